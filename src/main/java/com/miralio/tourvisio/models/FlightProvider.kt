/*
 * Holds a flight provider's display name, id and name, and round-trips them through a Parcel as
 * three strings in that order.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class FlightProvider(var displayName: String, var id: String, var name: String): Parcelable {
    /**
     * Each readString()!! throws if null is read, so the write order must stay matched.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightProvider> {
        override fun createFromParcel(parcel: Parcel): FlightProvider {
            return FlightProvider(parcel)
        }

        override fun newArray(size: Int): Array<FlightProvider?> {
            return arrayOfNulls(size)
        }
    }
}
