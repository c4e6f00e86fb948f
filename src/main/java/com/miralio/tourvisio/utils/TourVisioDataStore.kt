/*
 * Persists the last flight and hotel search inputs, autocomplete suggestion history, a
 * location-permission flag and user credentials with Paper, a key-value store grouped into named
 * books. Flight and hotel values use the same key names in different books, so FLIGHT_BOOK and
 * HOTEL_BOOK entries never overwrite each other. Setters go through write, so a null clears the
 * key, and getters with a null default then return null. Destroying a book removes every key in it
 * at once.
 */
package com.miralio.tourvisio.utils

import android.util.Log
import com.miralio.tourvisio.models.AutoCompleteResponseItem
import com.miralio.tourvisio.models.Nationality
import com.miralio.tourvisio.models.RoomCriteria
import io.paperdb.Paper
import java.util.ArrayList
import java.util.Date

class TourVisioDataStore {

    // Paper Book Names
    private val LOCATION_BOOK = "locationBook"
    /**
     * A key inside LOCATION_BOOK, not a book name.
     */
    private val LOCATION_PERMISSION = "locationPermission"
    private val FLIGHT_BOOK = "flightBook"
    private val HOTEL_BOOK = "hotelBook"
    private val USER_BOOK = "userBook"

    /**
     * Keys stored inside USER_BOOK.
     */
    private val USER_NAME = "userName"
    private val MIRALIO_USER_ID = "miralioUserId"
    private val PASSWORD = "password"

    // Paper Book Constants
    private val SEARCH_SUGGESTIONS = "searchSuggestions"
    private val LATEST_ARRIVAL_POINT = "latestArrivalPoint"
    private val LATEST_DEPARTURE_POINT = "latestDeparturePoint"
    private val LATEST_FLIGHT_CLASS = "latestFlightClass"
    private val LATEST_CURRENCY_CODE = "latestCurrencyCode"
    private val LATEST_GUEST_LIST = "latestGuestList"
    private val LATEST_CHECK_IN_DATE = "latestCheckInDate"
    private val LATEST_CHECK_OUT_DATE = "latestCheckOutDate"
    /**
     * Stores a Boolean that getIsLatestFlightRoundTrip reads as "round trip".
     */
    private val LATEST_FLIGHT_SEARCH_TYPE = "latestFlightSearchType"
    private val LATEST_NATIONALITY = "latestNationality"

    fun getFlightSearchSuggestionList(): List<AutoCompleteResponseItem> {
        Log.e("flight", getSearchSuggestionList(FLIGHT_BOOK).toString())
        return getSearchSuggestionList(FLIGHT_BOOK)
    }

    fun addFlightSearchSuggestion(model: AutoCompleteResponseItem?) {
        addSearchSuggestion(FLIGHT_BOOK, model)
    }

    /**
     * Destroys the whole flight book, so the latest arrival, departure, class, currency, dates and
     * trip type are cleared along with the suggestions; removeAllHotelSearchSuggestion does the
     * same for hotel values.
     */
    fun removeAllFlightSearchSuggestion() {
        Paper.book(FLIGHT_BOOK).destroy()
    }

    fun removeAllHotelSearchSuggestion() {
        Paper.book(HOTEL_BOOK).destroy()
    }


    fun getHotelSearchSuggestionList(): List<AutoCompleteResponseItem> {
        return getSearchSuggestionList(HOTEL_BOOK)
    }

    fun addHotelSearchSuggestion(model: AutoCompleteResponseItem?) {
        addSearchSuggestion(HOTEL_BOOK, model)
    }

    /**
     * Returns a new empty ArrayList when the key is absent; otherwise the stored list is read with
     * a non-null default, so the !! holds.
     */
    private fun getSearchSuggestionList(book: String): List<AutoCompleteResponseItem> {
        if(Paper.book(book).contains(SEARCH_SUGGESTIONS)){
            return Paper.book(book).read(SEARCH_SUGGESTIONS, ArrayList<AutoCompleteResponseItem>())!!
        }
        return ArrayList()
    }

    /**
     * Appends only when no item in the list is equal to the model and writes only in that case;
     * the list keeps insertion order and has no size limit. For example, with [A, B] stored,
     * adding B writes nothing and adding C writes [A, B, C]. A null model is stored once, like any
     * other value.
     */
    private fun addSearchSuggestion(book: String, model: AutoCompleteResponseItem?) {
        var list: MutableList<AutoCompleteResponseItem?> = ArrayList<AutoCompleteResponseItem?>()
        if(Paper.book(book).contains(SEARCH_SUGGESTIONS)){
            list = Paper.book(book).read(SEARCH_SUGGESTIONS, ArrayList<AutoCompleteResponseItem?>())!!
        }
        if(!list.contains(model)){
            list.add(model)
            Paper.book(book).write(SEARCH_SUGGESTIONS, list)
        }
    }

    fun setLatestArrivalPointForFlight(model: AutoCompleteResponseItem?) {
        write(FLIGHT_BOOK, LATEST_ARRIVAL_POINT, model)
    }

    /**
     * Paper returns the given default, here null, when the key is absent.
     */
    fun getLatestArrivalPointForFlight(): AutoCompleteResponseItem? {
        return Paper.book(FLIGHT_BOOK).read(LATEST_ARRIVAL_POINT, null)
    }

    fun setLatestDeparturePointForFlight(model: AutoCompleteResponseItem?) {
        write(FLIGHT_BOOK, LATEST_DEPARTURE_POINT, model)
    }

    fun getLatestDeparturePointForFlight(): AutoCompleteResponseItem? {
        return Paper.book(FLIGHT_BOOK).read(LATEST_DEPARTURE_POINT, null)
    }

    fun setLatestFlightClass(model: Int?) {
        write(FLIGHT_BOOK, LATEST_FLIGHT_CLASS, model)
    }

    fun getLatestFlightClass(): Int? {
        return Paper.book(FLIGHT_BOOK).read(LATEST_FLIGHT_CLASS, null)
    }

    fun setLatestFlightCurrencyCode(value: String?) {
        write(FLIGHT_BOOK, LATEST_CURRENCY_CODE, value)
    }

    fun getLatestFlightCurrencyCode(): String? {
        return Paper.book(FLIGHT_BOOK).read(LATEST_CURRENCY_CODE, null)
    }

    fun setLatestFlightCheckInDate(value: Date?) {
        write(FLIGHT_BOOK, LATEST_CHECK_IN_DATE, value)
    }

    fun getLatestFlightCheckInDate(): Date? {
        return Paper.book(FLIGHT_BOOK).read(LATEST_CHECK_IN_DATE, null)
    }

    fun setLatestFlightCheckOutDate(value: Date?) {
        write(FLIGHT_BOOK, LATEST_CHECK_OUT_DATE, value)
    }

    fun getLatestFlightCheckOutDate(): Date? {
        return Paper.book(FLIGHT_BOOK).read(LATEST_CHECK_OUT_DATE, null)
    }

    fun setLatestFlightRoundTrip(value: Boolean?) {
        write(FLIGHT_BOOK, LATEST_FLIGHT_SEARCH_TYPE, value)
    }

    /**
     * Defaults to false when the key is absent or was cleared by a null write; the non-null
     * default makes the !! hold.
     */
    fun getIsLatestFlightRoundTrip(): Boolean {
        return Paper.book(FLIGHT_BOOK).read(LATEST_FLIGHT_SEARCH_TYPE, false)!!
    }

    fun setLatestArrivalPointForHotel(model: AutoCompleteResponseItem?) {
        write(HOTEL_BOOK, LATEST_ARRIVAL_POINT, model)
    }

    fun getLatestArrivalPointForHotel(): AutoCompleteResponseItem? {
        return Paper.book(HOTEL_BOOK).read(LATEST_ARRIVAL_POINT, null)
    }

    fun setLatestHotelCheckInDate(value: Date?) {
        write(HOTEL_BOOK, LATEST_CHECK_IN_DATE, value)
    }

    fun getLatestHotelCheckInDate(): Date? {
        return Paper.book(HOTEL_BOOK).read(LATEST_CHECK_IN_DATE, null)
    }

    fun setLatestHotelCheckOutDate(value: Date?) {
        write(HOTEL_BOOK, LATEST_CHECK_OUT_DATE, value)
    }

    fun getLatestHotelCheckOutDate(): Date? {
        return Paper.book(HOTEL_BOOK).read(LATEST_CHECK_OUT_DATE, null)
    }

    fun setLatestHotelNationality(value: Nationality?) {
        write(HOTEL_BOOK, LATEST_NATIONALITY, value)
    }

    fun getLatestHotelNationality(): Nationality? {
        return Paper.book(HOTEL_BOOK).read(LATEST_NATIONALITY, null)
    }

    fun setLatestHotelCurrencyCode(value: String?) {
        write(HOTEL_BOOK, LATEST_CURRENCY_CODE, value)
    }

    fun getLatestHotelCurrencyCode(): String? {
        return Paper.book(HOTEL_BOOK).read(LATEST_CURRENCY_CODE, null)
    }

    fun setLatestGuestList(value: List<RoomCriteria>?) {
        write(HOTEL_BOOK, LATEST_GUEST_LIST, value)
    }

    fun getLatestGuestList(): List<RoomCriteria>? {
        return Paper.book(HOTEL_BOOK).read(LATEST_GUEST_LIST, null)
    }

    fun setLocationPermissionGiven(value: Boolean) {
        write(LOCATION_BOOK, LOCATION_PERMISSION, value)
    }

    /**
     * Defaults to true, so the flag reads as given until setLocationPermissionGiven(false) is
     * stored.
     */
    fun getLocationPermissionGiven(): Boolean {
        return Paper.book(LOCATION_BOOK).read(LOCATION_PERMISSION, true)!!
    }

    fun setUserName(value: String?) {
        write(USER_BOOK, USER_NAME, value)
    }

    /**
     * Uses read without a default, which in Paper returns null for an absent key.
     */
    fun getUserName(): String? {
        return Paper.book(USER_BOOK).read(USER_NAME)
    }

    fun setPassword(value: String?) {
        write(USER_BOOK, PASSWORD, value)
    }

    fun getPassword(): String? {
        return Paper.book(USER_BOOK).read(PASSWORD)
    }

    /**
     * Destroys the whole user book, clearing the user name, password and user id together.
     */
    fun logout() {
        Paper.book(USER_BOOK).destroy()
    }

    fun setMiralioUserId(value: String?) {
        write(USER_BOOK, MIRALIO_USER_ID, value)
    }

    fun getMiralioUserId(): String? {
        return Paper.book(USER_BOOK).read(MIRALIO_USER_ID, null)
    }

    /**
     * Paper keeps no null values, so a null removes the key.
     */
    private fun write(book: String, key: String, value: Any?) {
        // For example, setLatestFlightClass(null) deletes LATEST_FLIGHT_CLASS from FLIGHT_BOOK,
        // and getLatestFlightClass then returns its null default.
        if (value == null) Paper.book(book).delete(key) else Paper.book(book).write(key, value)
    }
}
