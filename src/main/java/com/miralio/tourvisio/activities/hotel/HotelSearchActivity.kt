/*
 * Hosts the hotel search fragment as a bridge activity, so the finish broadcast closes it along
 * with the rest of the booking flow. The fragment is added once per fresh start.
 */
package com.miralio.tourvisio.activities.hotel

import android.os.Bundle
import com.miralio.tourvisio.activities.common.TourVisioBridgeActivity
import com.miralio.tourvisio.databinding.HotelSearchActivityBinding
import com.miralio.tourvisio.fragments.hotel.HotelSearchFragment

class HotelSearchActivity : TourVisioBridgeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(HotelSearchActivityBinding.inflate(layoutInflater).root, HotelSearchFragment.newInstance(), savedInstanceState)
    }
}
