/*
 * Wraps an optional list of Offer objects, null until one is assigned.
 */
package com.miralio.tourvisio.models.dto.response

import com.miralio.tourvisio.models.Offer

data class OfferResponse(
    var offers: ArrayList<Offer>? = null
)
