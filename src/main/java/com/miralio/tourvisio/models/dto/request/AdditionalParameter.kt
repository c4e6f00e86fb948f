/*
 * Request flags whose defaults leave country lookup off and transfer location lookup on.
 */
package com.miralio.tourvisio.models.dto.request

data class AdditionalParameter(
    var getCountry: Boolean = false,
    var getTransferLocation: Boolean = true
)
