/*
 * Pairs a required key with an optional OneWayFee, writing the key first and then a presence flag
 * before any fee data.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class Fee(
        val key: String,
        val oneWay: OneWayFee?)
    : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // Flag 0 means no fee follows, and the reader returns null without reading more; flag 1 is
        // followed by the OneWayFee's own fields.
        if (oneWay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            oneWay.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Fee> {
        override fun createFromParcel(parcel: Parcel): Fee = Fee(
                key = parcel.readString()!!,
                oneWay = if (parcel.readInt() == 0) null else OneWayFee.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<Fee?> = arrayOfNulls(size)
    }
}
