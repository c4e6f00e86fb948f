package com.miralio.tourvisio.adapters.flight

import com.miralio.tourvisio.models.FlightOffer

/**
 * FlightDetailPromotionAdapter hands this to every promotion row it binds.
 */
interface FlightDetailPromotionOnItemClickListener {
    /**
     * Called when item selected
     * @param offer
     * @see FlightOffer
     */
    fun onItemSelected(offer: FlightOffer?)
}
