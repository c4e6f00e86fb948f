// Stand-in for the maker's core UI library (not served): dp to pixel conversion.
package com.miralio.core.coreui.helpers

import android.content.Context
import android.util.TypedValue

object SizeHelper {
    fun convertDpToPixel(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
