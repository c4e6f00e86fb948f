// Stand-in for the loading-button library (not served): a button that shows it is busy until reverted.
package br.com.simplepass.loading_button_lib.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class CircularProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    private var idleText: CharSequence? = null

    fun startAnimation() {
        idleText = text
        text = "…"
        isEnabled = false
    }

    fun revertAnimation() {
        text = idleText
        isEnabled = true
    }
}
