/*
 * Holds response metadata; the defaults give an unsuccessful header with empty strings and no
 * messages.
 */
package com.miralio.tourvisio.models

data class TourVisioResponseHeader(
        var requestId: String = "",
        var success: Boolean = false,
        var responseTime: String = "",
        var messages: List<TourVisioResponseHeaderMessage> = listOf()
)
