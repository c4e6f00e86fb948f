/*
 * Carries a nullable reservable flag and an option date through an Android Parcel, writing and
 * reading fields in one fixed order so createFromParcel rebuilds an equal object.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class ReservableInfo(
    val reservable: Boolean?,
    val optionDate: String?
) : Parcelable {
    /**
     * A leading 0 means reservable was null and no second int follows; otherwise the next int
     * gives true when nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (reservable == null) 0 else 1)
        reservable?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(optionDate)
    }

    companion object CREATOR : Parcelable.Creator<ReservableInfo> {
        override fun createFromParcel(parcel: Parcel): ReservableInfo {
            return ReservableInfo(parcel)
        }

        override fun newArray(size: Int): Array<ReservableInfo?> {
            return arrayOfNulls(size)
        }
    }
}
