/*
 * Offer is a Parcelable snapshot of one bookable offer, holding nested Room, CancellationPolicy
 * and Price objects. writeToParcel serialises each field in declaration order, and the secondary
 * constructor reads them back in the same order. Nullable scalars, lists and Price are each
 * preceded by a 0/1 presence flag. Nested objects are delegated to their own writeToParcel and
 * CREATOR, so the stream stays aligned only if each nested type reads exactly what it writes.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable
import com.miralio.tourvisio.models.dto.response.CancellationPolicy

data class Offer(
    val night: Int? = null,
    val isAvailable: Boolean? = null,
    val availability: Int? = null,
    val rooms: List<Room>? = null,
    val isRefundable: Boolean? = false,
    val cancellationPolicies: List<CancellationPolicy>? = null,
    val expiresOn: String? = null,
    val offerId: String? = null,
    val checkIn: String? = null,
    val price: Price? = null,
    val provider: Int? = null

) : Parcelable {
    /**
     * Every parameter consumes the next values from the shared parcel position, so the reads must
     * match writeToParcel field for field. Any mismatch shifts all later fields.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<Room>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Room.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else mutableListOf<CancellationPolicy>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(CancellationPolicy.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (night == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(night)
        }
        if (isAvailable == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAvailable) 1 else 0)
        }
        if (availability == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(availability)
        }
        // For two rooms this writes 1, then 2, then each room's own data in list order.
        if (rooms == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(rooms.size)
            rooms.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (isRefundable == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRefundable) 1 else 0)
        }
        // Cancellation policies use the same flag, count and element layout as the room list.
        if (cancellationPolicies == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(cancellationPolicies.size)
            cancellationPolicies.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(expiresOn)
        parcel.writeString(offerId)
        parcel.writeString(checkIn)
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (provider == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(provider)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            return Offer(parcel)
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
