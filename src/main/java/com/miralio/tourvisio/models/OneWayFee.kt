/*
 * A Parcelable wrapper around one optional Price.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class OneWayFee(
    val price: Price?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 marks whether a Price follows, so createFromParcel knows whether to
        // read one; the Price's own fields come right after the marker.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OneWayFee> {
        override fun createFromParcel(parcel: Parcel): OneWayFee =
            OneWayFee(if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<OneWayFee?> = arrayOfNulls(size)
    }
}
