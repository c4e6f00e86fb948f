/*
 * Wraps a single mutable, nullable Flight reference in a data class.
 */
package com.miralio.tourvisio.models

data class SelectedFlightItem(
        var flight: Flight?
)
