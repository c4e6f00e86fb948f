/*
 * Paging settings that start at page 1 with 1000 rows per page, asking for filters on a new paging
 * request.
 */
package com.miralio.tourvisio.models.dto.request

import com.miralio.tourvisio.models.enums.ProductType

data class PagingOptions(
    var currentPage: Int = 1,
    var pageRowCount: Int = 1000,
    var filters: MutableList<FilterRequestItem> = mutableListOf(),
    var getFilters: Boolean = true,
    var isNewPagingRequest: Boolean = true,
    var productType: Int = ProductType.Flight.id
)
