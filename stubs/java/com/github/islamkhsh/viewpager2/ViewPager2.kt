// Stand-in for the islamkhsh card slider (not served): its page callback, an androidx ViewPager2 one.
package com.github.islamkhsh.viewpager2

object ViewPager2 {
    abstract class OnPageChangeCallback : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback()
}
