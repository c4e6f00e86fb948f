/*
 * Check-in dates query by arrival and departure destinations; only the product type has no
 * default.
 */
package com.miralio.tourvisio.models.dto.request

data class CheckInDatesRequest(
    var arrivalLocations: ArrayList<Destination>? = null,
    var departureLocations: ArrayList<Destination>? = null,
    var productType:Int
) : BaseRequest()
