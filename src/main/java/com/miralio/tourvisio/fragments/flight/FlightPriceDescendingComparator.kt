/*
 * Orders flights by first offer's price amount, dearest first, via swapped compareValues
 * arguments; missing amounts sort last.
 */
package com.miralio.tourvisio.fragments.flight

import com.miralio.tourvisio.models.Flight

class FlightPriceDescendingComparator : Comparator<Any> {

    override fun compare(first: Any, second: Any): Int {
        return compareValues(
            ((second as Flight?)?.offers?.get(0)?.price?.amount),
            ((first as Flight?)?.offers?.get(0)?.price?.amount))
    }
}
