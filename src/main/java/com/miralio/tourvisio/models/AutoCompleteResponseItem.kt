/*
 * Holds one autocomplete result whose location may be a hotel, airport or city, and turns it into
 * display text or a DepartureLocation. toString, getLocationId and departureLocation pick their
 * source in the same order: hotel, then airport, then city. toStringForHotel instead branches on
 * the numeric type field. Country, state and hotel are City values, so each prints as its name.
 */
package com.miralio.tourvisio.models

import android.os.Parcelable
import com.miralio.tourvisio.models.dto.request.DepartureLocation
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoCompleteResponseItem(
        var type: Int?,
        var geolocation: GeoLocation?,
        var airport: Airport?,
        var city: City?,
        var country: City?,
        var state: City?,
        var hotel: City?,
        var provider: Int?,
        var parentId: String?,
        var name: String?,
        var id: String?) : Parcelable {

    override fun toString(): String {
        // The last fallback is city.toString(), which gives the text null when city itself is
        // null; with no hotel or airport and a city named Rome, the result is Rome.
        return if (hotel != null) {
            "$hotel"
        } else airport?.let {
            "$it"
        } ?: city.toString()
    }

    // Display label: type 1 joins city, state and country; type 2 joins hotel, state and country
    fun toStringForHotel(): String {
        return if (type == 1) {
            var text = city?.let { "$it, " } ?: ""
            // State and city with the same text are not repeated: city Antalya, state Antalya,
            // country Turkey gives "Antalya, Turkey", and a country equal to that state adds
            // nothing after "Antalya, ".
            if (state != null && city != null && state.toString() == city.toString()) {
                if (state != null && country != null) {
                    if (state.toString() != country.toString()) {
                        text += "$country"
                    }
                } else if (state != null) {
                    text += "$state"
                } else if (country != null) {
                    text += "$country"
                }
            } else if (country != null) {
                // Once state differs from city, country takes priority and state is used only
                // without a country; city Kemer, state Antalya, no country gives "Kemer, Antalya".
                text += "$country"
            } else if (city != null && state != null) {
                text += "$state"
            }
            text
        } else if (type == 2) {
            "$hotel, ${state}, $country"
        } else ""
    }

    /**
     * Returns the id of the first non-null of hotel, airport and city, or null when all three are
     * null.
     */
    fun getLocationId(): String? {
        return if (hotel != null) {
            hotel?.id
        } else if (airport != null) {
            airport?.id
        } else {
            city?.id
        }
    }

    /**
     * The type argument is stored as given, not this item's own type. Only the city branch sets
     * isTopRegion, country id and coordinates; the hotel branch keeps the item id and uses the hotel
     * id as internationalCode.
     */
    fun departureLocation(type: Int?): DepartureLocation {
        return if (hotel != null) {
            DepartureLocation(
                    id = id,
                    internationalCode = hotel?.id,
                    isTopRegion = false,
                    name = hotel?.name,
                    parentId = parentId,
                    provider = provider,
                    type = type,
                    uiName = hotel?.name
            )
        } else if (airport != null) {
            DepartureLocation(
                    id = airport?.id,
                    internationalCode = airport?.id,
                    isTopRegion = false,
                    name = airport?.name,
                    parentId = parentId,
                    provider = provider,
                    type = type,
                    uiName = airport?.name
            )
        } else {
            DepartureLocation(
                    id = city?.id,
                    isTopRegion = true,
                    name = city?.name,
                    countryId = country?.id,
                    uiName = city?.name,
                    parentId = parentId,
                    type = type,
                    provider = provider,
                    latitude = geolocation?.latitude,
                    longitude = geolocation?.longitude
            )
        }
    }
}
