/*
 * Wraps an optional ServerTime under data, null when none is set.
 */
package com.miralio.tourvisio.models.dto.response

data class InvokeResponse(
    var data: ServerTime? = null
)
