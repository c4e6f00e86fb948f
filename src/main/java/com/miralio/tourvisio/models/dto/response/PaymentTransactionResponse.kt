/*
 * Nullable holder for a payment transaction's type, id, html and postUrl.
 */
package com.miralio.tourvisio.models.dto.response

data class PaymentTransactionResponse(
    var paymentTransactionType: Int?,
    var paymentTransactionId: String?,
    var html: String?,
    var postUrl: String?,
)
