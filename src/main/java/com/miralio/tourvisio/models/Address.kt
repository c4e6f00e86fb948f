/*
 * Stores an address with nested city, contact phone, country and geolocation objects and moves it
 * through Android Parcels. writeToParcel and CREATOR.createFromParcel must visit the fields in the
 * same order, because a Parcel is read back sequentially with no field names.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Address (
	var address : String? = null,
	var addressLines : List<String>? = null,
	var city : City? = null,
	var contactPhone : ContactPhone? = null,
	var country : Country? = null,
	var email : String? = null,
	var geolocation : GeoLocation? = null,
	var phone : String? = null,
	var street : String? = null,
	var streetNumber : String? = null,
	var zipCode : String? = null
) : Parcelable {

	// Nested objects are written as a presence flag (0 = null, 1 = present) followed by their own data
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(address)
		// A null list is written as a marker, so createStringArrayList below rebuilds it as null
		// rather than as an empty list.
		parcel.writeStringList(addressLines)
		// Copied into a local val because city is a mutable property, which lets the compiler
		// smart-cast it for the call below; each nested object uses the same pattern.
		val city = this.city
		if (city == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			city.writeToParcel(parcel, flags)
		}
		val contactPhone = this.contactPhone
		if (contactPhone == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			contactPhone.writeToParcel(parcel, flags)
		}
		val country = this.country
		if (country == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			country.writeToParcel(parcel, flags)
		}
		parcel.writeString(email)
		val geolocation = this.geolocation
		if (geolocation == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			geolocation.writeToParcel(parcel, flags)
		}
		parcel.writeString(phone)
		parcel.writeString(street)
		parcel.writeString(streetNumber)
		parcel.writeString(zipCode)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Address> {
		override fun createFromParcel(parcel: Parcel): Address {
			// Arguments are positional and follow writeToParcel's order. Each readInt consumes a
			// presence flag before any nested data, so a city flag of 0 makes the next read the
			// ContactPhone flag.
			return Address(
					parcel.readString(),
					parcel.createStringArrayList(),
					if (parcel.readInt() == 0) null else parcelableCreator<City>().createFromParcel(parcel),
					if (parcel.readInt() == 0) null else ContactPhone.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
					parcel.readString(),
					if (parcel.readInt() != 0) GeoLocation.CREATOR.createFromParcel(parcel) else null,
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Address?> {
			return arrayOfNulls(size)
		}
	}
}
