/*
 * Callback receiving the start and end dates picked from a range calendar.
 */
package com.miralio.tourvisio.views

import java.util.Date

interface DateRangeSelectionListener {
    fun onDateRangeSelected(startDate: Date?, endDate: Date?, title: String)
}
