/*
 * Holds an occupancy request of adults, an optional child count and child ages; sum gives the head
 * count, and the parcel methods round-trip all three fields.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class RoomCriteria(
    var adult: Int = 1,
    var child: Int? = 0,
    var childAges: MutableList<Int> = mutableListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        mutableListOf<Int>().apply {
            (0 until parcel.readInt()).forEach { _ ->
                add(parcel.readInt())
            }
        }) {
    }

    /**
     * A null child count counts as zero, so 2 adults with null children yield 2.
     */
    fun sum(): Int {
        return adult + (child ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adult)
        // The default child value of 0 is still non-null, so it is written as flag 1 followed by
        // 0, not as flag 0.
        parcel.writeInt(child?.let { 1 } ?: 0)
        child?.let { parcel.writeInt(it) }
        parcel.writeInt(childAges.size)
        childAges.forEach { parcel.writeInt(it) }
    }

    companion object CREATOR : Parcelable.Creator<RoomCriteria> {
        override fun createFromParcel(parcel: Parcel): RoomCriteria {
            return RoomCriteria(parcel)
        }

        override fun newArray(size: Int): Array<RoomCriteria?> {
            return arrayOfNulls(size)
        }
    }
}
