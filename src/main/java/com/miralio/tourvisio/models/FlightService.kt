/*
 * Writes a flight service to a Parcel as its optional segment list followed by three strings, and
 * reads them back in the same order through CREATOR.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class FlightService(
    var segments: List<String>?,
    var thumbnail: String,
    var id: String,
    var name: String
):Parcelable {
    /**
     * createStringArrayList returns null when writeStringList was given null, so a missing segment
     * list comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(segments)
        parcel.writeString(thumbnail)
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightService> {
        override fun createFromParcel(parcel: Parcel): FlightService {
            return FlightService(parcel)
        }

        override fun newArray(size: Int): Array<FlightService?> {
            return arrayOfNulls(size)
        }
    }

}
