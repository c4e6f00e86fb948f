/*
 * Orders flights by first item's duration, shortest first; compareValues places a null duration
 * before any present one.
 */
package com.miralio.tourvisio.fragments.flight

import com.miralio.tourvisio.models.Flight

class FlightDurationAscendingComparator : Comparator<Any> {

    override fun compare(first: Any?, second: Any?): Int {
        return compareValues(
            ((first as Flight?)?.items?.get(0)?.duration),
            ((second as Flight?)?.items?.get(0)?.duration))
    }
}
