/*
 * Carries a brand's id, name and feature list across a Parcel. The features go first, as a count
 * plus each feature's own fields, then the id and the name. The reader consumes them in exactly
 * that order.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class FlightBrandInfo(val features: List<FlightBrandInfoFeature>,
                      val id: String,
                      val name: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(features.size)
        features.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightBrandInfo> = object : Parcelable.Creator<FlightBrandInfo> {
            override fun createFromParcel(source: Parcel): FlightBrandInfo {
                return source.run {
                    // List(readInt()) calls FlightBrandInfoFeature's creator once per recorded
                    // element, and each call moves the shared parcel position forward. Both
                    // strings after the list throw NullPointerException if they were written as
                    // null.
                    FlightBrandInfo(
                        List(readInt()) {
                            FlightBrandInfoFeature.CREATOR.createFromParcel(this)
                        },
                        readString()!!,
                        readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<FlightBrandInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
