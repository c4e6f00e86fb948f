/*
 * Callback for a tapped traveller row in reservation details, receiving the traveller, which may
 * be null.
 */
package com.miralio.tourvisio.adapters.common

import com.miralio.tourvisio.models.Traveller

interface ReservationDetailPassengerItemSelectedListener {
    fun onItemSelected(traveller: Traveller?)
}
