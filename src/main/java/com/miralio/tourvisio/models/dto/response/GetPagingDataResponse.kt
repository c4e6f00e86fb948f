/*
 * Carries search results: flight and hotel lists (either may be null), a product count, paging
 * details, the PriceSearchRequest criteria and filters, and a search id with its expiry string. It
 * extends BaseRequest.
 */
package com.miralio.tourvisio.models.dto.response

import com.miralio.tourvisio.models.Flight
import com.miralio.tourvisio.models.Hotel
import com.miralio.tourvisio.models.dto.request.BaseRequest
import com.miralio.tourvisio.models.dto.request.PriceSearchRequest

data class GetPagingDataResponse (
    var searchId: String,
    var expiresOn: String,
    var flights: List<Flight>?,
    var hotels: List<Hotel>?,
    var productCount: Int,
    var details: GetPagingDataDetail,
    var criterias: PriceSearchRequest,
    var filters: Filters
    ): BaseRequest()
