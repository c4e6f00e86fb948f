// Stand-in for the maker's core UI library (not served): a layout framed in the theme's primary colour.
package com.miralio.core.coreui.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.miralio.core.coreui.Theme
import com.miralio.core.coreui.helpers.SizeHelper

class MPrimaryBorderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        background = GradientDrawable().apply {
            cornerRadius = SizeHelper.convertDpToPixel(4f, context)
            setStroke(SizeHelper.convertDpToPixel(1f, context).toInt(), Theme.primaryColor)
        }
    }
}
