/*
 * Nationality carries a country's codes and name as six nullable strings. They are written to a
 * Parcel in declaration order and read back in that same order by the secondary constructor.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class Nationality(
    var id: String? = null,
    var iSDCode: String? = null,
    var name: String? = null,
    var numericCode: String? = null,
    var threeLetterCode: String? = null,
    var twoLetterCode: String? = null
) : Parcelable {

    /**
     * Each readString call fills the next constructor parameter, so the read order must stay in
     * step with writeToParcel. Otherwise values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * String conversion yields only the name, and gives an empty string rather than "null" when
     * the name is missing.
     */
    override fun toString(): String {
        return name ?: ""
    }

    /**
     * Strings are written directly because writeString keeps null itself, so no presence flag is
     * needed here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(iSDCode)
        parcel.writeString(name)
        parcel.writeString(numericCode)
        parcel.writeString(threeLetterCode)
        parcel.writeString(twoLetterCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Nationality> {
        override fun createFromParcel(parcel: Parcel): Nationality {
            return Nationality(parcel)
        }

        override fun newArray(size: Int): Array<Nationality?> {
            return arrayOfNulls(size)
        }
    }
}
