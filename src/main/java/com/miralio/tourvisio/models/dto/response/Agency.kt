/*
 * Holds four optional agency strings and copies them through an Android Parcel. The Parcel
 * constructor, which the Creator behind the static CREATOR calls, reads the strings in exactly the
 * order writeToParcel writes them.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

data class Agency(
    var code: String? = null,

    val id: String? = null,

    var name: String? = null,

    var registerCode: String? = null) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is code, id, name, registerCode. Because all four are strings, a mismatch with
        // the constructor would not fail; it would silently put values in the wrong fields.
        parcel.writeString(code)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(registerCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Agency> {
        override fun createFromParcel(parcel: Parcel): Agency {
            return Agency(parcel)
        }

        override fun newArray(size: Int): Array<Agency?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Agency> = Creator()
    }
}
