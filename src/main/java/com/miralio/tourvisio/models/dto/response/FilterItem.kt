/*
 * Describes one filter by int type, with optional choices, string dates, and from/to int bounds.
 * selected defaults to false.
 */
package com.miralio.tourvisio.models.dto.response

data class FilterItem(var type: Int,
                      var options: List<FilterItemOption>?,
                      var fromDate: String?,
                      var toDate: String?,
                      var from: Int?,
                      var to: Int?,
                      var selected: Boolean? = false)
