/*
 * A response holding a transaction id, expiry text and reservation data, written to a Parcel as
 * two strings and then a presence flag with the nested ReservationData, in that fixed order.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

data class ReservationDetailResponse(
	var transactionId: String?,
	var expiresOn: String?,
	var reservationData: ReservationData?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(transactionId)
		parcel.writeString(expiresOn)
		val reservationData = this.reservationData
		if (reservationData == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			reservationData.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ReservationDetailResponse> {
		override fun createFromParcel(parcel: Parcel): ReservationDetailResponse {
			return ReservationDetailResponse(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else ReservationData.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<ReservationDetailResponse?> {
			return arrayOfNulls(size)
		}
	}
}
