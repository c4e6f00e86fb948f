// Stand-in for the maker's core UI library (not served): a toolbar.
package com.miralio.core.coreui.views.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

class MiralioToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Toolbar(context, attrs)
