// Stand-in for the archit date range picker (not served): a calendar where two taps pick a start and an end date.
package com.archit.calendardaterangepicker.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.CalendarView
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormat
import java.util.Calendar

/**
 * The stub shows the picked range as text under a platform CalendarView, while the library marks
 * the chosen days on its own month grid.
 */
class DateRangeCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val calendar = CalendarView(context)
    private val rangeText = TextView(context)

    var startDate: Calendar? = null
        private set
    var endDate: Calendar? = null
        private set

    init {
        orientation = VERTICAL
        addView(calendar)
        addView(rangeText)
        calendar.setOnDateChangeListener { _, year, month, day ->
            val date = Calendar.getInstance().apply {
                clear()
                set(year, month, day)
            }
            val start = startDate
            if (start != null && endDate == null && date.after(start)) {
                endDate = date
            } else {
                startDate = date
                endDate = null
            }
            val format = DateFormat.getDateInstance()
            rangeText.text = listOfNotNull(startDate, endDate).joinToString(" - ") { format.format(it.time) }
        }
    }

    fun setSelectableDateRange(startDate: Calendar, endDate: Calendar) {
        calendar.minDate = startDate.timeInMillis
        calendar.maxDate = endDate.timeInMillis
    }
}
