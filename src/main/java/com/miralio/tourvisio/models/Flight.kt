/*
 * Packs a flight with its nested items, offers and reservation info into a Parcel and rebuilds it
 * from one. writeToParcel writes the scalars, then each list as a size followed by its elements,
 * then the nested object and the trailing strings. createFromParcel reads that same sequence back
 * and hands each nested element to its own CREATOR.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class Flight(
    var provider: Int,
    var id: String,
    var items: List<FlightItem>,
    var offers: List<FlightOffer>,
    var reservableInfo: ReservableInfo,
    var groupKey: String,
    var note: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Flight> = object : Parcelable.Creator<Flight> {
            override fun createFromParcel(source: Parcel): Flight {
                return source.run {
                    // Each readString()!! throws NullPointerException if the parcel holds a null
                    // at that position, so id and groupKey must never be written as null. Only
                    // note may come back as null.
                    Flight(
                        readInt(),
                        readString()!!,
                        List(readInt()) {
                            FlightItem.CREATOR.createFromParcel(this)
                        },
                        List(readInt()) {
                            FlightOffer.CREATOR.createFromParcel(this)
                        },
                        ReservableInfo.CREATOR.createFromParcel(this),
                        readString()!!,
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<Flight?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(provider)
        dest.writeString(id)
        // The size written here is what List(readInt()) uses when reading to know how many
        // FlightItem records follow. An empty list writes 0 and reads back as an empty list.
        dest.writeInt(items.size)
        items.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(offers.size)
        offers.forEach {
            it.writeToParcel(dest, flags)
        }
        reservableInfo.writeToParcel(dest, flags)
        dest.writeString(groupKey)
        dest.writeString(note)
    }

}
