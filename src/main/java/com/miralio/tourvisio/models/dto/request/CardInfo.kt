/*
 * Payment card details as nullable strings, with expiry month and year kept apart; it extends no
 * base request.
 */
package com.miralio.tourvisio.models.dto.request

data class CardInfo(
    var expiryMonth: String? = null,
    var expiryYear: String? = null,
    var cardNo: String? = null,
    var cardHolderFirstName: String? = null,
    var cardHolderLastName: String? = null,
    var cvvNo: String? = null
)
