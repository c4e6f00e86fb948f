/*
 * Shows a dialog with a spinner date picker whose bounds, starting date, title and integer id come
 * from the fragment arguments. Confirming sends the chosen day at midnight, together with that id,
 * to listener and closes the dialog.
 */
package com.miralio.tourvisio.views

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.miralio.tourvisio.databinding.DatePickerSpinnerFragmentBinding
import java.util.Calendar
import java.util.Date

class DatePickerSpinnerFragment : AppCompatDialogFragment() {
    var maxDate: Date? = null
    var minDate: Date? = null
    var focusView: View? = null
    private lateinit var binding: DatePickerSpinnerFragmentBinding
    var currentDate: Date? = null
    var behavior: CoordinatorLayout.Behavior<*>? = null
    var id: Int? = 0

    var listener: SpinnerDateSelectionListener? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = DatePickerSpinnerFragmentBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)

        binding.closeButton.setOnClickListener {
            this.dismiss()
        }

        binding.titleTextView.text = arguments?.getString("dateSelectionTitle")

        // The handler reads id only when clicked, so it sees the value assigned from the arguments
        // further down.
        binding.calendarViewConfirm.confirmButton.setOnClickListener {
            // Midnight of the picked day. Seconds and milliseconds are cleared explicitly
            // because set() leaves them untouched. Month is 0-based in both the picker and
            // Calendar.
            val currentDate = Calendar.getInstance()
            val day = binding.calendarView.dayOfMonth
            val month = binding.calendarView.month
            val year = binding.calendarView.year
            currentDate.set(year, month, day, 0, 0, 0)
            currentDate.set(Calendar.MILLISECOND, 0)
            listener?.onDateSelected(currentDate.time, id)
            dismiss()
        }


        // Without arguments id becomes null, while with arguments but no id key getInt yields 0.
        minDate = arguments?.getSerializable("dateSelectionMinDate") as Date?
        maxDate = arguments?.getSerializable("dateSelectionMaxDate") as Date?
        currentDate = arguments?.getSerializable("dateSelectionCurrentDate") as Date?
        id = arguments?.getInt("dateSelectionId")
        // Bounds are only applied when supplied, so otherwise the picker keeps its own limits.
        if (minDate != null) {
            binding.calendarView.minDate = (minDate ?: Date()).time
        }
        if (maxDate != null) {
            binding.calendarView.maxDate = (maxDate ?: Date()).time
        }
        // Calendar.MONTH is 0-based like the picker, so a date on the 5th of the third month
        // yields updateDate(year, 2, 5).
        currentDate?.let {
            val calendar = Calendar.getInstance().also { cal ->
                cal.time = it
            }
            binding.calendarView.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
        }
    }

    companion object {
        fun newInstance() : DatePickerSpinnerFragment {
            return DatePickerSpinnerFragment()
        }
    }
}
