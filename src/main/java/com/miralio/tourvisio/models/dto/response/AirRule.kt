/*
 * Holds rule text, a title and a list of segment id strings, and copies them through an Android
 * Parcel in the order rules, segmentIDs, title.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

data class AirRule(
        var rules: String? = null,

        var segmentIDs: List<String>? = null,

        var title: String? = null) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rules)
        // writeStringList records a null list differently from an empty one, and
        // createStringArrayList in the constructor returns null for it, so both states survive.
        // The list comes back as a new ArrayList.
        parcel.writeStringList(segmentIDs)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AirRule> {
        override fun createFromParcel(parcel: Parcel): AirRule {
            return AirRule(parcel)
        }

        override fun newArray(size: Int): Array<AirRule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirRule> = Creator()
    }
}
