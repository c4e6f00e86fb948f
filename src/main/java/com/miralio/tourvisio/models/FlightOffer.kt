/*
 * Carries one flight offer's prices, seat, class, baggage, service, brand and reservation data and
 * flattens it into an Android Parcel. writeToParcel emits fields in a fixed sequence, and the
 * Parcel constructor reads them back in that same sequence, so both must change together.
 * Reordering, adding or removing a field on one side shifts every later read. Lists go out as a
 * count followed by the elements, and the two nullable fields carry a leading 0/1 presence flag.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FlightOffer(
    val singleAdultPrice: Price,
    val serviceFee: Price,
    val seatInfo: SeatInfo,
    val flightClassInformations: List<FlightClass>,
    val baggageInformations: List<BaggageInformation>,
    val services: List<FlightService>,
    val reservableInfo: ReservableInfo,
    var fees: Fee?,
    var hasBrand: Boolean,
    var route: Int,
    var flightBrandInfo: FlightBrandInfo,
    var expiresOn: String,
    var offerId: String,
    var offerIds: List<OfferId>?,
    var price: Price,
    var provider: Int,
) : Parcelable {
    /**
     * Consumes exactly what writeToParcel produced, field by field; a type or order mismatch
     * silently corrupts every value after it.
     */
    constructor(parcel: Parcel) : this(
        Price.CREATOR.createFromParcel(parcel),
        Price.CREATOR.createFromParcel(parcel),
        SeatInfo.CREATOR.createFromParcel(parcel),
        arrayListOf<FlightClass>().apply {
            // The count written ahead of the elements; zero yields an empty list and reads nothing
            // further.
            val size = parcel.readInt()
            repeat(size) {
                add(FlightClass.CREATOR.createFromParcel(parcel))
            }
        },
        arrayListOf<BaggageInformation>().apply {
            val size = parcel.readInt()
            repeat(size) {
                // The creator comes from the parcelize helper instead of a CREATOR field, but the
                // layout is still count then elements.
                add(parcelableCreator<BaggageInformation>().createFromParcel(parcel))
            }
        },
        arrayListOf<FlightService>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(FlightService.CREATOR.createFromParcel(parcel))
            }
        },
        ReservableInfo.CREATOR.createFromParcel(parcel),
        parcel.readInt().takeIf { it != 0 }?.let { Fee.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readInt(),
        FlightBrandInfo.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let {
            arrayListOf<OfferId>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(OfferId.CREATOR.createFromParcel(parcel))
                }
            }
        },
        price = Price.CREATOR.createFromParcel(parcel),
        provider = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        singleAdultPrice.writeToParcel(parcel, flags)
        serviceFee.writeToParcel(parcel, flags)
        seatInfo.writeToParcel(parcel, flags)

        parcel.writeInt(flightClassInformations.size)
        flightClassInformations.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(baggageInformations.size)
        baggageInformations.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(services.size)
        services.forEach { it.writeToParcel(parcel, flags) }

        reservableInfo.writeToParcel(parcel, flags)
        // A missing fee writes only 0; otherwise 1 precedes the fee, matching the reader's flag
        // check.
        fees.let { fee ->
            if (fee == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                fee.writeToParcel(parcel, flags)
            }
        }

        // Any nonzero int reads back as true.
        parcel.writeInt(if (hasBrand) 1 else 0)
        parcel.writeInt(route)
        flightBrandInfo.writeToParcel(parcel, flags)
        parcel.writeString(expiresOn)
        parcel.writeString(offerId)

        offerIds.let {
            if (it == null ) parcel.writeInt(0)
            else {
                // Two ids produce 1, 2, then both OfferIds; an empty non-null list writes 1, 0.
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { offerId -> offerId.writeToParcel(parcel, flags) }
            }
        }

        price.writeToParcel(parcel, flags)
        parcel.writeInt(provider)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray returns an all-null array of the requested size for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<FlightOffer> {
        override fun createFromParcel(parcel: Parcel): FlightOffer {
            return FlightOffer(parcel)
        }

        override fun newArray(size: Int): Array<FlightOffer?> {
            return arrayOfNulls(size)
        }
    }
}
