/*
 * Receives the chosen entry's index and the action button that confirmed it.
 */
package com.miralio.tourvisio.fragments.reservation

interface ChoiceDocumentPickerCallBack {
    fun onConfirm(position: Int, buttonId: Int)
}
