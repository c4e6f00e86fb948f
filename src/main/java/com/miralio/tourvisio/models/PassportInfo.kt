/*
 * Mutable, all-optional passport fields sent between screens as a Parcelable. The six strings are
 * written in one fixed order, and createFromParcel passes them positionally to the constructor.
 * Reordering either the properties or the writes therefore scrambles the fields.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class PassportInfo(
    var number: String? = null,
    var serial: String? = null,
    var expireDate: String? = null,
    var issueDate: String? = null,
    var issueCountryCode: String? = null,
    var citizenshipCountryCode: String? = null
) : Parcelable {

    /**
     * A new field must be added here and in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(serial)
        parcel.writeString(expireDate)
        parcel.writeString(issueDate)
        parcel.writeString(issueCountryCode)
        parcel.writeString(citizenshipCountryCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PassportInfo> {
        override fun createFromParcel(parcel: Parcel): PassportInfo = PassportInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

        override fun newArray(size: Int): Array<PassportInfo?> = arrayOfNulls(size)
    }
}
