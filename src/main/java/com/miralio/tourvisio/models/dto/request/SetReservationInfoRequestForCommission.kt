/*
 * Holds a request's optional list of AgencyCommission entries, a transaction id, two boolean flags
 * and an optional overall commission, and copies them through an Android Parcel. writeToParcel and
 * the Parcel constructor must handle the fields in the same order: services, transactionId,
 * isGetHandicaps, isHotelStopSale, then agencyCommission. When the system rebuilds the object, the
 * Creator behind CREATOR calls that constructor.
 */
package com.miralio.tourvisio.models.dto.request

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SetReservationInfoRequestForCommission(
        var services: List<AgencyCommission?>? = null,

        var transactionId: String? = null,

        var isGetHandicaps: Boolean = true,

        var isHotelStopSale: Boolean = true,

        var agencyCommission: Double? = null
) : BaseRequest(), Parcelable {

    // Nullable values are prefixed with a 0/1 presence flag
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // Each element carries its own flag, so a null entry survives the round trip.
                // AgencyCommission's creator rebuilds each non-null entry and must read exactly
                // what that entry's writeToParcel wrote.
                if (parcel.readInt() == 0) null else parcelableCreator<AgencyCommission>().createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readDouble() else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local because a var property cannot be smart-cast after the null check.
        val services = services
        if (services == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and reads back as an empty list, which stays distinct
            // from null. A list [null, x] writes 1, 2, 0, 1 and then x's own fields.
            parcel.writeInt(services.size)
            for (commission in services) {
                if (commission == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    commission.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(transactionId)
        // Booleans travel as ints, and the constructor treats any nonzero value as true.
        parcel.writeInt(if (isGetHandicaps) 1 else 0)
        parcel.writeInt(if (isHotelStopSale) 1 else 0)
        val agencyCommission = agencyCommission
        if (agencyCommission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(agencyCommission)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SetReservationInfoRequestForCommission> {
        override fun createFromParcel(parcel: Parcel): SetReservationInfoRequestForCommission {
            return SetReservationInfoRequestForCommission(parcel)
        }

        override fun newArray(size: Int): Array<SetReservationInfoRequestForCommission?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetReservationInfoRequestForCommission> = Creator()
    }
}
