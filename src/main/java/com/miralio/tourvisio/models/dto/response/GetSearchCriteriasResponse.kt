/*
 * Holds a list of PriceSearchRequest criteria that defaults to an empty list, not null.
 */
package com.miralio.tourvisio.models.dto.response

import com.miralio.tourvisio.models.dto.request.PriceSearchRequest

data class GetSearchCriteriasResponse(var criterias: List<PriceSearchRequest> = emptyList())
