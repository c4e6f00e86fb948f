/*
 * Holds a tax number and a tax office and copies both through an Android Parcel, using
 * writeToParcel and the Parcel constructor that the static CREATOR reaches.
 */
package com.miralio.tourvisio.models.dto.request

import android.os.Parcel
import android.os.Parcelable

data class TaxInfo(
    var taxNumber: String? = null,

    var taxOffice: String? = null) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, and readString returns it as null. The constructor reads in
        // this same order, so swapping these lines would silently swap the two values.
        parcel.writeString(taxNumber)
        parcel.writeString(taxOffice)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TaxInfo> {
        override fun createFromParcel(parcel: Parcel): TaxInfo {
            return TaxInfo(parcel)
        }

        override fun newArray(size: Int): Array<TaxInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxInfo> = Creator()
    }
}
