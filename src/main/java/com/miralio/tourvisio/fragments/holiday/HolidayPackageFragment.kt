/*
 * Builds a holiday package search screen from a view-binding layout with five input rows and a
 * search button. When the view is created, each row gets a tinted icon, a localized title and this
 * fragment as its listener, and the button gets the theme's primary tint and rounded corners.
 * Clicks and checks from those views are routed to the three listener overrides at the end of the
 * class. The binding is held only between onCreateView and onDestroyView.
 */
package com.miralio.tourvisio.fragments.holiday

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.miralio.core.coreui.Theme
import com.miralio.core.coreui.helpers.SizeHelper
import com.miralio.tourvisio.R
import com.miralio.tourvisio.databinding.HolidayPackageFragmentBinding
import com.miralio.tourvisio.fragments.common.TourVisioBaseFragment
import com.miralio.tourvisio.views.MainCheckView
import com.miralio.tourvisio.views.MainCheckViewOnClickListener
import com.miralio.tourvisio.views.MainInputView
import com.miralio.tourvisio.views.MainInputViewOnClickListener

class HolidayPackageFragment : TourVisioBaseFragment(), MainInputViewOnClickListener, MainCheckViewOnClickListener, View.OnClickListener {

    /**
     * Holds the binding only while the view exists; it is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: HolidayPackageFragmentBinding? = null
    /**
     * Non-null accessor for the binding; it throws if used while _binding is null, so it may only
     * be read during the view's lifetime.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance() = HolidayPackageFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = HolidayPackageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the context or drawable is missing, the icon step is skipped, but the title and
        // listener below are still set.
        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_baseline_location_on_12)?.let { drawable ->
                binding.fromView.setIcon(drawable, Theme.primaryColor)
            }
        }
        binding.fromView.setTitle(getString(R.string.package_holiday_from))
        binding.fromView.setListener(this)

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_baseline_navigation_24)?.let { drawable ->
                binding.toView.setIcon(drawable, Theme.secondaryColor)
                // Rotates the navigation icon by 45 degrees after it is applied.
                binding.toView.rotate(45)
            }
        }
        binding.toView.setTitle(getString(R.string.package_holiday_to))
        binding.toView.setListener(this)

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_baseline_date_range_24)?.let { drawable ->
                binding.checkInDateView.setIcon(drawable, Color.BLACK)
            }
        }
        binding.checkInDateView.setTitle(getString(R.string.package_holiday_check_in_date))
        binding.checkInDateView.setListener(this)

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_baseline_nights_stay_24)?.let { drawable ->
                binding.nightView.setIcon(drawable, Color.BLACK)
            }
        }
        binding.nightView.setTitle(getString(R.string.package_holiday_night))
        binding.nightView.setListener(this)

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_baseline_airline_seat_recline_extra_24)?.let { drawable ->
                binding.othersView.setIcon(drawable, Color.BLACK)
            }
        }
        binding.othersView.setTitle(getString(R.string.package_holiday_other))
        binding.othersView.setListener(this)

        binding.searchHolidayPackageButton.backgroundTintList = ColorStateList.valueOf(Theme.primaryColor)
        // Converts 4 dp to whole pixels for the current display, so a screen with density 2 gets a
        // 4 * 2 = 8 px radius.
        binding.searchHolidayPackageButton.cornerRadius = context?.let { SizeHelper.convertDpToPixel(4F, it).toInt() }!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding because the fragment can outlive its view, and keeping it would hold
        // the destroyed views in memory.
        _binding = null
    }

    /**
     * Receives callbacks from the views that were given this fragment through setListener; which
     * override runs depends on the view's type.
     */
    override fun onViewClicked(view: MainInputView) {

    }

    override fun onChecked(view: MainCheckView) {

    }

    override fun onClick(v: View?) {

    }
}
