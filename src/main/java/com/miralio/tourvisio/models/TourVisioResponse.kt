/*
 * Pairs a typed body with its response header metadata.
 */
package com.miralio.tourvisio.models

data class TourVisioResponse<T>(
        var body: T,
        var header : TourVisioResponseHeader
)
