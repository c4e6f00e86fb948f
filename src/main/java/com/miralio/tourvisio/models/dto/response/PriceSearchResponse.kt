/*
 * Nullable holder for a price search's id and its expiresOn string.
 */
package com.miralio.tourvisio.models.dto.response

data class PriceSearchResponse(
    var searchId: String?,
    var expiresOn: String?
)
