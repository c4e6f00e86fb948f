// Stand-in for the islamkhsh card slider (not served): a slider that hands on to an androidx ViewPager2.
package com.github.islamkhsh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.islamkhsh.viewpager2.ViewPager2.OnPageChangeCallback

/**
 * The stub wraps a plain ViewPager2, so each page fills the view, while the library's slider peeks
 * and scales the neighbouring cards.
 */
class CardSliderViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val pager = ViewPager2(context)

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = pager.adapter
        set(value) {
            pager.adapter = value
        }

    fun setOffscreenPageLimit(limit: Int) {
        pager.offscreenPageLimit = limit
    }

    fun registerOnPageChangeCallback(callback: OnPageChangeCallback) =
        pager.registerOnPageChangeCallback(callback)

    fun setCurrentItem(item: Int, smoothScroll: Boolean) = pager.setCurrentItem(item, smoothScroll)
}
