/*
 * Maps a screen type string to a fragment, returning TourVisioFragment for
 * "aveHotelFlightBookingView" and deferring every other type to the parent helper.
 */
package com.miralio.helpers

import androidx.fragment.app.Fragment
import com.miralio.tourvisio.fragments.common.TourVisioFragment

class TourvisioFragmentHelper : MiralioFragmentHelper() {
    override fun getFragment(screenType: String): Fragment {

        var fragment = when (screenType) {
            "aveHotelFlightBookingView" -> {
                TourVisioFragment()
            }
            else -> {
                super.getFragment(screenType)
            }
        }
        return fragment
    }
}
