/*
 * Carries a phone number split into area code, country code and number, and flattens it into a
 * Parcel so it can pass between Android components.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class ContactPhone(
        var areaCode: String? = "",
        var countryCode : String? = "",
        var phoneNumber : String? = "") : Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel reads back identically; reordering
     * either side silently swaps the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaCode)
        parcel.writeString(countryCode)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContactPhone> {
        override fun createFromParcel(parcel: Parcel): ContactPhone = ContactPhone(
                areaCode = parcel.readString(),
                countryCode = parcel.readString(),
                phoneNumber = parcel.readString())

        override fun newArray(size: Int): Array<ContactPhone?> = arrayOfNulls(size)

    }
}
