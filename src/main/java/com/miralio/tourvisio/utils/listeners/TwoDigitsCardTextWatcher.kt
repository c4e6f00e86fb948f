/*
 * Rewrites the expiry field after each edit.
 */
package com.miralio.tourvisio.utils.listeners

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the expiry as "MM/YY": two digits, a slash, two digits.
 */
class TwoDigitsCardTextWatcher(private val editText: EditText?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val digits = s.toString().filter { it.isDigit() }.take(4)
        val formatted = if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
        // The exception keeps a slash typed after two digits: "12/" has digits "12" and would
        // format to "12", but it is left alone so the user can type the slash. "1225" becomes
        // "12/25".
        if (formatted != s.toString() && !(s.toString() == digits + "/" && digits.length == 2)) {
            editText?.removeTextChangedListener(this)
            editText?.setText(formatted)
            editText?.setSelection(formatted.length)
            editText?.addTextChangedListener(this)
        }
    }
}
