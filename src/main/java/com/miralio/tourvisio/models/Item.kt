/*
 * Item is an id and name pair that Hotel uses for its themes, facilities, board groups and badges.
 * It is parcelled as two strings, and Creator reads them back in the same order. Either string may
 * be null.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class Item(
    val id: String? = null,
    val name: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            // Left-to-right argument evaluation makes the first readString the id and the second
            // the name, matching writeToParcel.
            return Item(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = Creator()
    }
}
