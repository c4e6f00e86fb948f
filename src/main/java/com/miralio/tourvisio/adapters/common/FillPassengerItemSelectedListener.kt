/*
 * Callback for a chosen traveller row, passing the traveller and a title string, either of which
 * may be null.
 */
package com.miralio.tourvisio.adapters.common

import com.miralio.tourvisio.models.Traveller

interface FillPassengerItemSelectedListener {
    fun onItemSelected(traveller: Traveller?, title: String?)
}
