/*
 * Checks rules of single views and adapters inside a plain AppCompatActivity built by Robolectric:
 * the passenger counter's bounds, the single-selection list's checked row, the filter row's badge
 * and session flag, and the range filter sheet's handling of a cached range wider than the filter.
 * The filter row test sets TourVisioSessionUtil.filterRequestList, which is shared session state,
 * and resets it to null at its end.
 */
package com.miralio.tourvisio.views

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.RangeSlider
import com.miralio.core.coreui.views.MRadioButton
import com.miralio.tourvisio.R
import com.miralio.tourvisio.adapters.common.FilterAdapter
import com.miralio.tourvisio.adapters.common.SimpleSingleSelectionItemAdapter
import com.miralio.tourvisio.adapters.common.SimpleSingleSelectionItemClickListener
import com.miralio.tourvisio.adapters.viewholders.common.FilterViewHolder
import com.miralio.tourvisio.databinding.ItemFilterBinding
import com.miralio.tourvisio.models.Passenger
import com.miralio.tourvisio.models.dto.request.FilterRequestItem
import com.miralio.tourvisio.models.dto.response.FilterItem
import com.miralio.tourvisio.models.enums.FilterType
import com.miralio.tourvisio.models.enums.PassengerType
import com.miralio.tourvisio.models.enums.ProductType
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ViewRulesTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun counterStaysWithinItsBoundsAndGivesItsPassenger() {
        val counter = CounterView(activity)
        counter.setTitleAndType("Adult", PassengerType.Adult)
        // With a maximum of 2, three plus clicks stop at 2 and three minus clicks stop at 0, so
        // neither button goes past its bound. One more plus then gives an adult passenger with
        // count 1.
        counter.setMaxValue(2)
        val plus = counter.findViewById<View>(R.id.plus_view)
        repeat(3) { plus.performClick() }
        assertEquals(2, counter.getValue())
        repeat(3) { counter.findViewById<View>(R.id.minus_view).performClick() }
        assertEquals(0, counter.getValue())
        plus.performClick()
        assertEquals(Passenger(PassengerType.Adult.type, 1), counter.getPassenger())
    }

    @Test
    fun singleSelectionChecksOnlyTheSelectedRow() {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val picked = mutableListOf<Int>()
        // The adapter starts with position 0 selected. selectPosition(2) must move the check to
        // the third row without calling onItemSelected, which the empty picked list shows.
        val adapter = SimpleSingleSelectionItemAdapter(listOf("TR", "GB", "DE"), object : SimpleSingleSelectionItemClickListener {
            override fun onItemSelected(item: Any?, position: Int) { picked.add(position) }
        }, 0)
        list.adapter = adapter
        adapter.selectPosition(2)
        // Measure and layout make the RecyclerView create its view holders; without them,
        // findViewHolderForAdapterPosition gives null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val checked = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<MRadioButton>(R.id.title_text_view).isChecked }
        assertEquals(listOf(false, false, true), checked)
        assertTrue(picked.isEmpty())
    }

    @Test
    fun filterBadgeAndCommonFlagFollowTheSessionSelection() {
        // The binding is inflated against a FrameLayout parent without being attached, so the
        // holder can be bound outside any list.
        val holder = FilterViewHolder(ItemFilterBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false))
        val listener = object : FilterAdapter.FilterItemSelectedListener { override fun onItemSelected(position: Int) {} }
        val time = FilterItem(FilterType.TravelTime.id, null, null, null, 60, 300)
        val badge = holder.itemView.findViewById<View>(R.id.badge_image_view)

        // A session request of 60–200, narrower than the filter's 60–300, is expected to show the
        // badge and set travelTimeFilterSelected. A request equal to the full range hides the
        // badge and clears the flag, so a selection covering the whole range counts as none.
        TourVisioSessionUtil.filterRequestList = mutableListOf(FilterRequestItem(FilterType.TravelTime.id, from = 60, to = 200))
        holder.bind(activity, time, ProductType.Flight.value, listener)
        assertEquals(View.VISIBLE, badge.visibility)
        assertTrue(TourVisioSessionUtil.travelTimeFilterSelected)

        TourVisioSessionUtil.filterRequestList = mutableListOf(FilterRequestItem(FilterType.TravelTime.id, from = 60, to = 300))
        holder.bind(activity, time, ProductType.Flight.value, listener)
        assertEquals(View.GONE, badge.visibility)
        assertFalse(TourVisioSessionUtil.travelTimeFilterSelected)
        // Reset so the session list does not carry into other tests.
        TourVisioSessionUtil.filterRequestList = null
    }

    @Test
    fun aCachedTimeOutsideTheFilterKeepsTheFilterBoundOnTheSliderAndInTheRequest() {
        val sheet = FilterChoiceRangeFragment.newInstance()
        sheet.filterType = FilterType.OutboundTime.id
        sheet.filter = FilterItem(FilterType.OutboundTime.id, null, "2026-12-25T08:00:00", "2026-12-25T20:00:00", null, null)
        // The cached request runs from 06:30 to 21:00, outside the filter's 08:00–20:00. The
        // slider is expected at 480 and 1200, which are 8 × 60 and 20 × 60 minutes after midnight.
        // Applying is expected to send the filter's bounds, not the cached ones.
        sheet.cacheData = FilterRequestItem(FilterType.OutboundTime.id, fromDate = "2026-12-25T06:30:00", toDate = "2026-12-25T21:00:00")
        var sent: FilterRequestItem? = null
        sheet.filterCallBack = object : FilterChoiceRangeFragment.FilterChoiceRangeCallBack { override fun onChoiceRangeConfirm(filterRequestItem: FilterRequestItem) { sent = filterRequestItem } }
        sheet.show(activity.supportFragmentManager, null)
        // Runs the pending fragment transaction, so the dialog and its slider exist before they
        // are read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(480f, 1200f), sheet.requireDialog().findViewById<RangeSlider>(R.id.range_slider).values)
        sheet.requireDialog().findViewById<View>(R.id.apply_button).performClick()
        assertEquals(listOf("2026-12-25T08:00:00", "2026-12-25T20:00:00"), listOf(sent?.fromDate, sent?.toDate))
    }
}
