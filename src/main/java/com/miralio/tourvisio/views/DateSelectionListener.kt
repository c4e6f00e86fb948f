/*
 * Callback receiving a single picked date together with a title string.
 */
package com.miralio.tourvisio.views

import java.util.Date

interface DateSelectionListener {
    fun onDateSelected(date: Date, title: String)
}
