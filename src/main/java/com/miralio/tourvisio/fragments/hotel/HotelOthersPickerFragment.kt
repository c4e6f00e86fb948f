/*
 * Shows a bottom-sheet dialog where hotel-search room criteria, nationality and currency are
 * picked on tabbed pages. setupDialog reads the currency list, selected currency and room criteria
 * from the fragment arguments and hands them to a pager adapter shown with a tab layout. When the
 * dialog appears, a confirm button is pinned to the bottom of the sheet and the content is
 * shortened to sit above it. Confirming sends the adapter's current room criteria, nationality and
 * currency to otherPickerHotelCallBack, then dismisses the dialog.
 */
package com.miralio.tourvisio.fragments.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.miralio.tourvisio.R
import com.miralio.tourvisio.databinding.OthersPickerFragmentBinding
import com.miralio.tourvisio.models.Currency
import com.miralio.tourvisio.models.RoomCriteria
import com.miralio.tourvisio.models.enums.FlightClass
import com.miralio.tourvisio.views.BaseBottomSheetFragment

class HotelOthersPickerFragment :
    BaseBottomSheetFragment(), View.OnClickListener {


    companion object {
        fun newInstance(): HotelOthersPickerFragment {
            val fragment = HotelOthersPickerFragment()

            return fragment
        }
    }

    var behavior: CoordinatorLayout.Behavior<*>? = null
    var focusView: View? = null
    private lateinit var binding: OthersPickerFragmentBinding
    var currencyList: ArrayList<Currency>? = null
    /**
     * The caller assigns this; when it is null, confirming only dismisses the dialog.
     */
    var otherPickerHotelCallBack: OtherPickerHotelCallBack? = null
    var adapter: HotelOthersPagerAdapter? = null
    var selectedCurrency: Currency? = null
    var selectedClass: FlightClass? = null
    var roomCriteraList: ArrayList<RoomCriteria>? = null
    var mDialog: Dialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    /**
     * The arguments must be set before the dialog is built, because the room criteria list is read
     * with a non-null assertion and throws when the key is absent.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = OthersPickerFragmentBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        mDialog = dialog
        currencyList =
            arguments?.getParcelableArrayList("otherSelectionCurrencyModel")
        selectedCurrency = arguments?.getParcelable("otherSelectionSelectedCurrencyModel")
        roomCriteraList =
            arguments?.getParcelableArrayList("otherSelectionSelectedRoomCriteriasModel")
        // After setContentView the root's parent is the bottom-sheet frame, whose
        // CoordinatorLayout params carry the behavior read further down.
        var content = binding.root.parent as View
        val params =
            content.layoutParams as CoordinatorLayout.LayoutParams
        binding.bottomSheetHeaderView.closeButton.setOnClickListener { view ->
            dismiss()
        }
        binding.bottomSheetHeaderView.titleTextView.text =
            getString(R.string.hotel_search_others_title)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The adapter gets a new mutable list built from the argument list, so its edits leave the
        // arguments bundle unchanged.
        adapter = HotelOthersPagerAdapter(
            this,
            currencyList,
            dialog,
            arguments?.getParcelableArrayList<RoomCriteria>("otherSelectionSelectedRoomCriteriasModel")!!.toMutableList() as MutableList<Any>
        )
        binding.viewPager.adapter = adapter
        // Keeps neighbouring pages attached so their views and selections survive tab switches
        // instead of being rebuilt.
        binding.viewPager.offscreenPageLimit = 3

        // Pin the confirm button to the bottom of the sheet and keep the content above it
        dialog.setOnShowListener {
            val coordinator =
                dialog.findViewById<View>(com.google.android.material.R.id.coordinator) as CoordinatorLayout
            val container = dialog.findViewById<View>(com.google.android.material.R.id.container) as FrameLayout
            val buttonView = dialog.layoutInflater.inflate(
                R.layout.flight_detail_confirm_button, null
            )
            val bparams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            bparams.gravity = Gravity.BOTTOM
            buttonView.layoutParams = bparams
            buttonView.findViewById<View>(R.id.confirm_button).setOnClickListener(this)
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            ViewCompat.setBackground(
                bottomSheet,
                createMaterialShapeDrawable(bottomSheet)
            )
            container.addView(buttonView)
            // Measuring with UNSPECIFIED specs gives the button's natural height before any layout
            // pass has run.
            buttonView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val coordinatorParams =
                coordinator.layoutParams as ViewGroup.MarginLayoutParams
            // Raising the coordinator's bottom margin by the button height keeps the sheet content
            // above the button rather than under it.
            coordinatorParams.bottomMargin = buttonView.measuredHeight
            container.requestLayout()
        }
        behavior = params.behavior
        // With isHideable false, dragging down cannot hide the sheet; the callback still dismisses
        // if the hidden state is ever reached.
        if (behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<View>).setBottomSheetCallback(
                mBottomSheetBehaviorCallback
            )

            (behavior as BottomSheetBehavior<View>).isHideable = false
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    /**
     * Only the confirm button is registered with this listener, so any click here is a
     * confirmation.
     */
    override fun onClick(p0: View?) {
        otherPickerHotelCallBack?.onConfirm(
            adapter?.getRoomCriterias()?.toMutableList() as MutableList<RoomCriteria?>?,
            adapter?.getSelectedNationality1(),
            adapter?.getSelectedCurrency()
        )
        dismiss()
    }

}
