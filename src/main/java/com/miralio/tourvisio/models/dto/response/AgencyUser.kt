/*
 * Holds a user name and an optional website id and copies both through an Android Parcel, with the
 * Parcel constructor reading back exactly what writeToParcel writes.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

data class AgencyUser(
        var name: String? = null,

        var webSiteId: Int? = 0) : Parcelable {

    // webSiteId is prefixed with a 0/1 presence flag
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The local copy allows the smart cast. A null id writes only 0 and reads back as null,
        // while the default 0 writes 1 then 0 and reads back as 0, so the two stay distinct.
        // writeInt alone has no way to encode null.
        val webSiteId = webSiteId
        if (webSiteId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(webSiteId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AgencyUser> {
        override fun createFromParcel(parcel: Parcel): AgencyUser {
            return AgencyUser(parcel)
        }

        override fun newArray(size: Int): Array<AgencyUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgencyUser> = Creator()
    }
}
