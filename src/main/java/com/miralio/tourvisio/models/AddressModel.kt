/*
 * Wraps a nullable list of address lines and carries it through a Parcel as one string list.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class AddressModel (
	val addressLines : List<String>?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeStringList(addressLines)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AddressModel> {
		override fun createFromParcel(parcel: Parcel): AddressModel {
			// A null list comes back as null and an empty list comes back empty.
			return AddressModel(parcel.createStringArrayList())
		}

		override fun newArray(size: Int): Array<AddressModel?> {
			return arrayOfNulls(size)
		}
	}
}
