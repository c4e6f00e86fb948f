package com.miralio.tourvisio.adapters.flight

import com.miralio.tourvisio.models.Flight

/**
 * FlightSearchAdapter passes this to both flight and selected-flight rows. It separates picking a
 * flight from opening its details.
 */
interface OnItemClickListener {
    /**
     * Called when items selected
     * @param flight
     * @see Flight
     */
    fun onItemSelected(flight: Flight)

    /**
     * Called when detail selected
     * @param flight
     * @see Flight
     */
    fun onDetailSelected(flight: Flight?)
}
