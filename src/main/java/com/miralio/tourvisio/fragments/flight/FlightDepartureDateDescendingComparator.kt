/*
 * Orders flights by first item's departure date, latest first, by swapping arguments; null dates
 * sort last.
 */
package com.miralio.tourvisio.fragments.flight

import com.miralio.tourvisio.models.Flight

class FlightDepartureDateDescendingComparator : Comparator<Any> {

    override fun compare(first: Any, second: Any): Int {
        return compareValues(
            ((second as Flight?)?.items?.get(0)?.departure?.date),
            ((first as Flight?)?.items?.get(0)?.departure?.date))
    }
}
