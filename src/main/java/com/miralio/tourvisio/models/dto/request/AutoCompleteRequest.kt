/*
 * Autocomplete search request; all four arguments must be passed but may be null, with culture and
 * currency inherited.
 */
package com.miralio.tourvisio.models.dto.request

data class AutoCompleteRequest(
    var productType: Int?,
    var departureLocations: List<DepartureLocation>?,
    var query: String?,
    var serviceType: String?
) : BaseRequest()
