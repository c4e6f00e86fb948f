/*
 * Holds the details of one reservation as a mutable data class: money figures as Price values, the
 * begin, end and create dates as plain strings, and the confirmation, payment and reservation
 * states as integer codes. Because it is Parcelable, a whole reservation can be put into an Intent
 * or Bundle and rebuilt on the other side.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcelable
import com.miralio.tourvisio.models.Price
import com.miralio.tourvisio.models.ReservableInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code from the constructor properties, so each
 * property type here must be one Parcelize can write. Every parameter has a default, so Kotlin
 * also emits a no-argument constructor. The three status codes and paymentFrom start at 0 rather
 * than null.
 */
@Parcelize
data class ReservationInfo(
        var agency: Agency? = null,
        var agencyAmountToPay: Price? = null,
        var agencyBalance: Price? = null,
        var agencyCommission: Price? = null,
        var agencyEB: Price? = null,
        var agencyUser: AgencyUser? = null,
        var beginDate: String? = null,
        var bookingNumber: String? = null,
        var confirmationStatus: Int? = 0,
        var discount: Price? = null,
        var documents: List<Document?>? = null,
        var endDate: String? = null,
        var note: String? = null,
        var passengerAmountToPay: Price? = null,
        var passengerBalance: Price? = null,
        var passengerEB: Price? = null,
        var paymentFrom: Int? = 0,
        var paymentStatus: Int? = 0,
        var priceToPay: Price? = null,
        var promotionAmount: Price? = null,
        var totalPrice: Price? = null,
        var reservableInfo: ReservableInfo? = null,
        var reservationStatus: Int? = 0,
        var salePrice: Price? = null,
        var supplementDiscount: Price? = null,
        var createDate : String? = null
) : Parcelable
