/*
 * Tests the flight booking screens under Robolectric. Each test gets to the passengers screen
 * through the flight search on the launcher, fills travellers with the BookingFlow helpers, and
 * then checks three things: what the program stores in TourVisioSessionUtil, what it posts to the
 * booking server, and what the payment and result screens show. The private passengers helper
 * builds either a one-way trip or a round trip. The @After hook destroys the screens each test
 * opened, so no test sees activities left over from another.
 */
package com.miralio.tourvisio.booking

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.miralio.tourvisio.R
import com.miralio.tourvisio.TestHost
import com.miralio.tourvisio.TestHost.texts
import com.miralio.tourvisio.TestHost.waitFor
import com.miralio.tourvisio.activities.common.FillPassengerActivity
import com.miralio.tourvisio.activities.flight.FlightSearchActivity
import com.miralio.tourvisio.booking.BookingFlow.date
import com.miralio.tourvisio.booking.BookingFlow.fillFlight
import com.miralio.tourvisio.booking.BookingFlow.fillIn
import com.miralio.tourvisio.booking.BookingFlow.form
import com.miralio.tourvisio.booking.BookingFlow.input
import com.miralio.tourvisio.booking.BookingFlow.nationality
import com.miralio.tourvisio.booking.BookingFlow.payByCard
import com.miralio.tourvisio.booking.BookingFlow.payment
import com.miralio.tourvisio.booking.BookingFlow.request
import com.miralio.tourvisio.booking.BookingFlow.secure
import com.miralio.tourvisio.booking.BookingFlow.shows
import com.miralio.tourvisio.booking.BookingFlow.signIn
import com.miralio.tourvisio.booking.BookingFlow.text
import com.miralio.tourvisio.flight.FlightFlow
import com.miralio.tourvisio.hotel.HotelFlow
import com.miralio.tourvisio.TestHost.follow
import com.miralio.tourvisio.hotel.HotelFlow.row
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FlightBookingTest {
    /**
     * JUnit runs this after every test, failed ones included. TestHost.close takes down in reverse
     * order the screens that are still alive.
     */
    @After
    fun close() = TestHost.close()

    /** The first flight from [from] to [to] (and back on the fourth row, when [back]) chosen from the launcher: its passengers screen. */
    private fun passengers(from: String, to: String, screenId: String = "b2c", back: Boolean = false): FillPassengerActivity {
        val form = FlightFlow.form(screenId = screenId)
        FlightFlow.pick(form, R.id.from_view, from)
        FlightFlow.pick(form, R.id.to_view, to)
        // With two-way chosen, the search asks for a return leg, so the results are chosen from
        // twice below.
        if (back) FlightFlow.click(form.requireView(), R.id.selection_two_way_layout)
        var results = FlightFlow.search(form)
        // Row 0 of the outbound results is the flight chosen. On a one-way trip this choice leads
        // straight to the passengers screen.
        FlightFlow.choose(results, 0)
        // On a round trip, choosing the outbound opens a second FlightSearchActivity for the
        // return, where row 3 is chosen. results is reassigned so that the passengers screen is
        // followed from that second list.
        if (back) results = TestHost.follow(results, FlightSearchActivity::class.java).also { FlightFlow.choose(it, 3) }
        return follow(results, FillPassengerActivity::class.java)
    }

    @Test
    fun aPassengerAbroadGivesNationalityPassportAndPhoneWithTheMileNumberAtHand() {
        val passengers = passengers("esb", "lon")
        // FillPassengerActivity serves both flights and hotels. This extra tells it which flow it
        // is in, and the hotel tests expect fillPassengerFlowTypeHotel instead.
        assertEquals("fillPassengerFlowTypeFlight", passengers.intent.getStringExtra("fillPassengerFlowType"))
        // A B2C user who taps a traveller before signing in is sent to the login screen. signIn
        // follows that screen and brings the passengers screen back to the front.
        row(passengers.findViewById(R.id.passengers_recycler_view), 0).performClick()
        signIn(passengers)
        val form = form(passengers, 0)
        val sheet = form.window!!.decorView
        // Index 0 of the texts is the sheet's header. The mile field is shown for a flight, while
        // the passport block stays hidden until a non-citizen choice is made.
        assertEquals(listOf("1. Adult passenger", View.VISIBLE, View.GONE), listOf(texts(sheet)[0], sheet.findViewById<View>(R.id.tk_mile_text_input_layout).visibility, sheet.findViewById<View>(R.id.passport_layout).visibility))
        fillIn(passengers, form, "Ayse", "Demir")
        // The citizen choice with no identity number makes the first confirm fail on the identity
        // number.
        form.findViewById<View>(R.id.tc_radio_button).performClick()
        // Each pair is a snackbar message and the edit that clears it, listed in the order the
        // form reports them. Each confirm is expected to show the next message only after the
        // previous edit is made.
        listOf<Pair<String, () -> Unit>>(
            "Enter a valid identity number" to { form.findViewById<View>(R.id.other_radio_button).performClick() },
            "Choose the nationality" to { nationality(passengers, form, 1) },
            "Enter the passport number" to { input(form, R.id.passport_number_text_input_layout).setText("U1234567") },
            "Enter the passport expiry date" to { date(passengers, form, R.id.passport_expire_date_text_input_layout, 2030) },
            "Enter the passport issue date" to { date(passengers, form, R.id.passport_issue_date_text_input_layout, 2020) },
            "Enter a valid phone number" to { input(form, R.id.phone_text_input_layout).setText("7700900123") }
        ).forEach { (message, mend) ->
            form.findViewById<View>(R.id.confirm_button).performClick()
            // shows waits for the message and then idles three seconds, so the snackbar is gone
            // before the next confirm.
            shows(sheet, message)
            mend()
        }
        // After switching to "other", the passport block is visible and the HES block stays
        // hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.passport_layout, R.id.hes_layout).map { sheet.findViewById<View>(it).visibility })
        form.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { !form.isShowing }
        val passenger = TourVisioSessionUtil.flightBeginTransactionResponse!!.reservationData!!.travellers!![0]!!
        // Nationality row 1 and the picker's 12 May of 2030 and 2020 give these values. The
        // citizenship code carries the nationality's code.
        assertEquals(listOf("GB", "U1234567", "2030-05-12", "2020-05-12", "GB"), passenger.run {
            listOf(nationality?.twoLetterCode, passportInfo?.number, passportInfo?.expireDate, passportInfo?.issueDate, passportInfo?.citizenshipCountryCode) })
        // Only the end of the stored phone is checked, so any prefix the form adds is left out of
        // the check.
        assertTrue(passenger.address!!.phone!!.endsWith("7700900123"))
    }

    @Test
    fun aSavedPassengerOpenedAgainAndSavedUnchangedKeepsItsPhoneAndCitizenshipAndAnEmptyMileList() {
        val passengers = passengers("ist", "ant")
        row(passengers.findViewById(R.id.passengers_recycler_view), 0).performClick()
        signIn(passengers)
        // A lambda reads the traveller from the session on each call, instead of capturing one
        // object up front.
        val passenger = { TourVisioSessionUtil.flightBeginTransactionResponse!!.reservationData!!.travellers!![0]!! }
        // The mile list is set empty before the form is saved twice. The last assertion checks
        // that it is still there and empty.
        passenger().millNumbers = mutableListOf()
        val phoneAndCitizenship = { passenger().run { listOf(address?.contactPhone?.areaCode, address?.contactPhone?.phoneNumber, passportInfo?.citizenshipCountryCode) } }
        fillFlight(passengers, 0, "Ayse", "Demir")
        val saved = phoneAndCitizenship()
        assertEquals("GB", saved[2])
        val form = form(passengers, 0)
        // The form is reopened and confirmed without any change. Nothing saved before should be
        // altered.
        form.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { !form.isShowing }
        assertEquals(saved, phoneAndCitizenship())
        assertTrue(passenger().millNumbers!!.isEmpty())
    }

    @Test
    fun theAgencySeesTheFlightRowsOfARoundTripAndItsEditedCommissionRedrawsTheTotals() {
        // The b2b screen fills the form without any sign-in step.
        val passengers = passengers("ist", "ant", "b2b", back = true)
        fillFlight(passengers, 0, "Ayse", "Demir")
        val payment = payment(passengers)
        // Index 4 is the service commission and index 5 the total. The total lambda below
        // subtracts one from the other.
        val rows = listOf(R.id.passenger_text_view, R.id.passenger_price_value_text_view, R.id.tax_price_value_text_view, R.id.service_price_value_text_view,
            R.id.service_commission_price_value_text_view, R.id.total_price_text_view)
        val before = rows.map { text(payment, it) }
        // Commission and the second leg's header show for a round flight, while the hotel-style
        // client and agency price rows stay hidden.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), listOf(R.id.comission_relative_layout, R.id.flight_second_top_info_layout,
            R.id.client_price_relative_layout, R.id.agency_price_relative_layout).map { payment.findViewById<View>(it).visibility })
        // The airline logo of the second leg is loaded asynchronously, so it is waited for rather
        // than asserted at once.
        waitFor { payment.findViewById<ImageView>(R.id.flight_second_airline_top_info_image_view).drawable != null }

        payment.findViewById<View>(R.id.commission_text_view).performClick()
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        input(dialog.window!!.decorView, R.id.amount_text_input_layout).setText("20")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { text(payment, R.id.service_commission_price_value_text_view) == "20.00 USD" }
        // The edited commission goes to setreservationinfo as a string with productType 3.
        assertEquals("[{\"agencyCommission\":\"20.0\",\"productType\":3}]", request("bookingservice/setreservationinfo")["services"].toString())
        // Total minus commission. For example, 120.00 USD with a 20.00 USD commission gives 100.0,
        // which must equal the same difference taken before the edit.
        val total = { prices: List<String> -> prices[5].removeSuffix(" USD").toDouble() - prices[4].removeSuffix(" USD").toDouble() }
        assertEquals(before.take(4), rows.map { text(payment, it) }.take(4))
        assertEquals(total(before), total(rows.map { text(payment, it) }), 0.001)
    }

    @Test
    fun aFlightPaidByCardShowsTheFlightOnTheResult() {
        val passengers = passengers("ist", "ant")
        row(passengers.findViewById(R.id.passengers_recycler_view), 0).performClick()
        signIn(passengers)
        fillFlight(passengers, 0, "Ayse", "Demir")
        val payment = payment(passengers)
        // The commission row is an agency feature and stays hidden for a B2C user.
        assertEquals(View.GONE, payment.findViewById<View>(R.id.comission_relative_layout).visibility)
        payByCard(payment, "Ayse Demir")
        val result = secure(payment)
        val flight = TourVisioSessionUtil.flightFirstRoute!!.flight!!.items!![0]!!
        // The expected text is built from the session's first route: the first ten characters of
        // the departure date with T00:00:00 appended, followed by the airline, flight number and
        // both airports.
        assertEquals("Your flight on ${flight.departure!!.date!!.take(10)}T00:00:00 is booked:\n${flight.airline!!.name} (${flight.flightNo}) Istanbul (IST), Antalya (AYT)",
            text(result, R.id.result_description_text_view))
        // A successful payment finishes both the payment and passengers screens.
        assertTrue(payment.isFinishing && passengers.isFinishing)
    }
}
