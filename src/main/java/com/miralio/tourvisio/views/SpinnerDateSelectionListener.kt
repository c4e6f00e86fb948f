/*
 * Single-method callback interface that receives a chosen Date plus an optional Int id.
 */
package com.miralio.tourvisio.views

import java.util.Date

interface SpinnerDateSelectionListener {
    fun onDateSelected(date: Date, id: Int?)
}
