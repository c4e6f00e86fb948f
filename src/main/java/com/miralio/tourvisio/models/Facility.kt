/*
 * Holds a facility's id and name and moves them through a Parcel; FacilityCategory writes and
 * reads each facility inline through these methods.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class Facility(
        var id: String? = null,
        var name: String? = null)
    : Parcelable {

    /**
     * Id is written before name, matching the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Facility> {
        override fun createFromParcel(parcel: Parcel): Facility = Facility(
                id = parcel.readString(),
                name = parcel.readString())

        override fun newArray(size: Int): Array<Facility?> = arrayOfNulls(size)
    }
}
