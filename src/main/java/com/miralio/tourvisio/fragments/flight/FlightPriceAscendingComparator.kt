/*
 * Orders flights by first offer's price amount, cheapest first; a missing amount sorts before any
 * present amount.
 */
package com.miralio.tourvisio.fragments.flight

import com.miralio.tourvisio.models.Flight

class FlightPriceAscendingComparator : Comparator<Any> {

    override fun compare(first: Any, second: Any): Int {
        return compareValues(
            ((first as Flight?)?.offers?.get(0)?.price?.amount),
            ((second as Flight?)?.offers?.get(0)?.price?.amount))
    }
}
