/*
 * Runs flight searches from the form and checks the results screen. The Istanbul to Antalya search
 * must list its flights below a header with the search summary. The Ankara to London search with
 * non-stop on must show the server's no-flights message in a dialog without opening results. With
 * non-stop off, it must list the single connecting flight.
 */
package com.miralio.tourvisio.flight

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.miralio.tourvisio.R
import com.miralio.tourvisio.TestHost
import com.miralio.tourvisio.TestHost.texts
import com.miralio.tourvisio.TestHost.waitFor
import com.miralio.tourvisio.flight.FlightFlow.click
import com.miralio.tourvisio.flight.FlightFlow.results
import com.miralio.tourvisio.flight.FlightFlow.rows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlightSearchTest {
    @After
    fun close() = TestHost.close()

    @Test
    fun theSearchListsTheFlightsOfTheRouteAndDay() {
        val form = FlightFlow.form()
        FlightFlow.pick(form, R.id.from_view, "ist")
        FlightFlow.pick(form, R.id.to_view, "ant")
        val screen = FlightFlow.search(form)
        // The header must contain the texts 101 and 102 as well as the passenger and class
        // summary.
        assertEquals(true, texts(screen.findViewById(R.id.top_container)).containsAll(listOf("101", "102", "1 passengers", "All classes")))
        val flights = rows(results(screen))
        // Column 1 of each row is the flight name and column 7 the arrival code, and every flight
        // must land at AYT.
        assertEquals(true, flights.map { it[1] }.containsAll(listOf("Flight SA101", "Flight SA103")))
        assertEquals(setOf("AYT"), flights.map { it[7] }.toSet())
        // When there are results, the empty view is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.not_found_view).visibility)
    }

    @Test
    fun theServerMessageShowsWhenNothingFliesAndNonStopAsksOnlyForDirectFlights() {
        val form = FlightFlow.form()
        FlightFlow.pick(form, R.id.from_view, "esb")
        FlightFlow.pick(form, R.id.to_view, "lon")
        // Setting isChecked directly turns non-stop on without a click.
        form.requireView().findViewById<SwitchCompat>(R.id.switch_view).isChecked = true
        click(form.requireView(), R.id.search_flight_button)
        waitFor { "No flights were found for this route and date." in FlightFlow.latestDialogTexts() }
        assertNull(shadowOf(form.requireActivity()).nextStartedActivity)

        form.requireView().findViewById<SwitchCompat>(R.id.switch_view).isChecked = false
        val screen = FlightFlow.search(form)
        // Columns 5, 6 and 7 are the departure code, the duration and the arrival code.
        assertEquals(listOf(listOf("Flight AJ311", "ESB", "6h 30m", "LHR")), rows(results(screen)).map { listOf(it[1], it[5], it[6], it[7]) })
    }
}
