/*
 * Holds an airport, city, country, date string and geolocation, all nullable, and parcels them by
 * hand. writeToParcel and CREATOR.createFromParcel form a pair that must keep the same field
 * order: airport, city, country, date, geoLocation.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.miralio.tourvisio.models.Airport
import com.miralio.tourvisio.models.GeoLocation
import com.miralio.tourvisio.models.Location
import kotlinx.parcelize.parcelableCreator

data class FlightRoute(
        var airport: Airport? = null,
        var city: Location? = null,
        var country: Location? = null,
        var date: String? = null,

        var geoLocation: GeoLocation ? = null) : Parcelable {
        // Each nullable parcelable is preceded by a presence flag (0 = null, 1 = present)
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                val airport = this.airport
                if (airport == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        airport.writeToParcel(parcel, flags)
                }
                val city = this.city
                if (city == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        city.writeToParcel(parcel, flags)
                }
                val country = this.country
                if (country == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        country.writeToParcel(parcel, flags)
                }
                // The date needs no presence flag because writeString already encodes null, and
                // readString restores it.
                parcel.writeString(date)
                val geoLocation = this.geoLocation
                if (geoLocation == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        geoLocation.writeToParcel(parcel, flags)
                }
        }

        /**
         * Returns 0, so no special contents such as file descriptors are flagged.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<FlightRoute> {
                override fun createFromParcel(parcel: Parcel): FlightRoute {
                        // Kotlin evaluates these arguments left to right, so each read matches the
                        // write order. Reordering them, or adding a field on only one side, would
                        // misalign every later read. Flags are only ever written as 0 or 1, so the
                        // geoLocation check "!= 0" works the same as the "== 0" checks.
                        return FlightRoute(
                                if (parcel.readInt() == 0) null else parcelableCreator<Airport>().createFromParcel(parcel),
                                if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                                parcel.readString(),
                                if (parcel.readInt() != 0) GeoLocation.CREATOR.createFromParcel(parcel) else null)
                }

                /**
                 * Returns an array of the requested size with every slot null.
                 */
                override fun newArray(size: Int): Array<FlightRoute?> {
                        return arrayOfNulls(size)
                }
        }
}
