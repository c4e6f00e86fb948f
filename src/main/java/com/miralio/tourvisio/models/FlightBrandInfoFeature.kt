/*
 * Parcels one brand feature as a string and two ints, in the order that writeToParcel emits them
 * and createFromParcel reads them.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class FlightBrandInfoFeature(
    val commercialName: String,
    val serviceGroup: Int,
    val pricingType: Int): Parcelable {
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commercialName)
        dest.writeInt(serviceGroup)
        dest.writeInt(pricingType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightBrandInfoFeature> = object : Parcelable.Creator<FlightBrandInfoFeature> {
            override fun createFromParcel(source: Parcel): FlightBrandInfoFeature {
                return source.run {
                    // Reading goes by position: commercialName, then serviceGroup, then
                    // pricingType. If the parcel holds a null commercialName, the !! throws
                    // NullPointerException.
                    FlightBrandInfoFeature(
                        readString()!!,
                        readInt(),
                        readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<FlightBrandInfoFeature?> {
                return arrayOfNulls(size)
            }
        }
    }
}
