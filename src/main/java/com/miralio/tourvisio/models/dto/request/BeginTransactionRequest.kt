/*
 * Request to begin a transaction from offer ids or a reservation number, both null by default.
 */
package com.miralio.tourvisio.models.dto.request

data class BeginTransactionRequest(
    var offerIds: List<String?>? = null,
    var reservationNumber: String? = null
) : BaseRequest()
