/*
 * Wraps a non-null list of integer options and is not Parcelable.
 */
package com.miralio.tourvisio.models.dto.response

data class PaymentOptionsResponse(
    var options: List<Int>
)
