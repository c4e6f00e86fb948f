/*
 * Callback through which SingleChoicePickerFragment reports the index of the confirmed option.
 */
package com.miralio.tourvisio.views

interface SingleChoicePickerCallBack {
    fun onConfirm(value: Int)
}
