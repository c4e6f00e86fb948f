/*
 * Request naming the transaction to commit and its payment transaction id, both nullable.
 */
package com.miralio.tourvisio.models.dto.request

data class CommitTransactionRequest(
    var paymentTransactionId: String? = null,
    var transactionId: String? = null
) : BaseRequest()
