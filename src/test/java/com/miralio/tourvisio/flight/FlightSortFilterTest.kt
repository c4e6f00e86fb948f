/*
 * Tests filtering and sorting of the Istanbul to Antalya results. Filters are set in
 * FilterActivity, opened from the results screen, through a picker sheet for each filter row that
 * is then confirmed. Applying the filters installs a new results adapter, which apply waits for
 * before reading the rows. Expected lists come from the search response in TourVisioSessionUtil,
 * so the assertions follow whatever flights that response holds.
 */
package com.miralio.tourvisio.flight

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.RangeSlider
import com.miralio.tourvisio.R
import com.miralio.tourvisio.TestHost
import com.miralio.tourvisio.TestHost.waitFor
import com.miralio.tourvisio.activities.common.FilterActivity
import com.miralio.tourvisio.activities.flight.FlightSearchActivity
import com.miralio.tourvisio.flight.FlightFlow.click
import com.miralio.tourvisio.flight.FlightFlow.idle
import com.miralio.tourvisio.flight.FlightFlow.results
import com.miralio.tourvisio.flight.FlightFlow.row
import com.miralio.tourvisio.flight.FlightFlow.rows
import android.app.Dialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.miralio.tourvisio.views.SingleChoicePickerFragment
import android.widget.RadioGroup
import com.miralio.tourvisio.adapters.flight.FlightSearchAdapter
import com.miralio.tourvisio.models.Flight
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlightSortFilterTest {
    @After
    fun close() = TestHost.close()

    private fun searched(): FlightSearchActivity {
        val form = FlightFlow.form()
        FlightFlow.pick(form, R.id.from_view, "ist")
        FlightFlow.pick(form, R.id.to_view, "ant")
        return FlightFlow.search(form)
    }

    private fun filters(screen: FlightSearchActivity): FilterActivity {
        click(screen.window.decorView, R.id.filter_layout)
        return TestHost.follow(screen, FilterActivity::class.java)
    }

    /** Taps the filter row with the title and returns the picker sheet it opens. */
    private fun open(filter: FilterActivity, title: String): Dialog {
        val list = filter.findViewById<RecyclerView>(R.id.filters_recycler_view)
        // Rows are matched by their whole text list, so the filter row must show only its title. A
        // missing title gives index -1, and row then fails on its !!.
        row(list, rows(list).indexOf(listOf(title))).performClick()
        idle()
        // The newest bottom sheet fragment is the one the tap just opened.
        return filter.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().last().requireDialog()
    }

    private fun tick(sheet: Dialog, option: String) {
        val options = sheet.findViewById<RecyclerView>(R.id.multi_choice_recycler_view)
        // Option rows are matched by their first text, and the click goes to the checkbox rather
        // than to the row.
        row(options, rows(options).indexOfFirst { it[0] == option }).findViewById<CheckBox>(R.id.check_box).performClick()
    }

    private fun apply(screen: FlightSearchActivity, filter: FilterActivity): List<String> {
        // The old adapter is kept so the wait can detect, by identity, the new adapter the screen
        // installs after filtering.
        val before = results(screen).adapter
        click(filter.window.decorView, R.id.filter_button)
        waitFor { results(screen).adapter !== before }
        return rows(results(screen)).map { it[1] }
    }

    @Test
    fun aFilterShowsTheFilteredListAndTheBadgeAndClearRestoresTheList() {
        val screen = searched()
        val all = rows(results(screen)).map { it[1] }
        val promo = TourVisioSessionUtil.flightSearchResponse!!.flights!!
            .filter { flight -> flight.offers!!.any { it.flightClassInformations!![0].name == "Promo" } }.map { "Flight " + it.items!![0].flightNo }
        var filter = filters(screen)
        val classes = open(filter, "Outbound class")
        // Ticking the first option on its own leaves no class, as the last test shows with an
        // empty list. Ticking Promo after it leaves Promo as the only class.
        tick(classes, "Tümünü Seç")
        tick(classes, "Promo")
        classes.findViewById<View>(R.id.confirm_button).performClick()
        idle()
        val list = filter.findViewById<RecyclerView>(R.id.filters_recycler_view)
        // The filter row shows a badge once its filter is set.
        assertEquals(View.VISIBLE, row(list, rows(list).indexOf(listOf("Outbound class"))).findViewById<View>(R.id.badge_image_view).visibility)
        assertEquals(promo, apply(screen, filter))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.filter_badge_image_view).visibility)

        filter = filters(screen)
        // Clear removes every filter, so the full list comes back in its original order and the
        // screen badge hides.
        click(filter.window.decorView, R.id.clear_text)
        assertEquals(all, apply(screen, filter))
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.filter_badge_image_view).visibility)
    }

    @Test
    fun theSevenSortConditionsOrderTheList() {
        val screen = searched()
        val price = { f: Flight -> f.offers!![0].price!!.amount }
        val departure = { f: Flight -> f.items!![0].departure!!.date!! }
        val duration = { f: Flight -> f.items!![0].duration!!.toDouble() }
        // The seven sort choices are paired by index with a key and a direction. Choices 0 to 2
        // sort by the first offer's price (two ascending, one descending), 3 and 4 by the first
        // departure date, and 5 and 6 by the first item's duration.
        val keys = listOf(price, price, price, departure, departure, duration, duration)
        val ascending = listOf(true, true, false, true, false, true, false)
        for (condition in 0..6) {
            click(screen.window.decorView, R.id.order_layout)
            val sheet = FlightFlow.fragment(screen, SingleChoicePickerFragment::class.java).requireDialog()
            // Clicking the radio child at the condition's index selects that sort.
            sheet.findViewById<RadioGroup>(R.id.radio_group_container).getChildAt(condition).performClick()
            sheet.findViewById<View>(R.id.confirm_button).performClick()
            idle(1000)
            // The order is read from the adapter data rather than the laid-out rows, so every
            // flight is checked.
            val shown = (results(screen).adapter as FlightSearchAdapter).data!!.map { it as Flight }
            val order = shown.map { keys[condition](it).toString() }
            // The expected order is the shown flights sorted ascending by the key, reversed for a
            // descending choice. Only the key values are compared, so flights with equal keys may
            // appear in any order.
            val wanted = shown.sortedBy { keys[condition](it) as Comparable<Any> }.map { keys[condition](it).toString() }
            assertEquals(if (ascending[condition]) wanted else wanted.reversed(), order)
        }
    }

    @Test
    fun thePriceRangeKeepsTheFlightsInItAndNoClassLeavesNothing() {
        val screen = searched()
        var filter = filters(screen)
        val range = open(filter, "Outbound price")
        val slider = range.findViewById<RangeSlider>(R.id.range_slider)
        // The lower bound stays at the slider minimum and the upper bound is 70. Flights whose
        // first offer costs at most 70 should remain, in response order.
        slider.setValues(slider.valueFrom, 70f)
        range.findViewById<View>(R.id.apply_button).performClick()
        idle()
        val prices = TourVisioSessionUtil.flightSearchResponse!!.flights!!.map { it.items!![0].flightNo to it.offers!![0].price!!.amount }
        assertEquals(prices.filter { it.second <= 70 }.map { "Flight " + it.first }, apply(screen, filter))

        filter = filters(screen)
        val classes = open(filter, "Outbound class")
        tick(classes, "Tümünü Seç")
        classes.findViewById<View>(R.id.confirm_button).performClick()
        idle()
        // With every class unticked no flight passes, and the empty view becomes visible.
        assertEquals(emptyList<String>(), apply(screen, filter))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.not_found_view).visibility)
    }
}
