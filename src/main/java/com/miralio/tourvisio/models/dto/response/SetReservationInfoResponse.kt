/*
 * Holds the reply to storing reservation info (expiry text, reservation data and transaction id)
 * and makes it Parcelable. The writer and CREATOR handle the three fields in the same order, with
 * reservationData preceded by a 0 or 1 presence marker.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

data class SetReservationInfoResponse(
        var expiresOn: String? = null,
        var reservationData: ReservationData? = null,
        var transactionId: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(expiresOn)
            // When the marker is 0, nothing else is written for reservationData, so
            // createFromParcel reads transactionId next.
            if (reservationData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                reservationData!!.writeToParcel(dest, flags)
            }
            writeString(transactionId)
        }
    }

    companion object CREATOR : Parcelable.Creator<SetReservationInfoResponse> {
        override fun createFromParcel(source: Parcel): SetReservationInfoResponse {
            return SetReservationInfoResponse(
                source.readString(),
                if (source.readInt() == 0) null else ReservationData.CREATOR.createFromParcel(source),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<SetReservationInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
