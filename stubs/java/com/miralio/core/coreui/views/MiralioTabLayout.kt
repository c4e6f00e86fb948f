// Stand-in for the maker's core UI library (not served): a tab layout.
package com.miralio.core.coreui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class MiralioTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs)
