/*
 * Reformats the card number field after each edit.
 */
package com.miralio.tourvisio.utils.listeners

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps at most 16 digits, grouped by four: "4111 1111 1111 1111".
 */
class CardNumberTextWatcher(private val editText: EditText?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // For example, "4111-1111 11" keeps the digits 4111111111, which are chunked to "4111 1111
        // 11".
        val formatted = s.toString().filter { it.isDigit() }.take(16).chunked(4).joinToString(" ")
        if (formatted != s.toString()) {
            // The watcher is detached during setText so it does not react to its own change; the
            // cursor then goes to the end.
            editText?.removeTextChangedListener(this)
            editText?.setText(formatted)
            editText?.setSelection(formatted.length)
            editText?.addTextChangedListener(this)
        }
    }
}
