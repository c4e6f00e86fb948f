// Stand-in for the maker's core UI library (not served): a button filled with the theme's primary colour.
package com.miralio.core.coreui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.miralio.core.coreui.Theme

class MPrimaryButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs) {
    init {
        backgroundTintList = ColorStateList.valueOf(Theme.primaryColor)
    }
}
