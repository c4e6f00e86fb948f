/*
 * Extends BaseOffer with an optional country location and price breakdown.
 */
package com.miralio.tourvisio.models.dto.response

import com.miralio.tourvisio.models.Location

data class VisaOffer(
    var country: Location? = null,
    var priceBreakDown: PriceBreakDown? = null
) : BaseOffer()
