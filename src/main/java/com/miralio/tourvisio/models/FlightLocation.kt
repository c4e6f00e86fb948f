/*
 * Parcels one end of a flight (country, city, airport, date and coordinates) as a nested part of a
 * FlightItem parcel. Fields are written in a fixed order that createFromParcel reads back in the
 * same order.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FlightLocation (
    var country: Location,
    var city: Location,
    var airport: Airport,
    var date: String,
    var geoLocation: GeoLocation ): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        country.writeToParcel(parcel, flags)
        city.writeToParcel(parcel, flags)
        airport.writeToParcel(parcel, flags)
        // The date sits between airport and geoLocation, so the reader's readString()!! must stay
        // at that position. A null date writes without error but throws on read.
        parcel.writeString(date)
        geoLocation.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<FlightLocation> {
        override fun createFromParcel(parcel: Parcel): FlightLocation {
            return FlightLocation(
                Location.CREATOR.createFromParcel(parcel),
                Location.CREATOR.createFromParcel(parcel),
                parcelableCreator<Airport>().createFromParcel(parcel),
                parcel.readString()!!,
                GeoLocation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FlightLocation?> {
            return arrayOfNulls(size)
        }
    }
}
