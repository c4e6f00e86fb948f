/*
 * Holds card details, redirect URLs, payment option and transaction id for a payment request;
 * non3DPayment defaults to false.
 */
package com.miralio.tourvisio.models.dto.request

data class PaymentTransactionRequest(
		var cardInfo: CardInfo? = null,
		var errorUrl: String? = null,
		var non3DPayment: Boolean? = false,
		var paymentOption: Int? = null,
		var successUrl: String? = null,
		var termsAndConditionsUrl: String? = null,
		var transactionId: String? = null) : BaseRequest()
