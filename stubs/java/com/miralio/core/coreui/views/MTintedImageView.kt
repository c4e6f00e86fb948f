// Stand-in for the maker's core UI library (not served): an image view tinted with the theme's primary colour.
package com.miralio.core.coreui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.miralio.core.coreui.Theme

class MTintedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(Theme.primaryColor))
    }
}
