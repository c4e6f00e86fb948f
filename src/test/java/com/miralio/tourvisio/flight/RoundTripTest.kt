/*
 * Tests the two-way flight search. returnScreen fills Istanbul to Antalya, switches to two-way,
 * searches, checks that every outbound flight lands at AYT, chooses the first one and returns the
 * outbound and return search screens. The return list opens with an "Outbound flight" header, the
 * summary of the chosen flight and a "Return flight" header, and the return flights start at row
 * 3. Picking one opens the passenger form with both legs. The info icon shows the confirm detail
 * dialog, and a tap on the header builds a new list adapter.
 */
package com.miralio.tourvisio.flight

import android.view.View
import com.miralio.tourvisio.R
import com.miralio.tourvisio.TestHost
import com.miralio.tourvisio.TestHost.texts
import com.miralio.tourvisio.activities.common.FillPassengerActivity
import com.miralio.tourvisio.activities.flight.FlightSearchActivity
import com.miralio.tourvisio.flight.FlightFlow.results
import com.miralio.tourvisio.flight.FlightFlow.row
import com.miralio.tourvisio.flight.FlightFlow.rows
import com.miralio.tourvisio.fragments.flight.FlightConfirmDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoundTripTest {
    @After
    fun close() = TestHost.close()

    /** Searches Istanbul - Antalya and back, picks the first outbound flight; returns both screens. */
    private fun returnScreen(): Pair<FlightSearchActivity, FlightSearchActivity> {
        val form = FlightFlow.form()
        FlightFlow.pick(form, R.id.from_view, "ist")
        FlightFlow.pick(form, R.id.to_view, "ant")
        FlightFlow.click(form.requireView(), R.id.selection_two_way_layout)
        val outbound = FlightFlow.search(form)
        // Column 7 of each outbound row must read AYT, so every outbound flight arrives at the
        // chosen destination.
        assertEquals(setOf("AYT"), rows(results(outbound)).map { it[7] }.toSet())
        FlightFlow.choose(outbound, 0)
        return outbound to TestHost.follow(outbound, FlightSearchActivity::class.java)
    }

    @Test
    fun theOutboundPickOpensTheReturnFlightsUnderItAndTheReturnPickCompletesTheSelection() {
        val back = returnScreen().second
        val list = rows(results(back))
        // On the return screen the title bar is swapped: from shows "102" and to shows "101".
        assertEquals(listOf("102", "101"), listOf(R.id.from_title, R.id.to_title).map { texts(back.findViewById(it))[0] })
        assertEquals(listOf("Outbound flight"), list[0])
        assertTrue(list[1].contains("Istanbul(IST) - Antalya(AYT)"))
        assertEquals(listOf("Return flight"), list[2])
        // Every return row, from index 3 on, reads AYT in column 5.
        assertEquals(setOf("AYT"), list.drop(3).map { it[5] }.toSet())

        FlightFlow.choose(back, 3)
        val legs = texts(TestHost.follow(back, FillPassengerActivity::class.java).window.decorView)
        // The passenger form lists each leg as a flight code ending in " (P)" followed by its
        // route. The return code is the second text of the picked row with its "Flight " prefix
        // removed.
        assertEquals(listOf("SA101 (P)", "Istanbul(IST) - Antalya(AYT)", list[3][1].removePrefix("Flight ") + " (P)", "Antalya(AYT) - Istanbul(IST)"),
            legs.filter { it.contains(" (P)") || it.contains(") - ") })
    }

    @Test
    fun theChosenFlightShowsItsConfirmDetailAndAHeaderTapRebuildsTheList() {
        val back = returnScreen().second
        row(results(back), 1).findViewById<View>(R.id.info_image_view).performClick()
        // Gives the dialog time to open before its fragment is looked up.
        FlightFlow.idle(300)
        val detail = FlightFlow.fragment(back, FlightConfirmDetailFragment::class.java).requireDialog()
        // Texts that contain the digit 2 and empty texts are left out, and the first two of the
        // rest are dropped. This leaves the flight code and the two endpoints.
        assertEquals(listOf("SA101", "Departure", "Istanbul, Istanbul Airport", "Arrival", "Antalya, Antalya Airport"),
            texts(detail.window!!.decorView).filter { !it.contains("2") && it.isNotEmpty() }.drop(2))
        detail.dismiss()

        val before = results(back).adapter
        row(results(back), 0).performClick()
        // A click on header row 0 puts a new adapter on the list instead of updating the old one.
        assertNotSame(before, results(back).adapter)
    }
}
