/*
 * Offer request extending BaseRequest; offerCount defaults to 10, the other fields to null.
 */
package com.miralio.tourvisio.models.dto.request

data class OfferRequest(
    val offerCount:Int? = 10,
    val productId:String? = null,
    val productType:Int? = null,
    val searchId:String? = null
):BaseRequest()
