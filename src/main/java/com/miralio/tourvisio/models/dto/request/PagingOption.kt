/*
 * Mutable paging settings: the page and the row count both default to 1, and every Boolean flag
 * defaults to null.
 */
package com.miralio.tourvisio.models.dto.request

data class PagingOption(
    var currentPage: Int = 1,
    var pageRowCount: Int = 1,
    var productType: Int? = 0,
    var sort: Int? = 0,
    var getFilters: Boolean? = null,
    var isNewPagingRequest: Boolean? = null,
    var getOnlyDefaultProducts: Boolean? = null,
    var getPagingCount: Boolean? = null
)
