package com.miralio.tourvisio.models.dto.request

//Request Properties
data class GetSearchCriteriasRequest(
    var searchId: String? = null
) : BaseRequest()
