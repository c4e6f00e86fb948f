/*
 * Pairs a paging on/off flag with an integer flight response list type.
 */
package com.miralio.tourvisio.models.dto.response

data class GetPagingDataDetail(
    var enablePaging: Boolean,
    var flightResponseListType: Int
)
