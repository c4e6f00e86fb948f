/*
 * Shows a bottom sheet with tabbed pages for choosing passengers, flight class and currency, and
 * reports the result through otherPickerFlightCallBack. setupDialog inflates the layout, reads the
 * currency list, selected currency and passengers from the fragment arguments, and gives the
 * currency list and dialog to OthersPagerAdapter, which backs the ViewPager. When the dialog
 * shows, a confirm button is pinned below the sheet. Pressing it sends the adapter's passengers,
 * class and currency to the callback, then dismisses.
 */
package com.miralio.tourvisio.fragments.flight

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.miralio.core.coreui.views.MButton
import com.miralio.tourvisio.R
import com.miralio.tourvisio.databinding.OthersPickerFragmentBinding
import com.miralio.tourvisio.models.Currency
import com.miralio.tourvisio.models.Passenger
import com.miralio.tourvisio.models.enums.FlightClass
import com.miralio.tourvisio.views.BaseBottomSheetFragment

class OthersPickerFragment : BaseBottomSheetFragment() {



    var focusView: View? = null
    var currencyList: ArrayList<Currency>? = null
    var selectedCurrency: Currency? = null
    var passengers: ArrayList<Passenger>? = null
    var selectedClass: FlightClass? = null
    /**
     * If this is null on confirm, the sheet is only dismissed.
     */
    var otherPickerFlightCallBack: OtherPickerFlightCallBack? = null
    var adapter: OthersPagerAdapter? = null
    /**
     * Assigned only inside the show listener, so reading it before the dialog is shown throws.
     */
    lateinit var submitButton: View
    private lateinit var binding: OthersPickerFragmentBinding
    var behavior: CoordinatorLayout.Behavior<*>? = null
    var mDialog: Dialog? = null
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Swiping alone does not hide the sheet, because isHideable is set false below. Any
            // other move to the hidden state also dismisses the fragment.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }


    override fun setupDialog(dialog: Dialog, style: Int) {
        // The binding must exist before the header, tabs and pager below are wired to it.
        binding = OthersPickerFragmentBinding.inflate(LayoutInflater.from(dialog.context))
        super.setupDialog(dialog, style)
        dialog.setContentView(binding.root)
        mDialog = dialog
        // If arguments are absent or a key is missing, these fields stay null.
        currencyList = arguments?.getParcelableArrayList("otherSelectionCurrencyModel")
        selectedCurrency = arguments?.getParcelable("otherSelectionSelectedCurrencyModel")
        passengers = arguments?.getParcelableArrayList("otherSelectionSelectedPassengersModel")
        // After setContentView, the root's parent is the sheet frame, whose CoordinatorLayout
        // params carry the behavior read further down. The cast throws if that parent is missing
        // or of another type.
        val params = (binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        binding.bottomSheetHeaderView.closeButton.setOnClickListener { dismiss() }
        binding.bottomSheetHeaderView.titleTextView.text = getString(R.string.flight_search_others_title)
        val tabLayout = binding.tabLayout
        tabLayout.setupWithViewPager(binding.viewPager)
        // mDialog was set a few lines above, so the non-null assertion holds here.
        adapter = OthersPagerAdapter(this, currencyList, mDialog!!)
        binding.viewPager.adapter = adapter
        // Up to three pages on each side of the current one stay created while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = 3
        // Pin the confirm button to the bottom of the sheet and keep the content above it
        dialog.setOnShowListener{
            val coordinatorView = dialog.findViewById<View>(com.google.android.material.R.id.coordinator) as CoordinatorLayout
            val container = dialog.findViewById<View>(com.google.android.material.R.id.container) as FrameLayout
            submitButton = dialog.layoutInflater.inflate(R.layout.flight_detail_confirm_button, null)
            val confirmButton = submitButton.findViewById<View>(R.id.confirm_button) as MButton

            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.BOTTOM
            submitButton.layoutParams = layoutParams

            confirmButton.setOnClickListener{
                // Each value is read from the adapter at press time and may be null.
                otherPickerFlightCallBack?.onConfirm(adapter?.passengers, adapter?.selectedClass, adapter?.selectedCurrency)
                dismiss()
            }
            container.addView(submitButton)
            // UNSPECIFIED specs measure the button at its natural height.
            submitButton.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val coordinatorLayoutLayoutParams = coordinatorView.layoutParams as ViewGroup.MarginLayoutParams
            // The margin equals the button height, so the sheet content ends above the button. For
            // example, a button measuring 150 px gives a 150 px bottom margin.
            coordinatorLayoutLayoutParams.bottomMargin = submitButton.measuredHeight
            container.requestLayout()
        }
        behavior = params.behavior
        // The type check also rules out null. setBottomSheetCallback replaces any callback set
        // earlier.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(mBottomSheetBehaviorCallback)
            (behavior as BottomSheetBehavior<*>).isHideable = false
        }
    }


    companion object {
        /**
         * Creates the fragment without arguments, so the caller must supply the argument keys read
         * in setupDialog, or those fields stay null.
         */
        fun newInstance() = OthersPickerFragment()
    }

}
