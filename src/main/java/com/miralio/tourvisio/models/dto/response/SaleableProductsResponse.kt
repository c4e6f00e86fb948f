/*
 * Parcelable set of product ids that can be sold, with checks for whether the hotel or flight id
 * is among them.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaleableProductsResponse(
    var saleableProducts: ArrayList<Int>? = null,
    var defaultProduct: Int? = null
) : Parcelable {

    fun isHotelActive(): Boolean {
        // A null saleableProducts list counts as inactive rather than throwing.
        return saleableProducts?.any {
            it == (ClientApplication.HOTEL_ID)
        } ?: false
    }

    fun isFlightActive(): Boolean {
        return saleableProducts?.any {
            it == (ClientApplication.FLIGHT_ID)
        } ?: false
    }

}
