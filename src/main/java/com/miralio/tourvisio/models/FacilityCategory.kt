/*
 * Groups a named list of Facility items and flattens it into a Parcel by hand: a presence flag,
 * then a count, then each facility's fields inline, then the name. createFromParcel mirrors that
 * sequence exactly, so both methods must change together.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class FacilityCategory(
        var facilities: ArrayList<Facility>? = null,
        var name: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks a null list, so it comes back as null rather than empty; an empty list
        // writes 1 and then size 0.
        if (facilities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(facilities!!.size)
            facilities!!.forEach { it.writeToParcel(parcel,flags) }
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FacilityCategory> {
        override fun createFromParcel(parcel: Parcel): FacilityCategory {
            val facilities: ArrayList<Facility>?
            if (parcel.readInt() == 0) {
                facilities = null
            } else {
                val size = parcel.readInt()
                facilities = ArrayList(size)
                repeat(size) { facilities.add(Facility.CREATOR.createFromParcel(parcel)) }
            }
            return FacilityCategory(
                    facilities = facilities,
                    name = parcel.readString())
        }

        override fun newArray(size: Int): Array<FacilityCategory?> = arrayOfNulls(size)
    }
}
