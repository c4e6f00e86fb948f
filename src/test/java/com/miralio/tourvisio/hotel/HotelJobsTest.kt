/*
 * Robolectric tests of the hotel side: the search form, the guest picker, restoring the last
 * search, checks before search, the results with layout, sort, paging and filters, the map cards,
 * the detail with its sub-screens, and starting a booking. Each test reaches its screen through
 * HotelFlow. It checks visible texts, the adapter's Hotel data, or the request bodies collected in
 * HotelFlow.sent. Expected dates are worked out from the current time with DAY and formatted like
 * the screen.
 */
package com.miralio.tourvisio.hotel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.miralio.tourvisio.R
import com.miralio.tourvisio.TestHost
import com.miralio.tourvisio.TestHost.texts
import com.miralio.tourvisio.TestHost.waitFor
import com.miralio.tourvisio.activities.common.FilterActivity
import com.miralio.tourvisio.activities.hotel.HotelDescriptionActivity
import com.miralio.tourvisio.activities.hotel.HotelDetailActivity
import com.miralio.tourvisio.activities.hotel.HotelGalleryActivity
import com.miralio.tourvisio.activities.hotel.HotelMapActivity
import com.miralio.tourvisio.activities.hotel.HotelSearchActivity
import com.miralio.tourvisio.activities.hotel.HotelServicesActivity
import com.miralio.tourvisio.adapters.hotel.HotelSearchAdapter
import com.miralio.tourvisio.adapters.viewholders.hotel.HotelSearchTwoViewHolder
import com.miralio.tourvisio.fragments.common.MediaFileGalleryBottomSheetFragment
import com.miralio.tourvisio.fragments.hotel.HotelDetailFragment
import com.miralio.tourvisio.fragments.hotel.HotelFragment
import com.miralio.tourvisio.fragments.hotel.HotelMapRouteBottomSheetFragment
import com.miralio.tourvisio.fragments.hotel.HotelOthersPickerFragment
import com.miralio.tourvisio.fragments.hotel.HotelSearchFragment
import com.miralio.tourvisio.hotel.HotelFlow.chooseDestination
import com.miralio.tourvisio.hotel.HotelFlow.detail
import com.miralio.tourvisio.TestHost.follow
import com.miralio.tourvisio.hotel.HotelFlow.hotelForm
import com.miralio.tourvisio.hotel.HotelFlow.results
import com.miralio.tourvisio.hotel.HotelFlow.row
import com.miralio.tourvisio.hotel.HotelFlow.sheet
import com.miralio.tourvisio.hotel.HotelFlow.tap
import com.miralio.tourvisio.models.AutoCompleteResponseItem
import com.miralio.tourvisio.models.City
import com.miralio.tourvisio.models.Hotel
import com.miralio.tourvisio.models.Nationality
import com.miralio.tourvisio.models.RoomCriteria
import com.miralio.tourvisio.utils.TourVisioDataStore
import com.miralio.tourvisio.views.FilterMultiChoicePickerFragment
import com.miralio.tourvisio.views.SingleChoicePickerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HotelJobsTest {
    /**
     * Pattern of the form's date fields: two-digit day, full month name, four-digit year, then the
     * weekday name, in the default locale.
     */
    private val shown = SimpleDateFormat("dd MMMM yyyy, EEEE")

    @After
    fun close() = TestHost.close()

    /**
     * The casts throw if the adapter is not a HotelSearchAdapter or if it holds items other than
     * Hotel.
     */
    private fun names(rv: RecyclerView) = (rv.adapter as HotelSearchAdapter).data!!.map { (it as Hotel).name }

    /**
     * Each form field is a card with its own value_text_view, so the value is looked up inside the
     * field.
     */
    private fun value(form: HotelFragment, id: Int) = form.view!!.findViewById<View>(id).findViewById<TextView>(R.id.value_text_view).text.toString()

    /**
     * Opens the filter screen, ticks one option in the picker of the given filter row, confirms
     * and applies it. When this is called twice, the second filter narrows the result of the
     * first.
     */
    private fun filter(results: HotelSearchActivity, filterRow: Int, option: Int) {
        tap(results.window.decorView, R.id.filter_layout)
        val filters = follow(results, FilterActivity::class.java)
        row(filters.findViewById(R.id.filters_recycler_view), filterRow).performClick()
        val picker = filters.sheet<FilterMultiChoicePickerFragment>()
        tap(row(picker.dialog!!.findViewById(R.id.multi_choice_recycler_view), option), R.id.check_box)
        tap(picker.dialog!!.window!!.decorView, R.id.confirm_button)
        tap(filters.window.decorView, R.id.filter_button)
    }

    @Test
    fun theFormTakesTheDestinationTheStayAndTheGuests() {
        // inDays = -3 stores a stay that has already passed, so the form must replace it.
        val (activity, form) = hotelForm(inDays = -3)
        chooseDestination(activity, form, "Istanbul", 0)
        waitFor { form.selectedEndDate != null }
        // The autocomplete request for the chosen destination carries its id and product type 2.
        assertTrue(HotelFlow.sent.any { "\"arrivalLocations\":[{\"id\":\"101\"}],\"productType\":2" in it })
        // The stored stay has passed: the first available day and seven nights.
        val first = Date(System.currentTimeMillis() + DAY)
        assertEquals(listOf("Istanbul, Turkey", shown.format(first), shown.format(Date(first.time + 7 * DAY))),
            listOf(value(form, R.id.to_view), value(form, R.id.check_in_date_view), value(form, R.id.check_out_date_view)))
        tap(form.view!!, R.id.check_in_date_view, R.id.card_view)
        // Confirming the date picker without a change leaves the check-in date as it was.
        tap(activity.sheet<MaterialDatePicker<*>>().view!!, com.google.android.material.R.id.confirm_button)
        assertEquals(shown.format(first), value(form, R.id.check_in_date_view))

        tap(form.view!!, R.id.others_view, R.id.card_view)
        val pages = activity.sheet<HotelOthersPickerFragment>().also { waitFor { it.adapter != null } }.adapter!!
        val rooms = pages.guestLayoutBinding.recyclerView
        // The add icon sits on row 1. After the tap, row 1 is the second room, whose child counter
        // is raised next.
        tap(row(rooms, 1), R.id.add_room_image_view)
        tap(row(rooms, 1), R.id.child_counter_view, R.id.plus_view)
        row(row(rooms, 1).findViewById(R.id.child_age_recycler_view), 0)
            .findViewById<TextInputLayout>(R.id.age_input_text_layout).editText!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).run { shadowOf(listView).performItemClick(4); getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        pages.otherNationalityBinding.searchTextInputLayout.editText!!.setText("germ")
        tap(row(pages.otherNationalityBinding.recyclerView, 0), R.id.title_text_view)
        // The third currency option is GBP.
        pages.currencyLayoutBinding.radioGroupContainer.getChildAt(2).performClick()
        tap(activity.sheet<HotelOthersPickerFragment>().dialog!!.window!!.decorView, R.id.confirm_button)
        // Three guests: one adult in each room plus the child in the second room.
        assertEquals("3 guests, Germany, GBP", value(form, R.id.others_view))
        assertEquals(listOf(RoomCriteria(1, 0), RoomCriteria(1, 1, mutableListOf(5))), form.roomCriteriaList)
    }

    @Test
    fun theGuestPickerKeepsToFourRoomsOneAdultAndFourChildren() {
        val (activity, form) = hotelForm()
        tap(form.view!!, R.id.others_view, R.id.card_view)
        val rooms = activity.sheet<HotelOthersPickerFragment>().also { waitFor { it.adapter != null } }.adapter!!.guestLayoutBinding.recyclerView
        // Each addition taps the row after the last room, so three additions give four rooms.
        repeat(3) { tap(row(rooms, it + 1), R.id.add_room_image_view) }
        assertEquals(4, rooms.adapter!!.itemCount)
        val first = row(rooms, 0)
        // Minus on the single adult leaves 1. Five pluses stop at 4 children.
        tap(first, R.id.adult_counter_view, R.id.minus_view)
        repeat(5) { tap(first, R.id.child_counter_view, R.id.plus_view) }
        assertEquals(listOf("1", "4"), listOf(R.id.adult_counter_view, R.id.child_counter_view).map { first.findViewById<View>(it).findViewById<TextView>(R.id.counter_text_view).text.toString() })
        tap(activity.sheet<HotelOthersPickerFragment>().dialog!!.window!!.decorView, R.id.confirm_button)
        // Eight guests: 1 adult and 4 children in the first room, plus 1 adult in each of the
        // other three rooms.
        waitFor { value(form, R.id.others_view).startsWith("8 guests") }
    }

    @Test
    fun theLastSearchIsRestoredAfterSignIn() {
        // The seed runs on the data store before sign-in, so the form opens with these values.
        val (_, form) = hotelForm {
            setLatestArrivalPointForHotel(AutoCompleteResponseItem(1, null, null, City("102", "Antalya"), City("TR", "Turkey"), null, null, 1, "TR", "Antalya, Turkey", "102"))
            setLatestGuestList(arrayListOf(RoomCriteria(2, 1, mutableListOf(4))))
            setLatestHotelNationality(Nationality("GB", name = "United Kingdom"))
            setLatestHotelCurrencyCode("EUR")
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { form.selectedEndDate != null }
        val stay = TourVisioDataStore().run { listOf(getLatestHotelCheckInDate(), getLatestHotelCheckOutDate()) }.map { shown.format(it) }
        // Three guests come from the stored RoomCriteria(2, 1, ...): two adults and one child.
        assertEquals(listOf("Antalya, Turkey") + stay + "3 guests, United Kingdom, EUR",
            listOf(R.id.to_view, R.id.check_in_date_view, R.id.check_out_date_view, R.id.others_view).map { value(form, it) })
    }

    @Test
    fun aMissingDestinationIsAskedForAndARefusedSearchShowsTheServiceMessage() {
        // A 40-night stay goes past the 30 nights that the service message allows.
        val (activity, form) = hotelForm(nights = 40)
        tap(form.view!!, R.id.search_hotel_button)
        // With no destination, the search only shows a prompt inside the form.
        waitFor { "Choose a destination" in texts(form.view!!) }
        chooseDestination(activity, form, "Istanbul", 0)
        waitFor { form.selectedEndDate != null }
        tap(form.view!!, R.id.search_hotel_button)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("Please choose between 1 and 30 nights." in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun theSearchListsTheHotelsAndTogglesSortsPagesAndFilters() {
        val results = results()
        val list = results.findViewById<RecyclerView>(R.id.recycler_view)
        // The end of the list is in sight at once: the next page is asked for, and it adds nothing.
        waitFor { HotelFlow.sent.any { "\"currentPage\":2" in it } }
        assertEquals(listOf("Old City Inn", "Galata Loft Suites", "Bosphorus Palace Hotel"), names(list))
        assertEquals(listOf("Istanbul, Turkey", "1 adults"), listOf(R.id.to_title, R.id.guests_text_view).map { results.findViewById<TextView>(it).text.toString() })

        tap(results.window.decorView, R.id.change_layout_image_view)
        // The layout toggle puts the second item layout on the list, which shows in the type of
        // its view holder.
        waitFor { list.findViewHolderForAdapterPosition(0) is HotelSearchTwoViewHolder }
        tap(results.window.decorView, R.id.order_layout)
        results.sheet<SingleChoicePickerFragment>().dialog!!.run {
            // The third sort option turns the list into the reverse of its first order.
            findViewById<RadioGroup>(R.id.radio_group_container).getChildAt(2).performClick()
            findViewById<View>(R.id.confirm_button).performClick()
        }
        assertEquals(listOf("Bosphorus Palace Hotel", "Galata Loft Suites", "Old City Inn"), names(list))

        filter(results, 0, 3)
        // Filter row 0 with option 3 leaves only Bosphorus Palace Hotel.
        waitFor { names(list) == listOf("Bosphorus Palace Hotel") }
        // The badge shows that a filter is active.
        assertEquals(View.VISIBLE, results.findViewById<View>(R.id.filter_badge_image_view).visibility)
    }

    @Test
    fun loadingMoreShowsEachHotelOnceWithItsOwnStarsAndBadge() {
        val list = results("Ankara").findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Scrolling to row 49 asks for the next page; the second page brings the total to 54.
        row(list, 49)
        waitFor { names(list).size >= 54 }
        // The appended page keeps its order and repeats no hotel of the first page.
        assertEquals((1..54).map { "Ankara Stay %02d".format(it) }, names(list))
        val stars = listOf(R.id.first_star, R.id.second_star, R.id.third_star, R.id.fourth_star, R.id.fifth_star)
        (0 until 54).forEach { i ->
            val shown = row(list, i)
            // Stars go round from 2 to 5: for example, row 0 shows 2 and row 5 shows 3.
            assertEquals(2 + i % 4, stars.count { shown.findViewById<View>(it).visibility == View.VISIBLE })
            // The badge shows on every fifth row only, at indexes 4, 9, 14 and so on.
            assertEquals(i % 5 == 4, shown.findViewById<View>(R.id.special_offer_badge_view).visibility == View.VISIBLE)
        }
    }

    @Test
    fun filtersNoHotelMeetsShowTheNotFoundView() {
        val results = results()
        filter(results, 0, 1)
        waitFor { names(results.findViewById(R.id.recycler_view)) == listOf("Old City Inn") }
        filter(results, 1, 2)
        waitFor { results.findViewById<View>(R.id.not_found_view).visibility == View.VISIBLE }
        // The list is made INVISIBLE, not GONE, while the not-found view shows.
        assertEquals(View.INVISIBLE, results.findViewById<View>(R.id.recycler_view).visibility)
    }

    @Test
    fun theMapCardsListTheHotelsAndACardOpensItsDetail() {
        val results = results()
        tap(results.window.decorView, R.id.map_view_button)
        val map = follow(results, HotelMapActivity::class.java)
        // The cards' RecyclerView is the first child of the ViewPager2, which is itself the first
        // child of view_pager.
        val cards = (map.findViewById<ViewGroup>(R.id.view_pager).getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        assertEquals(3, cards.adapter!!.itemCount)
        assertTrue("Old City Inn" in texts(row(cards, 0)))
        row(cards, 0).performClick()
        val detail = follow(map, HotelDetailActivity::class.java)
        assertEquals("Old City Inn", detail.findViewById<TextView>(R.id.hotel_title_text_view).text.toString())
    }

    @Test
    fun theDetailShowsImagesDescriptionGalleryServicesRouteAndRooms() {
        val detail = detail(2)
        val screen = detail.window.decorView
        assertEquals(listOf("Bosphorus Palace Hotel", "Istanbul"), listOf(R.id.hotel_title_text_view, R.id.location_text_view).map { detail.findViewById<TextView>(it).text.toString() })
        assertEquals(3, detail.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.insta_dot_view, R.id.special_offer_badge_view).map { detail.findViewById<View>(it).visibility })
        // Tapping the first image opens the gallery sheet at picture 1 of 3.
        detail.findViewById<ViewPager>(R.id.view_pager).getChildAt(0).findViewById<View>(R.id.view_pager_image_view).performClick()
        assertTrue("1/3" in texts(detail.sheet<MediaFileGalleryBottomSheetFragment>().view!!))

        tap(screen, R.id.description_layout)
        val description = follow(detail, HotelDescriptionActivity::class.java)
        // The description is loaded as HTML through loadDataWithBaseURL, so the shadow's last
        // loaded data is checked.
        assertTrue("sea-view suites" in shadowOf(description.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data)
        tap(screen, R.id.gallery_layout)
        assertEquals(3, follow(detail, HotelGalleryActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        tap(screen, R.id.services_layout)
        val services = follow(detail, HotelServicesActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Free Wi-Fi", "Swimming pool"), (0..1).map { texts(row(services, it))[0] })

        tap(screen, R.id.map_layout)
        tap(detail.sheet<HotelMapRouteBottomSheetFragment>().view!!, R.id.route_button)
        // The route button starts a navigation intent with the hotel's coordinates.
        assertEquals("google.navigation:q=41.0422,29.0083", shadowOf(detail).nextStartedActivity.dataString)
        // The refundable date is seven days from now, in the day/month/year form used on the room
        // row.
        val due = SimpleDateFormat("dd/MM/yyyy").format(Date(System.currentTimeMillis() + 7 * DAY))
        assertEquals(listOf("Classic Room", "Room Only", "Refundable until $due"),
            listOf(R.id.room_title_text_view, R.id.room_description_text_view, R.id.room_cancel_status_text_view).map { row(detail.findViewById(R.id.room_recycler_view), 0).findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aRoomBeginsTheBookingAndOpensThePassengersForTheHotel() {
        val passengers = HotelFlow.passengers()
        assertEquals("fillPassengerFlowTypeHotel", passengers.intent.getStringExtra("fillPassengerFlowType"))
        tap(passengers.window.decorView, R.id.hotel_info_image_view)
        // The expected date is nine days from now in yyyy-MM-dd form, followed by a midnight time.
        val due = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + 9 * DAY))
        assertTrue("Free cancellation until ${due}T00:00:00" in texts(passengers.sheet<HotelDetailFragment>().dialog!!.window!!.decorView))
    }
}
