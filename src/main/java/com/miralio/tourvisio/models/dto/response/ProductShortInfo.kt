/*
 * A short product record with an optional description, code and thumbnail and two integer provider
 * fields, made Parcelable by writing and reading back one int.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

import com.miralio.tourvisio.models.Description

/**
 * Only a presence marker is written to the Parcel; field values are not parceled.
 */
open class ProductShortInfo : IdNamePair(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ProductShortInfo> {
        override fun createFromParcel(parcel: Parcel): ProductShortInfo {
            // This reads exactly the single int that writeToParcel wrote, so the parcel position
            // stays aligned for any values that follow in a shared Parcel.
            parcel.readInt()
            return ProductShortInfo()
        }

        override fun newArray(size: Int): Array<ProductShortInfo?> = arrayOfNulls(size)
    }

    var description: Description? = null
    var code: String? = null
    var thumbnail: String? = null
    var mediaProvider = 0
    var provider = 0
}
