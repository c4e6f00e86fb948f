/*
 * Exercises TourVisioDataStore on Paper storage, initialised with the Robolectric application
 * before each test. Values written through one store are read back through new instances, so they
 * are expected to be persisted rather than held in the instance. The tests also check that null
 * clears a value and that adding one suggestion twice keeps a single flight entry without touching
 * the hotel list. Logout is expected to remove the user name and id.
 */
package com.miralio.tourvisio.utils

import com.miralio.tourvisio.models.AutoCompleteResponseItem
import com.miralio.tourvisio.models.City
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TourVisioDataStoreTest {

    @Before
    fun setUp() {
        Paper.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun keepsLatestSearchValuesAndClearsThemWithNull() {
        val store = TourVisioDataStore()
        val checkIn = Date(1_800_000_000_000)
        store.setLatestFlightCheckInDate(checkIn)
        store.setLatestFlightCurrencyCode("EUR")
        assertEquals(checkIn, TourVisioDataStore().getLatestFlightCheckInDate())
        assertEquals("EUR", TourVisioDataStore().getLatestFlightCurrencyCode())

        store.setLatestFlightCurrencyCode(null)
        assertNull(store.getLatestFlightCurrencyCode())
    }

    @Test
    fun suggestionsAreKeptOncePerItemAndPerBook() {
        val store = TourVisioDataStore()
        // Both lists are emptied first, so the expected lists depend only on this test's
        // additions.
        store.removeAllFlightSearchSuggestion()
        store.removeAllHotelSearchSuggestion()
        val item = AutoCompleteResponseItem(1, null, null, City("IST", "Istanbul"), null, null, null, null, null, "Istanbul", "IST")
        store.addFlightSearchSuggestion(item)
        store.addFlightSearchSuggestion(item)
        assertEquals(listOf(item), store.getFlightSearchSuggestionList())
        assertEquals(emptyList<AutoCompleteResponseItem>(), store.getHotelSearchSuggestionList())
    }

    @Test
    fun logoutForgetsTheUser() {
        val store = TourVisioDataStore()
        store.setUserName("agent")
        store.setMiralioUserId("42")
        store.logout()
        assertNull(store.getUserName())
        assertNull(store.getMiralioUserId())
    }
}
