// Stand-in for the maker's core UI library (not served): status bar colouring.
package com.miralio.core.coreui.helpers

import android.app.Activity
import android.view.WindowManager
import com.miralio.core.coreui.Theme

class ToolbarHelper {
    fun setStatusBar(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Theme.primaryColor
    }
}
