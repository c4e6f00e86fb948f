/*
 * Holds a transaction id and the plain and encrypted reservation numbers, all nullable.
 */
package com.miralio.tourvisio.models.dto.response

data class CommitTransactionResponse(
    var encryptedReservationNumber: String? = null,
    var reservationNumber: String? = null,
    var transactionId: String? = null
)
