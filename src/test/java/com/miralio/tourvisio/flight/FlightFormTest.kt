/*
 * Drives the flight search form and checks several things: picking and swapping from/to locations,
 * the one-way/two-way switch, and the passengers, class and currency sheet with its limits. It
 * also checks the messages for missing fields, the date pickers' allowed range, the return date
 * following the departure, and restoring the last search on a restart. Each test gets a fresh
 * launcher from FlightFlow.form, and TestHost.close runs after every test. Results are read from
 * the form's field values, the dialog texts, or the search response held in TourVisioSessionUtil.
 */
package com.miralio.tourvisio.flight

import android.app.Dialog
import android.view.View
import android.widget.RadioButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.R as MR
import com.miralio.tourvisio.R
import com.miralio.tourvisio.TestHost
import com.miralio.tourvisio.TestHost.texts
import com.miralio.tourvisio.flight.FlightFlow.click
import com.miralio.tourvisio.flight.FlightFlow.count
import com.miralio.tourvisio.flight.FlightFlow.idle
import com.miralio.tourvisio.flight.FlightFlow.others
import com.miralio.tourvisio.flight.FlightFlow.tap
import com.miralio.tourvisio.flight.FlightFlow.value
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlightFormTest {
    @After
    fun close() = TestHost.close()

    @Test
    fun theFormTakesTripPassengersClassAndCurrencyAndTheSearchUsesThem() {
        val form = FlightFlow.form()
        val view = form.requireView()
        FlightFlow.pick(form, R.id.from_view, "ist")
        FlightFlow.pick(form, R.id.to_view, "ant")
        // Swapping twice brings back Istanbul to Antalya, which the search below relies on.
        click(view, R.id.swap_destinations)
        assertEquals(listOf("Antalya", "Istanbul"), listOf(value(view, R.id.from_view), value(view, R.id.to_view)))
        click(view, R.id.swap_destinations)
        // Choosing two-way makes the return date field visible.
        click(view, R.id.selection_two_way_layout)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.check_out_date_view).visibility)

        val sheet = others(form)
        // One plus from the default single adult gives the "2 passengers" in the summary.
        count(sheet, R.id.adult_counter_view, R.id.plus_view)
        sheet.findViewById<View>(R.id.business_class_radio_button).performClick()
        radio(sheet, "EUR - Euro").performClick()
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        assertEquals("2 passengers, Business, EUR", value(view, R.id.others_view))

        FlightFlow.search(form)
        // Every offer of every returned flight must carry the chosen class and currency, which
        // shows the search used the sheet's values.
        val offers = TourVisioSessionUtil.flightSearchResponse!!.flights!!.flatMap { it.offers!! }
        assertEquals(setOf("Business EUR"), offers.map { it.flightClassInformations!![0].name + " " + it.price!!.currency }.toSet())
        // Both route values, 1 and 2, must appear among the flights' first items after the two-way
        // choice.
        assertEquals(setOf(1, 2), TourVisioSessionUtil.flightSearchResponse!!.flights!!.map { it.items!![0].route }.toSet())
    }

    /**
     * Finds the radio button with the given label anywhere under the sheet's view pager by a
     * depth-first walk over the children. It fails on the !! if no button matches.
     */
    private fun radio(sheet: Dialog, text: String): View {
        val group = sheet.findViewById<View>(R.id.view_pager) as android.view.ViewGroup
        fun find(v: View): View? = if (v is RadioButton && v.text == text) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(group)!!
    }

    @Test
    fun aMissingFieldShowsItsMessageAndNothingIsSearched() {
        val form = FlightFlow.form()
        // With no location picked, searching shows the origin message. After the origin is picked,
        // it shows the destination message. No activity starts in either case.
        click(form.requireView(), R.id.search_flight_button)
        assertTrue("Choose where you fly from" in texts(form.requireView()))
        FlightFlow.pick(form, R.id.from_view, "ist")
        click(form.requireView(), R.id.search_flight_button)
        assertTrue("Choose where you fly to" in texts(form.requireView()))
        assertNull(shadowOf(form.requireActivity()).nextStartedActivity)
    }

    @Test
    fun theCountersKeepThePassengersBetweenOneAndNine() {
        val form = FlightFlow.form()
        val sheet = others(form)
        // Minus at one adult is refused with a message, leaving one adult. Five pluses make 6
        // adults. Of the four child pluses, the fourth would make 10, so it is refused at the cap
        // and 9 passengers remain.
        count(sheet, R.id.adult_counter_view, R.id.minus_view)
        assertTrue("At least one passenger is needed" in texts(sheet.window!!.decorView))
        count(sheet, R.id.adult_counter_view, R.id.plus_view, 5)
        count(sheet, R.id.child_counter_view, R.id.plus_view, 4)
        assertTrue("At most 9 passengers are allowed" in texts(sheet.window!!.decorView))
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        assertEquals("9 passengers, All classes, USD", value(form.requireView(), R.id.others_view))
    }

    @Test
    fun theDatesStayWithinTheServiceDatesAndTheReturnFollowsTheDeparture() {
        val form = FlightFlow.form()
        val view = form.requireView()
        click(view, R.id.selection_two_way_layout)
        // day(n) is today plus n days, and shown formats a date the way the form displays it.
        val day = { days: Long -> LocalDate.now().plusDays(days) }
        val shown = { date: LocalDate -> date.format(DateTimeFormatter.ofPattern("dd MMM yyyy, EEEE")) }
        // Types the date in the picker's text mode; false when the picker refuses it.
        fun choose(field: Int, date: LocalDate): Boolean {
            tap(view, field)
            idle()
            val picker = FlightFlow.fragment(form.requireActivity(), MaterialDatePicker::class.java).requireView()
            // The header toggle switches the picker to text input, so the date can be typed in
            // M/d/yyyy form.
            picker.findViewById<View>(MR.id.mtrl_picker_header_toggle).performClick()
            picker.findViewById<TextInputLayout>(MR.id.mtrl_picker_text_input_date).editText!!.setText(date.format(DateTimeFormatter.ofPattern("M/d/yyyy")))
            val confirm = picker.findViewById<View>(MR.id.confirm_button)
            // An enabled confirm button counts as the date being accepted. Otherwise the picker is
            // cancelled, so the field keeps its previous value.
            val accepted = confirm.isEnabled
            picker.findViewById<View>(if (accepted) MR.id.confirm_button else MR.id.cancel_button).performClick()
            idle(1000)
            return accepted
        }
        // The default dates are departure tomorrow and return the day after.
        assertEquals(listOf(shown(day(1)), shown(day(2))), listOf(value(view, R.id.check_in_date_view), value(view, R.id.check_out_date_view)))
        // Yesterday and 200 days ahead are refused, while 8 days ahead is taken. The return then
        // moves to day 9, one day after the new departure.
        assertEquals(listOf(false, false, true), listOf(day(-1), day(200), day(8)).map { choose(R.id.check_in_date_view, it) })
        assertEquals(shown(day(9)), value(view, R.id.check_out_date_view))
        // A return on day 7, before the day 8 departure, is refused. Day 12 is taken, and the
        // departure stays on day 8.
        assertEquals(listOf(false, true), listOf(day(7), day(12)).map { choose(R.id.check_out_date_view, it) })
        assertEquals(listOf(shown(day(8)), shown(day(12))), listOf(value(view, R.id.check_in_date_view), value(view, R.id.check_out_date_view)))
    }

    @Test
    fun theLastSearchIsRestoredOnTheNextStart() {
        var form = FlightFlow.form()
        FlightFlow.pick(form, R.id.from_view, "ist")
        FlightFlow.pick(form, R.id.to_view, "ant")
        click(form.requireView(), R.id.selection_two_way_layout)
        val sheet = others(form)
        sheet.findViewById<View>(R.id.economic_class_radio_button).performClick()
        radio(sheet, "EUR - Euro").performClick()
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        FlightFlow.search(form)

        // restart = true carries the flightBook entries written during the previous start into the
        // new one. The form should therefore show the last route, class, currency and trip type.
        form = FlightFlow.form(restart = true)
        val view = form.requireView()
        // "1 passengers" is the form's own wording for a single passenger.
        assertEquals(listOf("Istanbul", "Antalya", "1 passengers, Economy, EUR"),
            listOf(R.id.from_view, R.id.to_view, R.id.others_view).map { value(view, it) })
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.check_out_date_view).visibility)
    }
}
