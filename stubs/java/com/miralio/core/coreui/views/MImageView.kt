// Stand-in for the maker's core UI library (not served): an image view that loads a URL.
package com.miralio.core.coreui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.miralio.core.coreui.extensions.loadImage

class MImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    fun setImage(url: String) = loadImage(url)
}
