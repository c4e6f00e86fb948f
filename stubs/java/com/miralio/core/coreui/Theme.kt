// Stand-in for the maker's core UI library (not served): the app-wide theme colours.
package com.miralio.core.coreui

import android.graphics.Color

object Theme {
    var primaryColor: Int = Color.parseColor("#1565C0")
    var secondaryColor: Int = Color.parseColor("#F57C00")
}
