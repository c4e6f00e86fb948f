/*
 * A Parcelable pair of passenger type code and count. createFromParcel reads the two ints in the
 * order writeToParcel writes them, since Kotlin evaluates arguments left to right.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class Passenger(
    val type: Int,
    val count: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Passenger> {
        override fun createFromParcel(parcel: Parcel): Passenger = Passenger(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<Passenger?> = arrayOfNulls(size)
    }
}
