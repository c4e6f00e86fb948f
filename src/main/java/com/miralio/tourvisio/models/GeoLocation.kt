/*
 * Stores a longitude and latitude as two doubles in a Parcel. writeToParcel and the Parcel
 * constructor must both keep longitude first, because the parcel holds no field names.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class GeoLocation(
    val longitude: Double,
    val latitude: Double
): Parcelable {
    /**
     * Swapping these two reads would silently exchange the coordinates instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoLocation> {
        override fun createFromParcel(parcel: Parcel): GeoLocation {
            return GeoLocation(parcel)
        }

        override fun newArray(size: Int): Array<GeoLocation?> {
            return arrayOfNulls(size)
        }
    }
}
