/*
 * Tests the hotel booking screens from the guest list to the reservation detail, driven by
 * HotelFlow and BookingFlow under Robolectric. posts() turns the request lines logged in
 * HotelFlow.sent into service paths, so a test can check which calls went out and in what order.
 * request() reads the body of the latest call to a path. The tests cover the guest form's checks,
 * the HES code, the corporate invoice, an expired offer, the agency's price view, the card form,
 * card payment through 3-D Secure, and payment from the agency account. The @After hook closes the
 * screens each test opened.
 */
package com.miralio.tourvisio.booking

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.R
import com.miralio.tourvisio.TestHost
import com.miralio.tourvisio.TestHost.texts
import com.miralio.tourvisio.TestHost.waitFor
import com.miralio.tourvisio.activities.common.PaymentResultActivity
import com.miralio.tourvisio.activities.common.ReservationDetailActivity
import com.miralio.tourvisio.activities.hotel.HotelSearchActivity
import com.miralio.tourvisio.booking.BookingFlow.date
import com.miralio.tourvisio.booking.BookingFlow.fill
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
import com.miralio.tourvisio.fragments.common.CustomerInfoFragment
import com.miralio.tourvisio.fragments.common.HESFragment
import com.miralio.tourvisio.fragments.common.TermsFragment
import com.miralio.tourvisio.models.dto.request.CustomerInfo
import com.miralio.tourvisio.hotel.DAY
import com.miralio.tourvisio.hotel.HotelFlow
import com.miralio.tourvisio.TestHost.follow
import com.miralio.tourvisio.hotel.HotelFlow.row
import com.miralio.tourvisio.hotel.HotelFlow.sheet
import com.miralio.tourvisio.hotel.HotelFlow.tap
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HotelBookingTest {
    /**
     * Runs after each test, failed ones included, destroying whatever screens that test left open.
     */
    @After
    fun close() = TestHost.close()

    private fun posts() = HotelFlow.sent.mapNotNull { Regex("--> POST https?://[^/]+/(.*)").find(it)?.groupValues?.get(1) }

    /** A B2C user signed in, with the guest filled in. */
    private fun filledPassengers(): Activity {
        val passengers = HotelFlow.passengers()
        // A B2C tap on a guest row goes to the login first, so signing in comes before fill opens
        // the form.
        row(passengers.findViewById(R.id.passengers_recycler_view), 0).performClick()
        signIn(passengers)
        fill(passengers, 0, "Ayse", "Demir")
        return passengers
    }

    @Test
    fun theGuestSignsInFirstThenTheFormRefusesWhatIsMissingAndSavingReplacesTheGuest() {
        val passengers = HotelFlow.passengers()
        val list = passengers.findViewById<RecyclerView>(R.id.passengers_recycler_view)
        // An unfilled row shows only its header, followed by an empty name text.
        assertEquals(listOf("1. Adult guest", ""), texts(row(list, 0)))
        row(list, 0).performClick()
        signIn(passengers)
        val form = form(passengers, 0)
        val sheet = form.window!!.decorView
        // A hotel guest form asks for an e-mail but shows neither passport fields nor the mile
        // number.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(R.id.email_text_input_layout, R.id.passport_layout, R.id.tk_mile_text_input_layout).map { sheet.findViewById<View>(it).visibility })
        // Each message is expected when confirm is pressed with the details fixed so far. The
        // pair's edit then supplies the detail that message asks for, so the list order must match
        // the order the form checks.
        listOf<Pair<String, () -> Unit>>(
            "Enter the name" to { input(form, R.id.name_text_input_layout).setText("Ayse") },
            "Enter the surname" to { input(form, R.id.surname_text_input_layout).setText("Demir") },
            "Enter the date of birth" to { date(passengers, form, R.id.birthdate_text_input_layout, 1990) },
            "Choose the gender" to { form.findViewById<View>(R.id.gender_female_radio_button).performClick() },
            "Enter a valid e-mail address" to { input(form, R.id.email_text_input_layout).setText("ayse@example.com") }
        ).forEach { (message, mend) ->
            form.findViewById<View>(R.id.confirm_button).performClick()
            // Waits for the snackbar text, then idles long enough for the snackbar to go away
            // before the next press.
            shows(sheet, message)
            mend()
        }
        form.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { !form.isShowing }
        // After saving, the row's second text becomes the guest's full name.
        assertEquals(listOf("1. Adult guest", "Ayse Demir"), texts(row(list, 0)))
        val guest = TourVisioSessionUtil.hotelBeginTransactionResponse!!.reservationData!!.travellers!![0]!!
        // The birth date is the picker's 12 May 1990 in year-month-day form. The title is whatever
        // the female radio stores.
        assertEquals(listOf("Ayse", "Demir", "1990-05-12", "2", "ayse@example.com"), listOf(guest.name, guest.surname, guest.birthDate, guest.title, guest.address?.email))
    }

    @Test
    fun aCitizenGivesTheHesCodeWhoseInfoPageOpensFromTheForm() {
        val passengers = HotelFlow.passengers()
        row(passengers.findViewById(R.id.passengers_recycler_view), 0).performClick()
        signIn(passengers)
        val form = form(passengers, 0)
        // The HES block is hidden until the citizen radio is chosen.
        assertEquals(View.GONE, form.findViewById<View>(R.id.hes_layout).visibility)
        form.findViewById<View>(R.id.tc_radio_button).performClick()
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.hes_layout).visibility)
        form.findViewById<View>(R.id.hes_button).performClick()
        val info = passengers.sheet<HESFragment>().requireDialog()
        assertEquals("http://content.travelagency.example/hes/en/index.html", shadowOf(info.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // The info sheet is dismissed so that the guest form is in front again for the steps that
        // follow.
        info.dismiss()

        fillIn(passengers, form, "Ayse", "Demir")
        form.findViewById<View>(R.id.confirm_button).performClick()
        // With everything else filled in, a citizen still cannot save without a HES code.
        shows(form.window!!.decorView, "Enter the HES code")
        input(form, R.id.hes_code_text_input_layout).setText("A1B2C3D4E5")
        form.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { !form.isShowing }
        // The ten characters are stored in groups of four joined by hyphens: A1B2C3D4E5 becomes
        // A1B2-C3D4-E5.
        assertEquals("A1B2-C3D4-E5", TourVisioSessionUtil.hotelBeginTransactionResponse!!.reservationData!!.travellers!![0]!!.hesCode)
    }

    /** Saves Blue Harbour Ltd's invoice, with [number] given as the kind that [numberKind] (a radio button) names (and [more]). */
    private fun saveCorporateInvoice(passengers: Activity, numberKind: Int, number: String, more: Dialog.() -> Unit = {}) {
        // Tapping the empty receipt area opens the invoice sheet.
        tap(passengers.window.decorView, R.id.receipt_empty_layout)
        val invoice = passengers.sheet<CustomerInfoFragment>().requireDialog()
        invoice.findViewById<View>(R.id.corporate_radio_button).performClick()
        invoice.findViewById<View>(numberKind).performClick()
        input(invoice, R.id.corporate_name_text_input_layout).setText("Blue Harbour Ltd")
        input(invoice, R.id.corporate_tax_office_text_input_layout).setText("Kadikoy")
        input(invoice, R.id.corporate_tax_number_text_input_layout).setText(number)
        input(invoice, R.id.email_text_input_layout).setText("office@blueharbour.example")
        input(invoice, R.id.phone_text_input_layout).setText("2125550100")
        // Runs before confirm, so whatever extra fields the caller sets are part of the saved
        // invoice.
        invoice.more()
        // Waits until the confirm button can be found in the sheet before clicking it.
        waitFor { invoice.findViewById<View>(R.id.confirm_button) != null }
        invoice.findViewById<View>(R.id.confirm_button).performClick()
    }

    @Test
    fun theCorporateInvoiceReachesSetReservationInfoAndReopensWithItsDetails() {
        val passengers = filledPassengers()
        saveCorporateInvoice(passengers, R.id.tax_number_radio_button, "1234567890")
        // Once an invoice is saved, the receipt area shows the company name and its button changes
        // to editing.
        assertEquals(listOf("Blue Harbour Ltd", "Edit invoice details"), listOf(text(passengers, R.id.receipt_empty_text_view), text(passengers, R.id.add_receipt_button)))

        tap(passengers.window.decorView, R.id.receipt_empty_layout)
        val invoice = passengers.sheet<CustomerInfoFragment>().requireDialog()
        // Only the phone, at index 2, is compared by its digits, because the field keeps it
        // formatted.
        assertEquals(listOf("Blue Harbour Ltd", "1234567890", "2125550100"), listOf(R.id.corporate_name_text_input_layout, R.id.corporate_tax_number_text_input_layout, R.id.phone_text_input_layout)
            .map { input(invoice, it).text.toString() }.mapIndexed { i, value -> if (i == 2) value.filter { it.isDigit() } else value })
        // Dismissing leaves the saved invoice as it was.
        invoice.dismiss()

        // Opening the payment posts setreservationinfo, whose customerInfo is checked here.
        payment(passengers)
        val customer = request("bookingservice/setreservationinfo").getAsJsonObject("customerInfo")
        assertEquals(listOf("true", "Blue Harbour Ltd", "1234567890", "Kadikoy", "office@blueharbour.example", "ayse@example.com"),
            listOf(customer["isCompany"], customer["name"], customer["taxInfo"].asJsonObject["taxNumber"], customer["taxInfo"].asJsonObject["taxOffice"],
                customer["address"].asJsonObject["email"], customer["ExternalId"]).map { it.asString })
    }

    @Test
    fun aCorporateInvoiceWithAnIdentityNumberSendsItAsTheIdentityNumber() {
        val passengers = filledPassengers()
        // The identity radio is chosen, so the number should not be sent as a tax number.
        saveCorporateInvoice(passengers, R.id.identity_number_radio_button, "10000000146")
        payment(passengers)
        val customer = request("bookingservice/setreservationinfo").getAsJsonObject("customerInfo")
        assertEquals("10000000146", customer["identityNumber"]?.asString)
    }

    @Test
    fun theInvoiceCountryIsKeptWhenTheReopenedSheetsArgumentsAreParcelled() {
        val passengers = filledPassengers()
        // Nationality row 1 is picked inside the invoice sheet, setting the invoice address's
        // country.
        saveCorporateInvoice(passengers, R.id.tax_number_radio_button, "1234567890") { nationality(passengers, this, 1) }
        tap(passengers.window.decorView, R.id.receipt_empty_layout)
        // The reopened sheet's arguments are written to a Parcel and read back, as the system does
        // when it saves and restores state. setDataPosition(0) rewinds the parcel before it is
        // read.
        val arguments = Parcel.obtain().run {
            passengers.sheet<CustomerInfoFragment>().requireArguments().writeToParcel(this, 0)
            setDataPosition(0)
            // The class loader has to be set so that getParcelable can rebuild CustomerInfo from
            // the bundle.
            Bundle.CREATOR.createFromParcel(this).apply { classLoader = CustomerInfo::class.java.classLoader }
        }
        assertEquals(listOf("GB", "United Kingdom"), arguments.getParcelable<CustomerInfo>("customerInfoModel")!!.address!!.country!!.run { listOf(id, name) })
    }

    @Test
    fun confirmingNeedsEveryGuestThenChecksTheOfferSendsTheInfoAndOpensThePayment() {
        val passengers = HotelFlow.passengers()
        // Confirming with the guest not filled in shows a message instead of moving on.
        tap(passengers.window.decorView, R.id.confirm_button)
        shows(passengers.window.decorView, "Fill in every traveller")
        row(passengers.findViewById(R.id.passengers_recycler_view), 0).performClick()
        signIn(passengers)
        fill(passengers, 0, "Ayse", "Demir")
        // Requests counted up to now are skipped, so only the calls that confirming triggers are
        // checked.
        val before = posts().size
        val payment = payment(passengers)
        assertEquals("fillPassengerFlowTypeHotel", payment.intent.getStringExtra("fillPassengerFlowType"))
        // Confirming is expected to call commonservice/invoke, then setreservationinfo, then
        // getpaymentoptions, in that order.
        assertTrue(posts().drop(before).joinToString().startsWith("commonservice/invoke, bookingservice/setreservationinfo, agencyservice/getpaymentoptions"))
        assertEquals("Demir", request("bookingservice/setreservationinfo")["travellers"].asJsonArray[0].asJsonObject["surname"].asString)
    }

    @Test
    fun anExpiredOfferAsksToSearchAgainAndRefreshingClosesTheBookingScreens() {
        val passengers = filledPassengers()
        // A past expiry is written into the session's search response, so the next confirm treats
        // the offer as expired.
        TourVisioSessionUtil.hotelSearchResponse!!.expiresOn = "2000-01-01T00:00:00"
        tap(passengers.window.decorView, R.id.confirm_button)
        waitFor { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        assertTrue("Offer expired" in texts(dialog.window!!.decorView))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { passengers.isFinishing }
        // Refreshing closes the passengers screen before any reservation info is posted.
        assertTrue("bookingservice/setreservationinfo" !in posts())
        // Back on the launcher, the hotel form searches again with the criteria of the expired search.
        HotelFlow.launcher.pause().resume()
        // The new search results screen keeps the destination of the expired search.
        val results = follow(HotelFlow.launcher.get(), HotelSearchActivity::class.java)
        assertEquals("Istanbul, Turkey", text(results, R.id.to_title))
    }

    @Test
    fun anOfferThatExpiresOnThePaymentScreenIsNotPaid() {
        val payment = payment(filledPassengers())
        // The offer is expired after the payment screen has opened, so the check has to happen
        // when paying.
        TourVisioSessionUtil.hotelSearchResponse!!.expiresOn = "2000-01-01T00:00:00"
        payByCard(payment, "Ayse Demir")
        waitFor { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        assertTrue("Offer expired" in texts(ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().window!!.decorView))
        // No payment transaction is begun for an expired offer.
        assertTrue("paymentservice/beginpaymenttransaction" !in posts())
    }

    @Test
    fun theAgencySeesTheHotelPricesWithItsShareAndTheTerms() {
        val passengers = HotelFlow.passengers(screenId = "b2b")
        fill(passengers, 0, "Ayse", "Demir")
        val payment = payment(passengers)
        // For the agency, the hotel amount, client price and total are equal, and the agency price
        // is lower.
        assertEquals(listOf("Hotel amount", "146.88 USD", "146.88 USD", "135.13 USD", "146.88 USD"),
            listOf(R.id.passenger_text_view, R.id.passenger_price_value_text_view, R.id.hotel_client_price_value_text_view, R.id.hotel_agency_price_value_text_view, R.id.total_price_text_view).map { text(payment, it) })
        // Tax and commission rows are hidden for a hotel, while the agency price and the account
        // payment option are shown.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.taxes_and_payment_relative_layout, R.id.comission_relative_layout, R.id.agency_price_relative_layout, R.id.account_layout).map { payment.findViewById<View>(it).visibility })
        tap(payment.window.decorView, R.id.bottom_description_text_view)
        val terms = payment.sheet<TermsFragment>().requireDialog()
        assertTrue("Terms and conditions" in texts(terms.window!!.decorView))
        // The terms page is loaded from data instead of a URL, so only its non-empty data is
        // checked.
        assertTrue(shadowOf(terms.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data.isNotEmpty())
    }

    @Test
    fun theCardFormRefusesEachMissingOrInvalidDetailWithItsMessage() {
        val payment = payment(filledPassengers())
        val screen = payment.window.decorView
        // Each row of name, number, expiry and CVV fixes one more detail than the row before.
        // 4111111111111112 and 41111111 each fail as invalid, and 123 fails as an expiry.
        listOf(
            listOf("", "", "", "") to "Enter the card holder name",
            listOf("Ayse", "", "", "") to "Enter the holder first and last name",
            listOf("Ayse Demir", "", "", "") to "Enter the card number",
            listOf("Ayse Demir", "4111111111111112", "", "") to "The card number is not valid",
            listOf("Ayse Demir", "41111111", "", "") to "The card number is not valid",
            listOf("Ayse Demir", "4111111111111111", "", "") to "Enter the expiry date",
            listOf("Ayse Demir", "4111111111111111", "123", "") to "The expiry date is not valid",
            listOf("Ayse Demir", "4111111111111111", "1230", "") to "Enter the CVV",
            listOf("Ayse Demir", "4111111111111111", "1230", "12") to "The CVV is not valid"
        ).forEach { (card, message) ->
            payByCard(payment, card[0], card[1], card[2], card[3])
            // Each press is expected to show the message for the first detail still wrong.
            shows(screen, message)
        }
        // The fields reformat what was typed: the number into groups of four, and 1230 into 12/30.
        assertEquals(listOf("4111 1111 1111 1111", "12/30"), listOf(R.id.credit_card_number_text_input, R.id.credit_card_date_text_input).map { input(screen, it).text.toString() })
        assertTrue("paymentservice/beginpaymenttransaction" !in posts())
    }

    @Test
    fun aCardPaymentPassesThreeDSecureCommitsAndClosesTheBookingScreens() {
        val passengers = filledPassengers()
        val payment = payment(passengers)
        // A B2C user sees neither the agency price nor the account payment option.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.agency_price_relative_layout, R.id.account_layout).map { payment.findViewById<View>(it).visibility })
        payByCard(payment, "Ayse Demir")
        val result = secure(payment)
        // The expected check-in is ten days from now, in the format the result screen uses.
        val checkIn = SimpleDateFormat("dd MMM, yyyy").format(Date(System.currentTimeMillis() + 10 * DAY))
        assertEquals(listOf("Booking complete", "Your stay at Old City Inn is booked:\n$checkIn • 2 nights • 1 adults"), listOf(R.id.result_title_text_view, R.id.result_description_text_view).map { text(result, it) })
        // The commit is sent with the transaction id that the begin-payment response returned.
        assertEquals(TourVisioSessionUtil.paymentTransactionResponse!!.paymentTransactionId, request("bookingservice/committransaction")["paymentTransactionId"].asString)
        // The expiry 1230 is sent as month 12 and year 2030, and the holder's name is split at the
        // space.
        assertEquals(listOf("4111111111111111", "12", "2030", "Ayse", "Demir"), request("paymentservice/beginpaymenttransaction")["cardInfo"].asJsonObject
            .let { card -> listOf("cardNo", "expiryMonth", "expiryYear", "cardHolderFirstName", "cardHolderLastName").map { card[it].asString } })
        assertTrue(payment.isFinishing && passengers.isFinishing)
    }

    @Test
    fun aCardTheServiceRefusesOrItsBankDeclinesShowsTheFailureAndKeepsTheBooking() {
        val passengers = filledPassengers()
        val payment = payment(passengers)
        // With expiry 0120, the service refuses the card up front, so the result screen opens
        // without any 3-D Secure step.
        payByCard(payment, "Ayse Demir", expiry = "0120")
        var result = follow(payment, PaymentResultActivity::class.java)
        assertEquals(listOf("Payment failed", "The payment was not completed:\nThe card has expired."), listOf(R.id.result_title_text_view, R.id.result_description_text_view).map { text(result, it) })
        // This number goes through 3-D Secure and then fails there, with the bank's decline as the
        // reason.
        payByCard(payment, "Ayse Demir", number = "4000000000000002")
        result = secure(payment)
        assertEquals("The payment was not completed:\nThe card was declined by its bank.", text(result, R.id.result_description_text_view))
        // After a failed payment, both booking screens stay open so the user can try again.
        assertTrue(!payment.isFinishing && !passengers.isFinishing)
    }

    /**
     * The agency pays from its account, skipping the card form and 3-D Secure.
     */
    @Test
    fun theAgencyPaysFromItsAccountAndOpensTheReservationFromTheResult() {
        val passengers = HotelFlow.passengers(screenId = "b2b")
        fill(passengers, 0, "Ayse", "Demir")
        val payment = payment(passengers)
        tap(payment.window.decorView, R.id.account_top_layout)
        tap(payment.window.decorView, R.id.confirm_button)
        val result = follow(payment, PaymentResultActivity::class.java)
        // Checks the payment option sent for an account payment.
        assertEquals(2, request("paymentservice/beginpaymenttransaction")["paymentOption"].asInt)
        assertEquals("Booking complete", text(result, R.id.result_title_text_view))
        tap(result.window.decorView, R.id.details_button)
        val detail = follow(result, ReservationDetailActivity::class.java)
        val number = TourVisioSessionUtil.commitTransactionResponse!!.reservationNumber!!
        // The detail screen asks for the reservation number that the commit returned.
        assertEquals(number, request("bookingservice/getreservationdetail")["ReservationNumber"].asString)
        // Waits for the detail's content to arrive and be shown before checking its texts.
        waitFor { "Ayse Demir" in texts(detail.window.decorView) }
        assertTrue(number in texts(detail.window.decorView) && result.isFinishing)
    }
}
