/*
 * Declares a confirmation callback taking a nullable offer index and a nullable flight.
 */
package com.miralio.tourvisio.fragments.flight

import com.miralio.tourvisio.models.Flight

interface FlightDetailConfirmCallBack {
    fun onConfirm(selectedOfferIndex: Int?, flight: Flight?)
}
