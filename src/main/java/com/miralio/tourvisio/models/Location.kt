/*
 * Location and Nationality are Parcelable data holders for a place and a country, so they can be
 * passed between Android components. Each class writes its fields into a Parcel in a fixed order,
 * and its secondary constructor reads them back in that same order.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val name: String?,
    val countryId: String?,
    var internationalName: String?,
    val provider: Int?,
    val isTopRegion: Boolean?,
    val id: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable Int or Boolean is
     * read as a presence flag first, and the value is read only when the flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(countryId)
        parcel.writeString(internationalName)
        // A null provider is written as a single 0. A provider of 5 is written as 1 then 5, which
        // the constructor reads back as 5.
        if (provider == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(provider)
        }
        // The Boolean takes two ints when present: true is written as 1,1 and false as 1,0. A null
        // is written as a single 0, so all three states survive the round trip.
        if (isTopRegion == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTopRegion) 1 else 0)
        }
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
