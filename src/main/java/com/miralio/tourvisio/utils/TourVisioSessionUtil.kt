/*
 * Keeps the state of one booking session as process-wide mutable fields in a companion object, so
 * every caller reads and writes the same copy. The flight and hotel search responses drive the
 * derived searchId, isFlight and expireDate getters, with the flight response winning whenever it
 * is set. The saleable products response drives isHotelActive, isFlightActive and activeCount.
 * Until the matching response is assigned, these getters fall back to an empty string, false or
 * zero. Two MutableLiveData fields let observers react to nationalities and agency user settings.
 */
package com.miralio.tourvisio.utils

import androidx.lifecycle.MutableLiveData
import com.miralio.tourvisio.models.AgencyUserSetting
import com.miralio.tourvisio.models.AutoCompleteResponseItem
import com.miralio.tourvisio.models.Hotel
import com.miralio.tourvisio.models.Nationality
import com.miralio.tourvisio.models.Offer
import com.miralio.tourvisio.models.Passenger
import com.miralio.tourvisio.models.RoomCriteria
import com.miralio.tourvisio.models.SelectedFlightItem
import com.miralio.tourvisio.models.dto.request.FilterRequestItem
import com.miralio.tourvisio.models.dto.request.PriceSearchRequest
import com.miralio.tourvisio.models.dto.response.BeginTransactionResponse
import com.miralio.tourvisio.models.dto.response.CommitTransactionResponse
import com.miralio.tourvisio.models.dto.response.GetPagingDataResponse
import com.miralio.tourvisio.models.dto.response.PaymentOptionsResponse
import com.miralio.tourvisio.models.dto.response.PaymentTransactionResponse
import com.miralio.tourvisio.models.dto.response.SaleableProductsResponse
import com.miralio.tourvisio.models.dto.response.SetReservationInfoResponse
import com.miralio.tourvisio.models.enums.FlightClass
import com.miralio.tourvisio.models.enums.FlightServiceTypes
import java.util.Date

// Holds the state of the current flight or hotel booking session.
class TourVisioSessionUtil {
    /**
     * Every member lives in the companion, so values stay until reassigned; nothing here resets
     * them between sessions.
     */
    companion object {
        var flightSearchResponse: GetPagingDataResponse? = null
        var hotelSearchResponse: GetPagingDataResponse? = null

        // The flight search takes precedence over the hotel search.
        val searchId: String?
            get() = if (flightSearchResponse != null) {
                // The safe call is still needed because a mutable var cannot be smart-cast after
                // the null check, and the result may be null if the response carries no searchId.
                flightSearchResponse?.searchId
            } else if (hotelSearchResponse != null) {
                hotelSearchResponse?.searchId
            } else {
                ""
            }

        /**
         * Returns true whenever the flight response is set, even if a hotel response is also set;
         * it returns false when neither is set, so false does not prove a hotel search exists, and
         * it never returns null despite the nullable type.
         */
        val isFlight: Boolean?
            get() = if (flightSearchResponse != null) {
                true
            } else if (hotelSearchResponse != null) {
                false
            } else {
                false
            }

        /**
         * Follows the same precedence as searchId, for example a flight response and a hotel
         * response both set gives the flight's expiresOn, and with neither set it gives an empty
         * string.
         */
        val expireDate: String?
            get() = if (flightSearchResponse != null) {
                flightSearchResponse!!.expiresOn
            } else if (hotelSearchResponse != null) {
                hotelSearchResponse!!.expiresOn
            } else {
                ""
            }

        var getSaleableProductsResponse : SaleableProductsResponse? = null
        var defaultFilterRequestList: List<FilterRequestItem>? = null
        var filterRequestList: MutableList<FilterRequestItem>? = null
        /**
         * True if any of the three flags below is set; all three start as false, so a fresh
         * session reports false.
         */
        fun hasFilterCommonFiltersSelected(): Boolean = travelTimeFilterSelected || optionsFlightFilterSelected || flightRouteFilterSelected
        var travelTimeFilterSelected : Boolean = false
        var optionsFlightFilterSelected : Boolean = false
        var flightRouteFilterSelected : Boolean = false
        var reTryHotelPriceSearch : PriceSearchRequest? = null
        var reTryFlightPriceSearch : PriceSearchRequest? = null
        var flightBeginTransactionResponse: BeginTransactionResponse? = null
        var hotelBeginTransactionResponse: BeginTransactionResponse? = null
        var flightFirstRoute: SelectedFlightItem? = null
        var flightSecondRoute : SelectedFlightItem? = null
        var flightFirstRouteOfferChoice: Int? = null
        var flightSecondRouteOfferChoice: Int? = null
        var flightFromLocation: AutoCompleteResponseItem? = null
        var flightToLocation: AutoCompleteResponseItem? = null
        var flightCheckInDate: Date? = null
        var flightCheckOutDate: Date? = null
        var flightPassengers: List<Passenger>? = null
        var flightClass: FlightClass? = null
        var priceSearchId: String? = null
        var flightFlightServiceTypes : FlightServiceTypes? = null
        var commitTransactionResponse: CommitTransactionResponse? = null
        var hotelSubTitle: String? = null
        var hotelArrival: AutoCompleteResponseItem? = null
        var hotelNight: Int? = null
        var hotelCheckInDate: Date? = null
        var hotelCheckOutDate: Date? = null
        var hotelRoomCriteriaList: List<RoomCriteria>? = null
        var hotelNationality: Nationality?  = null
        var hotel: Hotel? = null
        var hotelSelectedOffer: Offer? = null
        var setReservationInfoResponse: SetReservationInfoResponse? = null
        var paymentOptionsResponse: PaymentOptionsResponse? = null
        var paymentTransactionResponse:PaymentTransactionResponse? = null
        var nationalities: ArrayList<Nationality>? = null
        /**
         * Starts as an empty MutableLiveData, and nothing here keeps it in step with the plain
         * nationalities list above.
         */
        var nationalitiesLiveData: MutableLiveData<ArrayList<Nationality>?>? = MutableLiveData()
        /**
         * Starts with no value posted, so observers see nothing until a setting is assigned.
         */
        var agencyUserSetting : MutableLiveData<AgencyUserSetting?> = MutableLiveData()
        var paymentErrorMessage : String? = null

        /**
         * False both when the products response is unset and when the response reports the hotel
         * as inactive.
         */
        val isHotelActive : Boolean
            get() = getSaleableProductsResponse?.isHotelActive() ?: false

        val isFlightActive : Boolean
            get() = getSaleableProductsResponse?.isFlightActive() ?: false

        /**
         * Counts active products from 0 to 2; for example, hotel active and flight inactive gives
         * 1, and with no products response it gives 0.
         */
        val activeCount: Int
            get() {
                var count = 0
                if (isHotelActive) {
                    count++
                }
                if (isFlightActive) {
                    count++
                }
                return count
            }
    }
}
