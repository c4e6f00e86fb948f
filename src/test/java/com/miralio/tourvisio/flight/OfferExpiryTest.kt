/*
 * Tests what happens when a flight search's offers have expired by the time a flight is picked.
 * expireAndPick moves the expiry of the stored search response into the past, chooses a row, waits
 * for the "Offer expired" dialog and presses the given button. The positive answer finishes the
 * search screen. After the launcher is paused and resumed, a new search screen comes up with a new
 * price search id and the same flights. The negative answer, given on the return leg of a round
 * trip, finishes both search screens.
 */
package com.miralio.tourvisio.flight

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.miralio.tourvisio.R
import com.miralio.tourvisio.TestHost
import com.miralio.tourvisio.TestHost.waitFor
import com.miralio.tourvisio.activities.flight.FlightSearchActivity
import com.miralio.tourvisio.flight.FlightFlow.results
import com.miralio.tourvisio.flight.FlightFlow.rows
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OfferExpiryTest {
    @After
    fun close() = TestHost.close()

    /** Lets the search's offers expire, picks the flight and answers the expired dialog. */
    private fun expireAndPick(screen: FlightSearchActivity, position: Int, answer: Int) {
        // The response is shared through TourVisioSessionUtil. Setting its expiry long in the past
        // makes the next choice find the offer expired.
        TourVisioSessionUtil.flightSearchResponse!!.expiresOn = "2000-01-01T00:00:00"
        FlightFlow.choose(screen, position)
        // The dialog is recognised by its text, not by its type.
        waitFor { "Offer expired" in FlightFlow.latestDialogTexts() }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(answer).performClick()
        FlightFlow.idle()
    }

    @Test
    fun anExpiredOfferAsksAndRefreshRunsTheSearchAgain() {
        val form = FlightFlow.form()
        FlightFlow.pick(form, R.id.from_view, "ist")
        FlightFlow.pick(form, R.id.to_view, "ant")
        val screen = FlightFlow.search(form)
        val expired = TourVisioSessionUtil.priceSearchId
        // Column 1 of each row is kept so the flights can be compared with those of the repeated
        // search.
        val flights = rows(results(screen)).map { it[1] }
        expireAndPick(screen, 0, DialogInterface.BUTTON_POSITIVE)
        waitFor { screen.isFinishing }

        // The new search screen is followed only after the launcher has been paused and resumed.
        FlightFlow.launcher.pause().resume()
        val again = TestHost.follow(form.requireActivity(), FlightSearchActivity::class.java)
        // A new price search id shows that the search really ran again and did not reuse the
        // expired one.
        assertNotEquals(expired, TourVisioSessionUtil.priceSearchId)
        assertEquals(flights, rows(results(again)).map { it[1] })
    }

    @Test
    fun newSearchClosesTheBookingScreens() {
        val form = FlightFlow.form()
        FlightFlow.pick(form, R.id.from_view, "ist")
        FlightFlow.pick(form, R.id.to_view, "ant")
        FlightFlow.click(form.requireView(), R.id.selection_two_way_layout)
        val outbound = FlightFlow.search(form)
        FlightFlow.choose(outbound, 0)
        val back = TestHost.follow(outbound, FlightSearchActivity::class.java)
        // On the return screen, position 3 is the first return flight, after the outbound header,
        // the outbound summary and the return header.
        expireAndPick(back, 3, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf(true, true), listOf(outbound.isFinishing, back.isFinishing))
    }
}
