/*
 * Moves two seat availability integers through an Android Parcel, writing availableSeatCount
 * before availableSeatCountType and reading them back in that same order.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class SeatInfo(
    val availableSeatCount: Int,
    val availableSeatCountType: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No null markers are needed here because both fields are non-null Int values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(availableSeatCount)
        parcel.writeInt(availableSeatCountType)
    }

    companion object CREATOR : Parcelable.Creator<SeatInfo> {
        override fun createFromParcel(parcel: Parcel): SeatInfo {
            return SeatInfo(parcel)
        }

        override fun newArray(size: Int): Array<SeatInfo?> {
            return arrayOfNulls(size)
        }
    }
}
