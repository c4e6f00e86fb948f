/*
 * Shows a bottom-sheet dialog in which the user picks a start and end date on a calendar limited
 * to bounds taken from the fragment arguments. setupDialog builds the view from a binding, reads
 * the title and bounds, and registers a show listener that adds a confirm button pinned to the
 * sheet's bottom. Pressing that button hands both dates to listener and closes the sheet. The
 * sheet's behavior is made non-hideable, and a callback dismisses the fragment if the sheet still
 * reaches the hidden state. Results reach the caller only through listener, which must be set
 * before confirm is pressed.
 */
package com.miralio.tourvisio.views

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.miralio.core.coreui.views.MButton
import com.miralio.tourvisio.databinding.DatePickerRangeFragmentBinding
import com.miralio.tourvisio.utils.DateUtil
import java.util.Date

class DatePickerRangeCalendarFragment : BaseBottomSheetFragment() {

    var maxDate: Date? = null
    var minDate: Date? = null
    var focusView: View? = null
    private lateinit var binding: DatePickerRangeFragmentBinding
    var behavior: CoordinatorLayout.Behavior<*>? = null


    var listener: DateRangeSelectionListener? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)


        binding = DatePickerRangeFragmentBinding.inflate(LayoutInflater.from(dialog.context))

        dialog.setContentView(binding.root)

        // The parent of the inflated root is the sheet container, whose CoordinatorLayout params
        // carry the bottom-sheet behavior read further down.
        val contentView: View = binding.root.parent as View

        val params = contentView.layoutParams

        (params as CoordinatorLayout.LayoutParams)

        binding.closeButton.setOnClickListener {
            this.dismiss()
        }

        binding.titleTextView.text = arguments?.getString("dateSelectionTitle")

        // A missing bound becomes the current time below, so with neither bound supplied only
        // today is selectable.
        minDate = arguments?.getSerializable("dateSelectionMinDate") as Date?
        maxDate = arguments?.getSerializable("dateSelectionMaxDate") as Date?

        binding.calendarView.setSelectableDateRange(
            DateUtil.dateToCalendar(minDate ?: Date()),
            DateUtil.dateToCalendar(maxDate ?: Date())
        )

        // Pins the confirm button to the bottom of the sheet and keeps room for it below the content
        dialog.setOnShowListener {
            val rootView = dialog.findViewById<View>(R.id.coordinator) as CoordinatorLayout
            val parentView = dialog.findViewById<View>(R.id.container) as FrameLayout

            // Inflated without a parent so it can be given FrameLayout params and added to the
            // container by hand below.
            val bottomSheet = dialog.layoutInflater.inflate(com.miralio.tourvisio.R.layout.flight_detail_confirm_button, null)

            val selectButton = bottomSheet.findViewById<MButton>(com.miralio.tourvisio.R.id.confirm_button)
            val fabLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            fabLayoutParams.gravity = Gravity.BOTTOM
            bottomSheet.layoutParams = fabLayoutParams

            selectButton.setOnClickListener {
                val startDate = binding.calendarView.startDate?.time
                val endDate = binding.calendarView.endDate?.time
                // The title argument is always empty here, and either date is null when the
                // calendar returns none.
                listener?.onDateRangeSelected(startDate, endDate, "")
                dismiss()
            }

            val bottomSheetBehavior = (dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
            ViewCompat.setBackground(
                bottomSheetBehavior,
                createMaterialShapeDrawable(bottomSheetBehavior)
            )

            parentView.addView(bottomSheet)
            // UNSPECIFIED lets the button report its natural height, because it has not been laid
            // out yet when the margin is computed.
            bottomSheet.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val bottomMargin = bottomSheet.measuredHeight
            val layoutParams: ViewGroup.MarginLayoutParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bottomMargin
            parentView.requestLayout()
        }

        // params.behavior compiles because the earlier cast smart-casts params to
        // CoordinatorLayout.LayoutParams, and any other params type throws at that cast.
        behavior = params.behavior
        if (behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(mBottomSheetBehaviorCallback)
            (behavior as BottomSheetBehavior<*>).isHideable = false
        }
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when setupDialog runs
     * even though it is declared after it.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    companion object {
        fun newInstance() : DatePickerRangeCalendarFragment {
            return DatePickerRangeCalendarFragment()
        }
    }
}
