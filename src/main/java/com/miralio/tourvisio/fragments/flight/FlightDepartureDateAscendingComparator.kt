/*
 * Orders flights by first item's departure date, earliest first; a null date sorts before any
 * present date.
 */
package com.miralio.tourvisio.fragments.flight

import com.miralio.tourvisio.models.Flight

class FlightDepartureDateAscendingComparator : Comparator<Any> {

    override fun compare(first: Any, second: Any): Int {
        return compareValues(
            ((first as Flight?)?.items?.get(0)?.departure?.date),
            ((second as Flight?)?.items?.get(0)?.departure?.date))
    }
}
