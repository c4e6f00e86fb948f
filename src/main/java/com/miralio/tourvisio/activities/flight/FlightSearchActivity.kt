/*
 * Hosts the flight search fragment as a bridge activity, so the finish broadcast closes it along
 * with the rest of the booking flow. The fragment is added once per fresh start.
 */
package com.miralio.tourvisio.activities.flight

import android.os.Bundle
import com.miralio.tourvisio.activities.common.TourVisioBridgeActivity
import com.miralio.tourvisio.databinding.FlightSearchActivityBinding
import com.miralio.tourvisio.fragments.flight.FlightSearchFragment

class FlightSearchActivity : TourVisioBridgeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(FlightSearchActivityBinding.inflate(layoutInflater).root, FlightSearchFragment.newInstance(), savedInstanceState)
    }
}
