/*
 * Feeds a view pager with fragments and their titles, matched by position in two parallel lists.
 */
package com.miralio.tourvisio.fragments.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TourVisioPagerAdapter(
        var titleList: List<String>,
        var fragmentList: List<TourVisioBaseFragment>,
        fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    /**
     * The count follows titleList only, so fragmentList needs at least as many entries or getItem
     * throws.
     */
    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position]
    }
}
