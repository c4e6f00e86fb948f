/*
 * An open, mutable pair of id and name. The creator is a @JvmField, so Android finds it as a
 * static CREATOR field.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

open class IdNamePair : Parcelable {
    var id: String? = null
    var name: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IdNamePair> {
            // This always builds a plain IdNamePair, so a subclass sent through a parcel comes
            // back as the base type, carrying only id and name.
            override fun createFromParcel(parcel: Parcel): IdNamePair = IdNamePair().apply {
                id = parcel.readString()
                name = parcel.readString()
            }

            override fun newArray(size: Int): Array<IdNamePair?> = arrayOfNulls(size)
        }
    }
}
