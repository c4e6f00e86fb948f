/*
 * Holds the criteria for a price search, with defaults that describe a one-night flight search.
 * setArrivalLocation turns an autocomplete pick into search criteria. A hotel pick fills hotelName
 * and products and leaves arrivalLocations alone, while any other pick replaces arrivalLocations.
 */
package com.miralio.tourvisio.models.dto.request

import android.text.TextUtils
import com.miralio.tourvisio.models.AutoCompleteResponseItem
import com.miralio.tourvisio.models.Passenger
import com.miralio.tourvisio.models.RoomCriteria
import com.miralio.tourvisio.models.enums.AutoCompleteType
import com.miralio.tourvisio.models.enums.FlightClass
import com.miralio.tourvisio.models.enums.ProductType

data class PriceSearchRequest constructor(
        val additionalParameters: AdditionalParameter = AdditionalParameter(),
        var arrivalLocations: List<DepartureLocation> = ArrayList(),
        var CheckAllotment: Boolean = true,
        var checkIn: String?,
        var checkStopSale: Boolean = true,
        var departureLocations: List<DepartureLocation> = ArrayList(),
        var flightClasses: FlightClass?,
        var forceFlightBundlePackage: Boolean = false,
        var night: Int = 1,
        var pagingOption: PagingOption = PagingOption(),
        var passengers: List<Passenger>? = ArrayList(),
        var productType: Int = ProductType.Flight.id,
        var searchBrandedFares: Boolean = false,
        var serviceTypes: List<Int> = ArrayList(),
        var supportedFlightReponseListTypes: MutableList<Int> = ArrayList(),
        var includeSubLocations: Boolean? = null,
        var checkAllotment: Boolean? = null,
        var showAllotment: Boolean? = null,
        var showStopSale: Boolean? = null,
        var getOnlyDiscountedPrice: Boolean? = null,
        var getOnlyBestOffers: Boolean? = null,
        var getTransportations: Boolean? = null,
        var showOnlyNonStopFlight: Boolean? = null,
        var compulsory: Boolean? = null,
        var roomCriteria: List<RoomCriteria>? = null,
        var nationality: String? = null,
        var hotelName: String? = null,
        var products: List<String>? = null,
        var calculateFlightFees: Boolean? = null,
) : BaseRequest() {

    fun setArrivalLocation(destination: AutoCompleteResponseItem?) {
        // Type 2 destinations are hotels: they are searched by product id instead of by location
        val departureLocation = if (destination != null && destination.type == 2 && destination.hotel != null) {
            // Only the text before the first comma becomes hotelName, so "Grand Hotel, City" gives
            // "Grand Hotel". A name with no comma is kept whole, and an empty name leaves
            // hotelName as it was.
            if (!TextUtils.isEmpty(destination.name)) {
                hotelName = destination.name?.let { name ->
                    val commaIndex = name.indexOf(",")
                    if (commaIndex >= 0) name.substring(0, commaIndex) else name
                }
            }
            // products always gets a fresh list here, so a hotel with no id leaves it empty.
            val hotelProducts = ArrayList<String>()
            products = hotelProducts
            destination.hotel?.id?.let { hotelProducts.add(it) }
            // Returning here skips the assignment at the end, so a hotel pick keeps the earlier
            // arrivalLocations.
            return
        } else {
            // If the autocomplete type id maps to no location type, this is null, and null is what
            // departureLocation receives.
            val locationType = destination?.type?.let { AutoCompleteType.fromId(it)?.mapLocationType()?.id() }
            destination?.departureLocation(locationType)
        }
        // Any earlier arrival locations are dropped, and the new list holds exactly one entry.
        arrivalLocations = listOf(departureLocation) as List<DepartureLocation>
    }
}
