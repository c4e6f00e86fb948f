package com.miralio.tourvisio.models.dto.request

//Request Properties
data class HotelProductRequest(
    var provider: Int? = 0,
    var product: String? = null,
    var productType: Int? = 0
) : BaseRequest()
