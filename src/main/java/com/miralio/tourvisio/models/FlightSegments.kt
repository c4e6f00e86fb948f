/*
 * Turns one flight segment into an Android Parcel and rebuilds it from one. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * Nested objects are handed to their own writeToParcel and CREATOR. The CREATOR companion is what
 * the Parcel framework calls to rebuild an instance.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FlightSegments (
    var id: String,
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
    var baggageInformations: List<BaggageInformation>?,
    var services:List<FlightService>,
    var aircraft: String,
    var departureTerminal: String
) : Parcelable {
    /**
     * Reads happen strictly in writeToParcel's order; reordering or adding a field on only one
     * side shifts every later read. readString()!! throws if the parcel holds null at that
     * position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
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
        // A leading 0 marks a null baggage list, otherwise the size and items follow
        if (parcel.readInt() == 0) null else ArrayList<BaggageInformation>().apply {
            // parcelableCreator looks up BaggageInformation's Parcelable.Creator. The repeat count
            // is the size that was written after the presence flag of 1.
            repeat(parcel.readInt()) { add(parcelableCreator<BaggageInformation>().createFromParcel(parcel)) }
        },
        ArrayList<FlightService>().apply {
            // Services have no null flag, only a size, so an empty list is written as a single 0
            // and read back as an empty ArrayList.
            repeat(parcel.readInt()) { add(FlightService.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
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

        // Copying the var into a local lets the compiler smart-cast it to non-null in the else
        // branch.
        val baggage = baggageInformations
        if(baggage == null)
            parcel.writeInt(0)
        else {
            // The reader only tests for 0, so any other flag value means present.
            parcel.writeInt(1)
            parcel.writeInt(baggage.size)
            for (information in baggage) {
                information.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(services.size)
        for (service in services) {
            service.writeToParcel(parcel, flags)
        }
        parcel.writeString(aircraft)
        parcel.writeString(departureTerminal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightSegments> {
        override fun createFromParcel(parcel: Parcel): FlightSegments {
            return FlightSegments(parcel)
        }

        override fun newArray(size: Int): Array<FlightSegments?> {
            return arrayOfNulls(size)
        }
    }
}
