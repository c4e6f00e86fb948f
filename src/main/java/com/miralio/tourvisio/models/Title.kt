/*
 * Holds an id and name pair and serialises them through an Android Parcel as two strings. They are
 * written and read in the same order, id first, and either may be null.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class Title(
        var id: String? = null,
        var name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Title> {
        override fun createFromParcel(parcel: Parcel): Title {
            // The argument order matches the write order: id, then name.
            return Title(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Title?> {
            return arrayOfNulls(size)
        }
    }
}
