/*
 * Airline record of five non-null strings. It is parcelled by writing and reading them in
 * constructor order.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class Airline (
		var internationalCode : String,
		var thumbnail : String,
		var logo : String,
		var id : String,
		var name : String
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(internationalCode)
		parcel.writeString(thumbnail)
		parcel.writeString(logo)
		parcel.writeString(id)
		parcel.writeString(name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Airline> {
		override fun createFromParcel(parcel: Parcel): Airline {
			// Each !! throws NullPointerException if the string at that position is null.
			// writeToParcel writes only non-null properties, so a parcel it produced reads back
			// without nulls.
			return Airline(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<Airline?> {
			return arrayOfNulls(size)
		}
	}
}
