/*
 * A Parcelable holder of one optional offer id; the parcel carries only that string, written and
 * read back in a single slot.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class OfferId(
    val offerId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks for.
     */
    companion object CREATOR : Parcelable.Creator<OfferId> {
        override fun createFromParcel(parcel: Parcel): OfferId = OfferId(parcel.readString())

        override fun newArray(size: Int): Array<OfferId?> = arrayOfNulls(size)
    }
}
