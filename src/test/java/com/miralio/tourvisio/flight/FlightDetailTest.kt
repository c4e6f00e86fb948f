/*
 * Books a flight through the detail sheet of the Ankara (esb) to London (lon) search. It checks
 * the first result's segment codes, its duration, the layover text, which segment blocks are
 * visible and the fare rows. It then picks the second fare and confirms. The sale price in the
 * transaction response held by TourVisioSessionUtil must equal the price text on the picked fare
 * row.
 */
package com.miralio.tourvisio.flight

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.R
import com.miralio.tourvisio.TestHost
import com.miralio.tourvisio.TestHost.waitFor
import com.miralio.tourvisio.flight.FlightFlow.row
import com.miralio.tourvisio.flight.FlightFlow.rows
import org.junit.After
import org.junit.Assert.assertEquals
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlightDetailTest {
    @After
    fun close() = TestHost.close()

    @Test
    fun theDetailShowsTheSegmentsTheLayoverAndTheFaresAndThePickedFareIsBooked() {
        val form = FlightFlow.form()
        FlightFlow.pick(form, R.id.from_view, "esb")
        FlightFlow.pick(form, R.id.to_view, "lon")
        val screen = FlightFlow.search(form)
        val detail = FlightFlow.detail(screen, 0)
        // Reads a TextView in the detail dialog by id. It is mapped over lists of ids so that one
        // assertion compares several fields.
        val text = { id: Int -> detail.findViewById<TextView>(id).text.toString() }
        assertEquals(listOf("ESB", "LHR", "6h 30m"), listOf(R.id.from_code_text_view, R.id.to_code_text_view, R.id.duration_text_view).map(text))
        assertEquals(listOf("Ankara, Esenboga Airport", "Istanbul, Istanbul Airport", "Connecting flight to London, wait 1 hour 20 minutes", "Istanbul, Istanbul Airport", "London, Heathrow Airport"),
            listOf(R.id.from_text_view, R.id.to_text_view, R.id.second_flight_info_text_view, R.id.second_from_text_view, R.id.second_to_text_view).map(text))
        // With one connecting stop, the second segment block is shown and the third stays gone.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.second_flight_details).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.third_flight_details).visibility)
        val fares = detail.findViewById<RecyclerView>(R.id.promotion_recycler_view)
        // Columns 1 and 2 of each fare row are the class name and the baggage. Column 3 holds the
        // price that the last assertion compares.
        assertEquals(listOf(listOf("Economy", "Bagaj 1 x 20KG"), listOf("Business", "Bagaj 2 x 32KG")), rows(fares).map { it.subList(1, 3) })

        row(fares, 1).performClick()
        // Tapping the second row must move the check off the first, so only one fare is picked at
        // a time.
        assertEquals(listOf(false, true), (0..1).map { row(fares, it).findViewById<RadioButton>(R.id.radio_button).isChecked })
        detail.findViewById<View>(R.id.confirm_button).performClick()
        // The transaction response is read only after an activity start has been recorded, because
        // confirming starts it asynchronously.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val booked = TourVisioSessionUtil.flightBeginTransactionResponse!!.reservationData!!.reservationInfo!!.salePrice!!
        assertEquals(rows(fares)[1][3], booked.priceWithCurrency)
    }
}
