package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

class FlightClassInfo(var segmentId: String? = null) : IdNamePair() {

    /**
     * The inherited id and name are written first, followed by segmentId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(segmentId)
    }

    companion object CREATOR : Parcelable.Creator<FlightClassInfo> {
        /**
         * Reads the strings in the same order as the write side.
         */
        override fun createFromParcel(parcel: Parcel): FlightClassInfo {
            val parcelId = parcel.readString()
            val parcelName = parcel.readString()
            return FlightClassInfo(parcel.readString()).apply {
                id = parcelId
                name = parcelName
            }
        }

        override fun newArray(size: Int): Array<FlightClassInfo?> {
            return arrayOfNulls(size)
        }
    }
}
