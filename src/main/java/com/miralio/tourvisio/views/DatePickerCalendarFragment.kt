/*
 * Shows a bottom-sheet dialog holding a CalendarView whose title, selectable range and initial
 * date come from the fragment arguments. onCreateDialog swaps the sheet's background when the
 * dialog is shown. setupDialog inflates the layout, configures the calendar, and makes the sheet
 * non-hideable, with a callback that dismisses it on the hidden state. Picking a day builds a Date
 * and hands it, with the title argument, to listener, then closes the sheet. minDate, maxDate and
 * currentDate are reassigned from the arguments in setupDialog.
 */
package com.miralio.tourvisio.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CalendarView
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miralio.core.coreui.Theme
import com.miralio.tourvisio.databinding.DatePickerFragmentBinding
import java.util.Date

class DatePickerCalendarFragment : BaseBottomSheetFragment(), CalendarView.OnDateChangeListener {
    private lateinit var binding: DatePickerFragmentBinding
    var behavior: CoordinatorLayout.Behavior<*>? = null
    var listener: DateSelectionListener? = null
    var minDate: Date? = null
    var maxDate: Date? = null
    var currentDate: Date? = null
    var focusView: View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Runs on each show of the dialog; if the sheet view is not found, the default background
        // stays.
        dialog.setOnShowListener { di ->
            val dialog = di as BottomSheetDialog
            // design_bottom_sheet is the Material library's sheet container id, hence the material
            // R import.
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)


            val drawable = bottomSheet?.let {
                createMaterialShapeDrawable(it)
            }

            if (bottomSheet != null) {
                ViewCompat.setBackground(bottomSheet, drawable)
            }
        }
        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = DatePickerFragmentBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        // After setContentView the root sits inside the sheet container, whose CoordinatorLayout
        // params carry the behavior; the cast throws if the parent uses other layout params.
        val params: CoordinatorLayout.LayoutParams =
            (binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.titleTextView.text = arguments?.getString("dateSelectionTitle")

        // Dates arrive as Serializable under these keys; any missing key yields null.
        minDate = arguments?.getSerializable("dateSelectionMinDate") as Date?
        maxDate = arguments?.getSerializable("dateSelectionMaxDate") as Date?
        currentDate = arguments?.getSerializable("dateSelectionCurrentDate") as Date?

        binding.calendarView.minDate = minDate?.time ?: Date().time
        // A missing bound falls back to the current time, so with neither argument the calendar
        // allows only today.
        binding.calendarView.maxDate = maxDate?.time ?: Date().time

        // Without a current date the calendar keeps its own initial selection.
        currentDate?.time?.let { binding.calendarView.date = it }

        binding.calendarView.setWeekSeparatorLineColor(Theme.primaryColor)
        binding.calendarView.focusedMonthDateColor = Theme.primaryColor
        binding.calendarView.unfocusedMonthDateColor = Theme.primaryColor
        binding.calendarView.setOnDateChangeListener(this)

        behavior = params.behavior
        // The hidden-state callback and non-hideable setting apply only when the parent's behavior
        // is a BottomSheetBehavior.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(mBottomSheetBehaviorCallback)
            (behavior as BottomSheetBehavior<*>).isHideable = false
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                else -> {}
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * CalendarView months are zero-based, as are Date's. With no title argument nothing is
     * reported, but the sheet still closes.
     */
    override fun onSelectedDayChange(p0: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        val title = arguments?.getString("dateSelectionTitle")
        title?.let {
            // Date's constructor expects the year as an offset from 1900
            listener?.onDateSelected(Date(year - 1900, month, dayOfMonth), it)
        }
        dismiss()
    }

    companion object {
        /**
         * The dateSelection arguments must be set on the returned instance before it is shown.
         */
        fun newInstance(): DatePickerCalendarFragment {
            return DatePickerCalendarFragment()
        }
    }
}
