/*
 * Flattens a flight booking record, with its nested airline, locations, class, segments, baggage
 * and passengers, into an Android Parcel and rebuilds it. The writeToParcel method and
 * CREATOR.createFromParcel work as a pair. Fields are written and read strictly by position, and
 * each nested object uses its own writeToParcel and CREATOR. Both sides must therefore keep the
 * same field order and encodings.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * All properties are mutable. A new property must be added to both the write side and the read
 * side, at the same position.
 */
data class FlightItem (
    var flightNo: String,
    var pnlName: String,
    var flightDate: String,
    var airline: Airline,
    var duration: Int,
    var dayChange: Int,
    var departure: FlightLocation,
    var arrival: FlightLocation,
    var flightClass: FlightClass,
    var route: Int,
    var segments: List<FlightSegments>?,
    var stopCount: Int,
    var flightProvider: FlightProvider,
    var baggageInformations: List<BaggageInformation>?,
    var passengers: List<Passenger>,
    var flightType: Int,
    var provider: Int): Parcelable {

    /**
     * Reports no special contents. The describeContents values of the nested objects are not
     * combined here.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flightNo)
        parcel.writeString(pnlName)
        parcel.writeString(flightDate)
        airline.writeToParcel(parcel, flags)
        parcel.writeInt(duration)
        parcel.writeInt(dayChange)
        departure.writeToParcel(parcel, flags)
        arrival.writeToParcel(parcel, flags)
        flightClass.writeToParcel(parcel, flags)
        parcel.writeInt(route)
        // Nullable lists: 0 marks null, 1 is followed by the size and the items
        segments?.let {
            // A two-element segments list writes 1, then 2, then both segments. A null list writes
            // only 0, and the reader's first readInt picks the branch.
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { el ->
                el.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeInt(stopCount)
        flightProvider.writeToParcel(parcel, flags)
        baggageInformations?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { el ->
                el.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // The passengers list is non-null, so it has no presence flag, only a count. An empty list
        // writes 0 and reads back as an empty ArrayList.
        parcel.writeInt(passengers.size)
        passengers.forEach { el ->
            el.writeToParcel(parcel, flags)
        }
        parcel.writeInt(flightType)
        parcel.writeInt(provider)

    }

    companion object CREATOR : Parcelable.Creator<FlightItem> {
        override fun createFromParcel(parcel: Parcel): FlightItem {
            // Reads in exactly the order writeToParcel wrote. The three strings use !!, so a null
            // string in the parcel throws a NullPointerException.
            return FlightItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Airline.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                FlightLocation.CREATOR.createFromParcel(parcel),
                FlightLocation.CREATOR.createFromParcel(parcel),
                FlightClass.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ArrayList<FlightSegments>().apply { repeat(parcel.readInt()) { add(FlightSegments.CREATOR.createFromParcel(parcel) ) } },
                parcel.readInt(),
                FlightProvider.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ArrayList<BaggageInformation>().apply { repeat(parcel.readInt()) { add(parcelableCreator<BaggageInformation>().createFromParcel(parcel) ) } },
                ArrayList<Passenger>().apply { repeat(parcel.readInt()) { add(Passenger.CREATOR.createFromParcel(parcel)) } },
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FlightItem?> {
            return arrayOfNulls(size)
        }
    }

}
