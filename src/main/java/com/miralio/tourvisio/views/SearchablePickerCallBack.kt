/*
 * Confirmation callback carrying a picked value and its id, either of which may be null.
 */
package com.miralio.tourvisio.views

interface SearchablePickerCallBack {
    fun onConfirm(value: Any?, id: Int?)
}
