/*
 * Drives the reservation monitoring screen under Robolectric. The launcher is started, signed in
 * for b2b, and its reservation monitoring menu item opens ReservationMonitoringActivity, whose
 * rows are read back through the list's adapter. Searches go through the bottom sheet opened from
 * the detailed search card: text fields are filled, status dialogs picked and the search button
 * pressed. Each test then waits for the adapter to hold an expected count or set of reservation
 * numbers. Detail tests narrow the list to one number, click that row, and read the texts of the
 * detail fragment, hotel sheet, detail activity or documents.
 */
package com.miralio.tourvisio.reservation

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.R
import com.miralio.tourvisio.TestHost
import com.miralio.tourvisio.TestHost.launch
import com.miralio.tourvisio.TestHost.open
import com.miralio.tourvisio.TestHost.signIn
import com.miralio.tourvisio.TestHost.texts
import com.miralio.tourvisio.TestHost.waitFor
import com.miralio.tourvisio.activities.ReservationMonitoringActivity
import com.miralio.tourvisio.activities.common.ReservationDetailActivity
import com.miralio.tourvisio.adapters.common.ReservationMonitoringAdapter
import com.miralio.tourvisio.fragments.hotel.HotelDetailFragment
import com.miralio.tourvisio.fragments.reservation.ChoiceDocumentFragment
import com.miralio.tourvisio.fragments.reservation.ReservationMonitoringBottomSheetDialogFragment
import com.miralio.tourvisio.fragments.reservation.ReservationMonitoringDetailFragment
import com.miralio.tourvisio.models.dto.response.ReservationData
import com.miralio.tourvisio.settings.TourVisioConstants
import com.miralio.user.ApplyzeUserSharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Reservation monitoring from the launcher's menu, against the stand-in's stored reservations. */
@RunWith(RobolectricTestRunner::class)
class ReservationMonitoringTest {
    @After
    fun close() = TestHost.close()

    /**
     * Only b2b signs in with the agent password. Both screens then wait for the logged-in flag
     * before the menu click. The activity is built from the launcher's next started intent, so
     * open must follow the click that starts it.
     */
    private fun monitoring(screen: String = "b2b"): ReservationMonitoringActivity {
        val launcher = launch(screen).get()
        if (screen == "b2b") signIn(launcher, "Agent#2024")
        waitFor { TourVisioConstants.IS_LOGGED_IN.value == true }
        shadowOf(launcher).clickMenuItem(R.id.action_reservation_monitoring)
        return open(ReservationMonitoringActivity::class.java, shadowOf(launcher).nextStartedActivity)
    }

    private fun adapter(activity: FragmentActivity) =
        activity.findViewById<RecyclerView>(R.id.reservation_list_recycler_view).adapter as ReservationMonitoringAdapter

    /**
     * Gives an empty list while the adapter has no reservation list yet, so the waits can poll
     * before the first page arrives.
     */
    private fun shown(activity: FragmentActivity) = adapter(activity).reservationList?.reservations.orEmpty()

    /**
     * Compared as a set, so row order does not matter in the filter cases.
     */
    private fun numbers(activity: FragmentActivity) = shown(activity).map { it.reservationNumber }.toSet()

    /**
     * Scrolls to the last row loaded so far; the paging tests expect this to bring in the
     * remaining reservations.
     */
    private fun scrollToEnd(activity: FragmentActivity) =
        activity.findViewById<RecyclerView>(R.id.reservation_list_recycler_view).scrollToPosition(shown(activity).size - 1)

    /**
     * Gives the most recently added fragment of type T, or null while none has been added yet; the
     * waits poll for that null to change.
     */
    private inline fun <reified T> fragment(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * The wait needs the sheet's view, not just the fragment, because every field and button is
     * then looked up inside that view.
     */
    private fun filterSheet(activity: FragmentActivity): View {
        activity.findViewById<View>(R.id.detailed_search_card_view).performClick()
        waitFor { fragment<ReservationMonitoringBottomSheetDialogFragment>(activity)?.view != null }
        return fragment<ReservationMonitoringBottomSheetDialogFragment>(activity)!!.requireView()
    }

    private val fields = listOf(R.id.name_text_input_edit_text, R.id.surname_text_input_edit_text, R.id.reservation_number_text_input_edit_text,
        R.id.pnr_number_text_input_edit_text, R.id.order_number_text_input_edit_text, R.id.reservation_start_date_text_input_edit_text,
        R.id.reservation_end_date_text_input_edit_text, R.id.sale_start_date_text_input_edit_text, R.id.sale_end_date_text_input_edit_text,
        R.id.cancel_start_date_text_input_edit_text, R.id.cancel_end_date_text_input_edit_text)

    /** Fills the sheet's text fields (the others emptied), picks a status in the given dialog, and searches. */
    private fun filter(activity: FragmentActivity, values: Map<Int, String>, status: Pair<Int, Int>? = null) {
        val sheet = filterSheet(activity)
        fields.forEach { sheet.findViewById<EditText>(it).setText(values[it] ?: "") }
        // status pairs the field that opens a status dialog with the list index to tick. The item
        // is clicked before the positive button, and the dialog must have closed before the search
        // button is pressed.
        status?.let { (field, index) ->
            sheet.findViewById<View>(field).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.listView.performItemClick(dialog.listView, index, index.toLong())
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitFor { !dialog.isShowing }
        }
        sheet.findViewById<View>(R.id.search_flight_button).performClick()
    }

    /**
     * Gives today plus the given days in the sheet's dd.MM.yyyy form, so day(-60) is sixty days
     * ago. The stored reservations are also dated relative to today, which keeps the date cases
     * stable from one day to the next.
     */
    private fun day(days: Long) = LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    /**
     * Waits for a first page, filters on the one number and waits until it is the only row. That
     * way, the row clicked at position 0 is that reservation. The detail fragment's view must
     * exist before callers read its texts.
     */
    private fun detail(number: String): ReservationMonitoringActivity {
        val activity = monitoring()
        waitFor { shown(activity).isNotEmpty() }
        filter(activity, mapOf(R.id.reservation_number_text_input_edit_text to number))
        waitFor { numbers(activity) == setOf(number) }
        activity.findViewById<RecyclerView>(R.id.reservation_list_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { fragment<ReservationMonitoringDetailFragment>(activity)?.view != null }
        return activity
    }

    @Test
    fun theListShowsPagesOf25AndLoadsTheRestOnScroll() {
        val activity = monitoring()
        // A first page holds 25 rows, and the total must exceed that so scrolling has more to
        // load.
        waitFor { shown(activity).size == 25 }
        val total = adapter(activity).reservationList!!.totalCount!!
        assertTrue(total > 25)
        scrollToEnd(activity)
        waitFor { shown(activity).size == total }
        // All rows are loaded, and there are as many distinct numbers as the total, so no
        // reservation appears on two pages.
        assertEquals(total, numbers(activity).size)
    }

    @Test
    fun aCustomerWithoutReservationsSeesTheEmptyViewAndAFilterWithoutMatchesTheNotFoundView() {
        // Stored before monitoring() launches the app. This customer is expected to have no
        // reservations, so the empty view shows and the list is hidden.
        ApplyzeUserSharedPref(RuntimeEnvironment.getApplication()).userId = "customer-without-bookings"
        val activity = monitoring("b2c")
        waitFor { activity.findViewById<View>(R.id.empty_view_constraint_layout).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.reservation_list_recycler_view).visibility)

        // A name search with no matches is expected to show the not-found view instead of the
        // empty view, so the two cases stay apart.
        filter(activity, mapOf(R.id.name_text_input_edit_text to "Nobody"))
        waitFor { activity.findViewById<View>(R.id.not_found_view_constraint_layout).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_view_constraint_layout).visibility)
    }

    @Test
    fun theFilterShowsOnlyMatchesPagesThemAndClearBringsBackTheFullList() {
        val activity = monitoring()
        waitFor { shown(activity).size == 25 }
        val all = adapter(activity).reservationList!!.totalCount!!

        // Index 1 of the payment status dialog is expected to keep only reservations with
        // paymentStatus 2. The filtered total must fall below the full count while still filling a
        // 25-row first page.
        filter(activity, emptyMap(), R.id.payment_status_text_input_edit_text to 1)
        waitFor { adapter(activity).reservationList!!.totalCount!! < all && shown(activity).size == 25 }
        val unpaid = adapter(activity).reservationList!!.totalCount!!
        // Scrolling loads the rest of the filtered pages, so the status check below covers every
        // match, not just the first page.
        scrollToEnd(activity)
        waitFor { shown(activity).size == unpaid }
        assertEquals(setOf(2), shown(activity).map { it.paymentStatus }.toSet())

        // A fresh sheet is opened for clear. Afterwards the unfiltered total and a first page of
        // 25 are expected again.
        filterSheet(activity).findViewById<View>(R.id.clear_button).performClick()
        waitFor { adapter(activity).reservationList!!.totalCount!! == all && shown(activity).size == 25 }
    }

    @Test
    fun eachFilterFieldNarrowsTheListToItsReservations() {
        val activity = monitoring()
        waitFor { shown(activity).isNotEmpty() }
        // Each case pairs the fields to fill with the exact numbers expected; filter() empties the
        // fields a case leaves out, so no value carries over. Lower-case deniz is expected to find
        // travellers named Deniz. A sale end date of 58 days ago with no start date bounds only
        // one side, which leaves out 100003 from the 60-to-55-days set.
        val cases = listOf(
            mapOf(R.id.name_text_input_edit_text to "deniz") to setOf("100003", "100017"),
            mapOf(R.id.surname_text_input_edit_text to "Aksoy") to setOf("100003", "100021"),
            mapOf(R.id.reservation_number_text_input_edit_text to "100007") to setOf("100007"),
            mapOf(R.id.pnr_number_text_input_edit_text to "D3HUE4") to setOf("100004"),
            mapOf(R.id.order_number_text_input_edit_text to "SKY02-100014") to setOf("100014"),
            mapOf(R.id.reservation_start_date_text_input_edit_text to day(40), R.id.reservation_end_date_text_input_edit_text to day(45))
                to setOf("100005", "100007", "100017", "100019"),
            mapOf(R.id.sale_start_date_text_input_edit_text to day(-60), R.id.sale_end_date_text_input_edit_text to day(-55))
                to setOf("100001", "100002", "100003"),
            mapOf(R.id.sale_end_date_text_input_edit_text to day(-58)) to setOf("100001", "100002"),
            mapOf(R.id.cancel_start_date_text_input_edit_text to day(-35), R.id.cancel_end_date_text_input_edit_text to day(-25)) to setOf("100009")
        )
        for ((values, expected) in cases) {
            filter(activity, values)
            waitFor { numbers(activity) == expected }
        }
        // The status dialogs are not among the text fields filter() empties, so the sheet is
        // cleared before the payment status search to drop the reservation status choice.
        filter(activity, emptyMap(), R.id.reservation_status_text_input_edit_text to 3)
        waitFor { numbers(activity) == setOf("100009") }
        filterSheet(activity).findViewById<View>(R.id.clear_button).performClick()
        filter(activity, emptyMap(), R.id.payment_status_text_input_edit_text to 3)
        waitFor { numbers(activity) == setOf("100001", "100006") }
    }

    @Test
    fun theDetailShowsTheHotelReservationAndItsHotelSheet() {
        // Stay days are counted from today and formatted like the screen's 'dd MMMM yyyy, EEEE'
        // dates. In the expected amounts, 190.00 less 15.20 gives the 174.80 also expected on the
        // screen.
        val activity = detail("100003")
        val shown = texts(fragment<ReservationMonitoringDetailFragment>(activity)!!.requireView())
        val stayDay = { days: Long -> LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd MMMM yyyy, EEEE")) }
        assertTrue(shown.containsAll(listOf("100003", "New", "Unpaid", stayDay(15), stayDay(17), stayDay(12), stayDay(13), "Galata Loft Suites",
            "Loft Studio", "Deniz Aksoy", "Ece Aksoy", "190.00 EUR", "15.20 EUR", "174.80 EUR", "Late arrival, around 23:00.")))
        // A hotel reservation shows the payment summary but hides the flight card.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.payment_summary_constraint_layout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.reservation_flight_card_view).visibility)

        // The hotel card opens HotelDetailFragment as a dialog, so its texts are read from the
        // dialog window's decor view. The cancellation deadline is expected as a raw date-time: 13
        // days from today at midnight.
        activity.findViewById<View>(R.id.reservation_hotel_card_view).performClick()
        waitFor { fragment<HotelDetailFragment>(activity)?.dialog?.isShowing == true }
        val sheet = texts(fragment<HotelDetailFragment>(activity)!!.dialog!!.window!!.decorView)
        assertTrue(sheet.containsAll(listOf("Galata Loft Suites", "Istanbul", "Room Only", "1 rooms, 2 guests", "2 nights",
            "Free cancellation until ${LocalDate.now().plusDays(13)}T00:00:00")))
    }

    @Test
    fun aFlightReservationShowsItsFlightCardAlsoInTheReservationDetailScreen() {
        val activity = detail("100004")
        // The ReservationData in the detail fragment's arguments is handed to
        // ReservationDetailActivity, so both screens show the same flight reservation and are
        // checked against one list of texts. 57.00, 12.00 and 5.00 add up to the 74.00 expected
        // alongside them, and 10:30 to 11:50 gives the 1h 20m.
        val data = fragment<ReservationMonitoringDetailFragment>(activity)!!.requireArguments().getParcelable<ReservationData>("reservationData")
        val screen = open(ReservationDetailActivity::class.java, Intent().putExtra("reservationData", data))
        for (shown in listOf(activity, screen)) {
            assertTrue(texts(shown.window.decorView).containsAll(listOf("100004", "Skyline Air", "10:30", "11:50", "AYT", "IST", "1h 20m",
                "Hannah Schmidt", "57.00 EUR", "12.00 EUR", "5.00 EUR", "5.92 EUR", "74.00 EUR")))
            assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.reservation_flight_card_view).visibility)
            // A flight reservation has no voucher, so the voucher button is expected to be hidden
            // on both screens.
            assertEquals(View.GONE, shown.findViewById<View>(R.id.voucher_button).visibility)
        }
    }

    @Test
    fun theDocumentsOpenTheirAddressesFromTheCdn() {
        // For the agency confirmation and then the hotel voucher, the download button must start
        // an intent for that document's CDN address on the local booking service. Fetching the
        // address must return a page naming the reservation.
        val activity = detail("100003")
        for ((button, path) in listOf(R.id.agent_confirmation_button to "confirmation", R.id.voucher_button to "voucher")) {
            activity.findViewById<View>(button).performClick()
            waitFor { fragment<ChoiceDocumentFragment>(activity)?.dialog?.isShowing == true }
            fragment<ChoiceDocumentFragment>(activity)!!.dialog!!.findViewById<View>(R.id.download_button).performClick()
            val url = shadowOf(activity).nextStartedActivity.data.toString()
            // The port comes from the bookingservice.port system property, or 8787 when that is
            // unset.
            assertEquals("http://127.0.0.1:${Integer.getInteger("bookingservice.port", 8787)}/cdn/documents/100003/$path", url)
            assertTrue(URL(url).readText().contains("100003"))
        }
    }
}
