package com.miralio.tourvisio.models.dto.request

//Request Properties
data class GetPagingDataRequest(
    var pagingOptions: List<PagingOptions> = listOf(PagingOptions()),
    var searchId: String
) : BaseRequest()
