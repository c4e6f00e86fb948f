/*
 * Orders flights by first item's duration, longest first, by swapping compareValues arguments, so
 * null durations sort last.
 */
package com.miralio.tourvisio.fragments.flight

import com.miralio.tourvisio.models.Flight

class FlightDurationDescendingComparator : Comparator<Any> {

    override fun compare(first: Any?, second: Any?): Int {
        return compareValues(
            ((second as Flight?)?.items?.get(0)?.duration),
            ((first as Flight?)?.items?.get(0)?.duration))
    }
}
