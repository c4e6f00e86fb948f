/*
 * Callback that delivers a non-null price search request, or reports an error.
 */
package com.miralio.tourvisio.fragments.common

import com.miralio.tourvisio.models.dto.request.PriceSearchRequest

interface GetSearchCriteriasListener {
    fun onFetched(priceSearchRequest: PriceSearchRequest)
    fun onError()
}
