/*
 * Any edit clears the error, whether or not the new number is valid; the two earlier callbacks do
 * nothing.
 */
package com.miralio.tourvisio.utils.listeners

import android.text.Editable
import android.text.TextWatcher
import com.miralio.core.coreui.views.MTextInputLayout

/**
 * Clears the card field's error once the number changes.
 */
class CreditCardNumberTextWatcher(private val layout: MTextInputLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        layout.error = null
    }
}
