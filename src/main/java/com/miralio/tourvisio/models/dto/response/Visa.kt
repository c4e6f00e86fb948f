/*
 * A parcelable visa product that adds optional offers and a visa type to ProductShortInfo. None of
 * these fields are written to or restored from a Parcel.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

open class Visa() : ProductShortInfo() {
    val offers: List<VisaOffer>? = null
    val type: IdNamePair? = null

    // Only a marker int is parcelled; the fields are not
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    /**
     * Writes no fields and does not call the superclass's writeToParcel. A restored Visa therefore
     * has null offers and type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Visa> {
        override fun createFromParcel(parcel: Parcel): Visa {
            return Visa(parcel)
        }

        override fun newArray(size: Int): Array<Visa?> {
            return arrayOfNulls(size)
        }
    }
}
