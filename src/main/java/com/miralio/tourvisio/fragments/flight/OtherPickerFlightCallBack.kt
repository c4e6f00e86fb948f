/*
 * Declares the callback through which the others picker returns passengers, flight class and
 * currency; FlightFragment implements it.
 */
package com.miralio.tourvisio.fragments.flight

import com.miralio.tourvisio.models.Currency
import com.miralio.tourvisio.models.Passenger
import com.miralio.tourvisio.models.enums.FlightClass

interface OtherPickerFlightCallBack {
    fun onConfirm(passengers: List<Passenger>?, flightClass: FlightClass?, currency: Currency?)
}
