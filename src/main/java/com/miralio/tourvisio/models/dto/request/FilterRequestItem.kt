/*
 * One filter entry: a type with optional string values, date bounds and integer bounds.
 */
package com.miralio.tourvisio.models.dto.request

data class FilterRequestItem(
    var type: Int? = null,
    var values: List<String>? = null,
    var fromDate: String? = null,
    var toDate: String? = null,
    var from: Int? = null,
    var to: Int? = null
)
