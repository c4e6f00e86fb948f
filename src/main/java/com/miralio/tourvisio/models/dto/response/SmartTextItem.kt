/*
 * Pairs a text content with its title and parcels them as two strings.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

data class SmartTextItem(
    var content: String? = null,
    var title: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(content)
            writeString(title)
        }
    }

    companion object CREATOR : Parcelable.Creator<SmartTextItem> {
        override fun createFromParcel(source: Parcel): SmartTextItem {
            // The first read fills content and the second fills title, matching the write order;
            // swapping either side would swap the two values.
            return SmartTextItem(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<SmartTextItem?> {
            return arrayOfNulls(size)
        }
    }
}
