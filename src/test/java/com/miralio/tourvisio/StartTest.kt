/*
 * Robolectric tests of the app's start. Each test launches LauncherActivity through TestHost with
 * a screen id, waits on the shared IS_LOGGED_IN flag, and then checks tab titles, the login form,
 * the toast for a bad service address, logout, or the reservation menu item. "b2c" signs in by
 * itself and shows two tabs; "b2b" needs the form and shows three.
 */
package com.miralio.tourvisio

import android.view.View
import android.widget.Toast
import com.google.android.material.tabs.TabLayout
import com.miralio.tourvisio.TestHost.launch
import com.miralio.tourvisio.TestHost.signIn
import com.miralio.tourvisio.TestHost.texts
import com.miralio.tourvisio.TestHost.waitFor
import com.miralio.tourvisio.activities.LauncherActivity
import com.miralio.tourvisio.activities.ReservationMonitoringActivity
import com.miralio.tourvisio.settings.TourVisioConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Reads the tab texts in order from R.id.tab_layout; getTabAt is non-null for every index
     * below tabCount.
     */
    private fun tabTitles(activity: LauncherActivity): List<String> {
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /**
     * Launches the b2b start and signs in with the accepted password, returning once the login
     * flag is true, so later steps begin signed in.
     */
    private fun b2bSignedIn(): LauncherActivity {
        val activity = launch("b2b").get()
        signIn(activity, "Agent#2024")
        waitFor { TourVisioConstants.IS_LOGGED_IN.value == true }
        return activity
    }

    @Test
    fun b2cStartLogsInWithTheScreenSettingsAndShowsTheTabs() {
        val activity = launch("b2c").get()
        waitFor { TourVisioConstants.IS_LOGGED_IN.value == true }
        assertEquals(listOf("Flight", "Hotel"), tabTitles(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tab_layout).visibility)
    }

    @Test
    fun b2bStartShowsTheFormRefusesAWrongPasswordAndSignsIn() {
        val activity = launch("b2b").get()
        waitFor { activity.findViewById<View>(R.id.login_button) != null }
        signIn(activity, "wrong")
        waitFor { "The agency, user name or password is wrong." in texts(activity.window.decorView) }
        assertEquals(false, TourVisioConstants.IS_LOGGED_IN.value)

        // The same activity accepts a second try, so the form stays usable after a refusal; b2b
        // adds the Holiday tab.
        signIn(activity, "Agent#2024")
        waitFor { TourVisioConstants.IS_LOGGED_IN.value == true }
        assertEquals(listOf("Flight", "Hotel", "Holiday"), tabTitles(activity))
    }

    @Test
    fun aSecondStartSignsInAgainWithTheStoredUser() {
        // The first launch stores the user; with keepStored = true, the second launch signs in
        // from that stored user without the form.
        launch("b2c")
        waitFor { TourVisioConstants.IS_LOGGED_IN.value == true }
        val b2c = launch("b2c", keepStored = true).get()
        waitFor { TourVisioConstants.IS_LOGGED_IN.value == true }
        assertEquals(listOf("Flight", "Hotel"), tabTitles(b2c))

        b2bSignedIn()
        val b2b = launch("b2b", keepStored = true).get()
        waitFor { TourVisioConstants.IS_LOGGED_IN.value == true }
        assertEquals(listOf("Flight", "Hotel", "Holiday"), tabTitles(b2b))
    }

    @Test
    fun anInvalidServiceAddressShowsTheToastAndGoesNoFurther() {
        val activity = launch("unknown").get()
        // An unknown screen id counts as an invalid service address: the toast shows, the fragment
        // container is hidden, and no login form appears.
        assertEquals("Lütfen geçerli bir servis url giriniz", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.parent_fragment_container).visibility)
        assertNull(activity.findViewById<View>(R.id.login_button))
    }

    @Test
    fun logoutFromTheMenuReturnsToTheForm() {
        val activity = b2bSignedIn()
        // clickMenuItem runs the activity's options-menu handling for that id.
        shadowOf(activity).clickMenuItem(R.id.action_tourvisio_logout)
        waitFor { activity.findViewById<View>(R.id.login_button) != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.parent_fragment_container).visibility)
    }

    @Test
    fun theReservationMenuItemOpensReservationMonitoring() {
        val activity = b2bSignedIn()
        shadowOf(activity).clickMenuItem(R.id.action_reservation_monitoring)
        // nextStartedActivity gives the intent the activity started, and its component class shows
        // which screen would open.
        assertEquals(ReservationMonitoringActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
