/*
 * Robolectric tests of the location search screen that the flight form opens. Typing three letters
 * lists matching places, fewer letters show the saved history, and the near-me button asks for
 * fine location. Each test starts from FlightFlow.form(), taps a field, follows the
 * SearchLocationActivity it starts, and then checks the form field and the suggestion list kept in
 * TourVisioDataStore. The near-me test has to prime the location manager shadow and
 * ShadowPlacesGeocoder.places before the button is clicked, because the screen reads both of them
 * after the permission step.
 */
package com.miralio.tourvisio.flight

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.R
import com.miralio.tourvisio.TestHost
import com.miralio.tourvisio.TestHost.waitFor
import com.miralio.tourvisio.activities.common.SearchLocationActivity
import com.miralio.tourvisio.TestHost.follow
import com.miralio.tourvisio.flight.FlightFlow.rows
import com.miralio.tourvisio.flight.FlightFlow.tap
import com.miralio.tourvisio.flight.FlightFlow.type
import com.miralio.tourvisio.flight.FlightFlow.value
import com.miralio.tourvisio.utils.TourVisioDataStore
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LocationSearchTest {
    /**
     * JUnit runs this after every test method, whether the test passed or failed.
     */
    @After
    fun close() = TestHost.close()

    @Test
    fun threeLettersListTheMatchesAndThePickIsSavedAndFillsTheField() {
        val form = FlightFlow.form()
        tap(form.requireView(), R.id.from_view)
        val from = follow(form.requireActivity(), SearchLocationActivity::class.java)
        type(from, "ist")
        val found = from.findViewById<RecyclerView>(R.id.recycler_view)
        // The result list becomes visible only after the search has answered, so its rows are read
        // only once it shows.
        waitFor { found.visibility == View.VISIBLE }
        // Empty texts are dropped from the first row, which leaves only its place label.
        assertEquals(listOf("Istanbul, Turkey"), rows(found)[0].filter { it.isNotEmpty() })
        FlightFlow.row(found, 0).performClick()
        // Picking a row finishes the search screen and writes the short name of the place back
        // into the From field.
        assertEquals(true, from.isFinishing)
        assertEquals("Istanbul", value(form.requireView(), R.id.from_view))

        // The arrival side searches from the chosen origin.
        tap(form.requireView(), R.id.to_view)
        val to = follow(form.requireActivity(), SearchLocationActivity::class.java)
        type(to, "ant")
        val arrivals = to.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { arrivals.visibility == View.VISIBLE }
        // Row 1 is picked rather than row 0. The saved value shows that this row joins city,
        // airport and country with commas and no spaces.
        FlightFlow.row(arrivals, 1).performClick()
        assertEquals("Antalya,Antalya Airport,Turkey", value(form.requireView(), R.id.to_view))
        // Both picks go into the stored history in the order they were made: origin first, then
        // arrival.
        assertEquals(listOf("Istanbul", "Antalya,Antalya Airport,Turkey"), TourVisioDataStore().getFlightSearchSuggestionList().map { it.toString() })
    }

    @Test
    fun fewerThanThreeLettersShowTheHistoryWhichClearHistoryEmpties() {
        val form = FlightFlow.form()
        // The pick saves "Istanbul" in the history, so the history panel below has exactly one
        // entry to show.
        FlightFlow.pick(form, R.id.from_view, "ist")
        tap(form.requireView(), R.id.to_view)
        val search = follow(form.requireActivity(), SearchLocationActivity::class.java)
        // Two letters are under the three-letter threshold, so the history panel shows instead of
        // search results.
        type(search, "an")
        val history = search.findViewById<View>(R.id.search_history_layout)
        assertEquals(View.VISIBLE, history.visibility)
        assertEquals(1, search.findViewById<RecyclerView>(R.id.history_recycler_view).adapter!!.itemCount)

        // Clear history asks for confirmation first. Only the positive button empties the stored
        // list and hides the panel.
        search.findViewById<View>(R.id.action_clear_history_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main looper so that the work queued by the dialog click finishes before the
        // checks.
        FlightFlow.idle()
        assertEquals(View.GONE, history.visibility)
        assertEquals(0, TourVisioDataStore().getFlightSearchSuggestionList().size)
    }

    @Test
    fun nearMeAsksForTheLocationThenSearchesThePlaceAndARefusalLeavesTheList() {
        val form = FlightFlow.form()
        FlightFlow.pick(form, R.id.from_view, "ist")
        tap(form.requireView(), R.id.from_view)
        val search = follow(form.requireActivity(), SearchLocationActivity::class.java)
        val history = search.findViewById<View>(R.id.search_history_layout)
        // A GPS fix is put into Robolectric's location manager. ShadowLocationServices returns it
        // as the fused client's last location.
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 36.9; longitude = 30.7 }
        shadowOf(search.getSystemService(LocationManager::class.java)).simulateLocation(location)
        // The geocoder shadow returns this list for any coordinates, so the place found is Antalya
        // whatever the fix is.
        ShadowPlacesGeocoder.places = listOf(Address(Locale.US).apply { adminArea = "Antalya" })

        search.findViewById<View>(R.id.action_show_button).performClick()
        // The screen must ask for exactly one permission, fine location, before it uses the
        // position.
        val request = shadowOf(search).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The permission result is delivered to the activity by hand as a denial. The history
        // stays shown and the result list stays hidden.
        search.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        FlightFlow.idle()
        assertEquals(View.VISIBLE, history.visibility)
        assertEquals(View.GONE, search.findViewById<View>(R.id.recycler_view).visibility)

        // With the permission granted at the application level, the second click goes on to read
        // the location.
        shadowOf(search.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        search.findViewById<View>(R.id.action_show_button).performClick()
        val found = search.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { found.visibility == View.VISIBLE }
        // The geocoded admin area is written into the search field, and this text drives the
        // search.
        assertEquals("Antalya", search.findViewById<android.widget.EditText>(R.id.search_edit_text).text.toString())
        // The first text of each row: the city row comes first, then the airport code row.
        assertEquals(listOf("Antalya, Turkey", "AYT"), rows(found).map { it.first() })
    }
}
