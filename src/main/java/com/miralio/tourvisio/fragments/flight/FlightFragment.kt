package com.miralio.tourvisio.fragments.flight

import com.miralio.tourvisio.models.Passenger

/**
 * Totals the passenger counts, so counts 2 and 1 give 3. An empty list gives 0 and a null list
 * throws.
 */
fun List<Passenger>?.sum(): Int{
    var sum = 0
    for (element in this!!) {
        sum += element.count
    }
    return sum
}
