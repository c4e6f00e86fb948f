// Stand-in for the maker's core UI library (not served): input masks for text fields.
package com.miralio.core.coreui.util.formatter

import android.text.Editable
import android.text.TextWatcher

enum class MaskStyle {
    NORMAL
}

class Mask(private val value: String, private val character: Char, style: MaskStyle) {
    private val literals = value.filter { it != character }.toSet()

    fun format(input: CharSequence): String {
        val raw = input.filter { it !in literals }
        val out = StringBuilder()
        var next = 0
        for (slot in value) {
            if (next == raw.length) break
            out.append(if (slot == character) raw[next++] else slot)
        }
        return out.toString()
    }
}

class MaskChangedListener(private val mask: Mask) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val formatted = mask.format(s)
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }
    }
}
