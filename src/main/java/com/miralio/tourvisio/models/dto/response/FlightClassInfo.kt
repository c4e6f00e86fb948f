package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

class FlightClassInfo(var segmentId: String? = null) : IdNamePair() {

    /**
     * Only segmentId is written, so the parcel holds a single string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(segmentId)
    }

    companion object CREATOR : Parcelable.Creator<FlightClassInfo> {
        /**
         * Reads exactly one string to match the write side.
         */
        override fun createFromParcel(parcel: Parcel): FlightClassInfo {
            return FlightClassInfo(parcel.readString())
        }

        override fun newArray(size: Int): Array<FlightClassInfo?> {
            return arrayOfNulls(size)
        }
    }
}
