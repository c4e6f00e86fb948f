/*
 * Currencies request carrying a nullable search type on top of BaseRequest.
 */
package com.miralio.tourvisio.models.dto.request

data class GetCurrenciesRequest(
    var searchType: Int?
) : BaseRequest()
