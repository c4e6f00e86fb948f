/*
 * Parcels a flight class record as four strings, which are written and read back in the same
 * order.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class FlightClass(var segmentId: String?,
                  var name: String,
                  var id: String,
                  var code: String): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, and that is how a missing segmentId is stored.
        dest.writeString(segmentId)
        dest.writeString(name)
        dest.writeString(id)
        dest.writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightClass> = object : Parcelable.Creator<FlightClass> {
            override fun createFromParcel(parcel: Parcel): FlightClass {
                return parcel.run {
                    // segmentId is the only field read without !!, so it alone may be null. A null
                    // name, id or code in the parcel throws NullPointerException.
                    FlightClass(
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<FlightClass?> {
                return arrayOfNulls(size)
            }
        }
    }
}
