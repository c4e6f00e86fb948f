// Stand-in for the maker's core UI library (not served): the pager of a photo gallery.
package com.miralio.core.coreui.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class HackyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
