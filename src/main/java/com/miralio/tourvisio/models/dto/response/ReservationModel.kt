/*
 * Parcelable reservation data whose four parts default to null or empty lists, with helpers that
 * pick one Price out of the service list by service code. Each helper walks services in list order
 * and returns the price of the first matching service, or null when none matches.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcelable
import com.miralio.tourvisio.models.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationModel(
    var paymentDetail: PaymentDetail? = null,
    var reservationInfo: ReservationInfo? = null,
    var services: List<Service?>? = listOf(),
    var travellers: List<TravellerModel?>? = listOf()
) : Parcelable {

    // Price of the first service that is not a tax or fee; later amounts are read but not added
    fun getPassengersPrice(): Price? {
        var price: Price? = null
        // The !! throws NullPointerException when services is null; an empty list simply returns
        // null.
        services!!.forEach {
            if (it?.code == "AIRPORTTAX" || it?.code == "OTHERTAXES" || it?.code == "SERVICEFEE") {

            } else {
                // A null list element fails every code test and lands here with a null price, so
                // for [AIRPORTTAX, null, ADULT] the ADULT price is returned.
                if (price == null) {
                    price = it?.price
                } else {
                    price?.amount
                    it?.price?.amount
                }
            }

        }
        return(
            price
        )
    }

    /**
     * Returns the first AIRPORTTAX price; getOtherTaxPrice and getServicePrice follow the same
     * pattern for OTHERTAXES and SERVICEFEE.
     */
    fun getAirportTaxPrice(): Price? {
        var price: Price? = null
        services!!.forEach {
            if (it?.code == "AIRPORTTAX") {
                if (price == null) {
                    price = it.price
                } else {
                    price?.amount
                    it.price?.amount
                }
            }
        }
        return price
    }

    fun getOtherTaxPrice(): Price? {
        var price: Price? = null
        services!!.forEach {
            if (it?.code == "OTHERTAXES") {
                if (price == null) {
                    price = it.price
                } else {
                    price?.amount
                    it.price?.amount
                }
            }
        }
        return price
    }

    fun getServicePrice(): Price? {
        var price: Price? = null
        services!!.forEach {
            if (it?.code == "SERVICEFEE") {
                if (price == null) {
                    price = it.price
                } else {
                    price?.amount
                    it.price?.amount
                }
            }
        }
        return price
    }
}
