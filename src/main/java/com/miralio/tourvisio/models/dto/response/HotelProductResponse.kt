/*
 * Wraps a single nullable Hotel, left null unless one is set.
 */
package com.miralio.tourvisio.models.dto.response

import com.miralio.tourvisio.models.Hotel

data class HotelProductResponse(
    var hotel: Hotel? = null
)
