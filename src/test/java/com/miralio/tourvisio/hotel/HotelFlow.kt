/*
 * Helpers that drive the hotel screens as a user does, starting from the launcher. hotelForm
 * launches, seeds the stored stay, signs in when needed and returns the hotel form.
 * chooseDestination, results, detail and passengers each build on the step before, so a test can
 * jump to any screen along the booking path. Every message logged by the okhttp3.OkHttpClient
 * logger is collected in sent, and hotelForm clears it and replaces launcher on each call.
 */
package com.miralio.tourvisio.hotel

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.R
import com.miralio.tourvisio.TestHost.follow
import com.miralio.tourvisio.TestHost.launch
import com.miralio.tourvisio.TestHost.signIn
import com.miralio.tourvisio.TestHost.waitFor
import com.miralio.tourvisio.activities.LauncherActivity
import com.miralio.tourvisio.activities.common.FillPassengerActivity
import com.miralio.tourvisio.activities.common.SearchLocationActivity
import com.miralio.tourvisio.activities.hotel.HotelDetailActivity
import com.miralio.tourvisio.activities.hotel.HotelSearchActivity
import com.miralio.tourvisio.fragments.common.TourVisioFragment
import com.miralio.tourvisio.fragments.hotel.HotelFragment
import com.miralio.tourvisio.settings.TourVisioConstants
import com.miralio.tourvisio.utils.TourVisioDataStore
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * Milliseconds in one day: 24 × 60 × 60 × 1000.
 */
const val DAY = 86_400_000L

/** Drives the hotel screens as a user does: from the launcher, against the stand-in. */
object HotelFlow {
    /**
     * hotelForm assigns this; reading it before the first hotelForm call throws.
     */
    lateinit var launcher: ActivityController<LauncherActivity>

    /** The requests and answers the program sent and received, as its HTTP log shows them. */
    val sent: MutableList<String> = CopyOnWriteArrayList()

    // Held here, as the log manager keeps its loggers weakly.
    private val log = Logger.getLogger("okhttp3.OkHttpClient").apply {
        // Only each record's message is kept; flush and close have nothing to release.
        addHandler(object : Handler() {
            override fun publish(record: LogRecord) { sent += record.message }
            override fun flush() {}
            override fun close() {}
        })
    }

    /**
     * The holder for a position exists only once it is laid out, so the helper scrolls first and
     * then waits for it before returning its item view.
     */
    fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        waitFor { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Each id is looked up inside the view found for the id before it, so tap(root, a, b) clicks b
     * inside a. Only the last view found is clicked.
     */
    fun tap(root: View, vararg ids: Int) = ids.fold(root) { view, id -> view.findViewById(id) }.performClick()

    /**
     * Reified, so the type check runs at runtime. When several fragments match, the most recently
     * added one is returned.
     */
    inline fun <reified T> Activity.sheet(): T {
        waitFor { fragments(this).any { it is T } }
        return fragments(this).filterIsInstance<T>().last()
    }

    /**
     * The cast throws for an activity that is not a FragmentActivity.
     */
    fun fragments(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments

    /** The launcher signed in with its hotel form; a stay [inDays] from now is stored as the last one. */
    fun hotelForm(inDays: Int = 10, nights: Int = 2, screenId: String = "b2c", seed: TourVisioDataStore.() -> Unit = {}): Pair<LauncherActivity, HotelFragment> {
        // Cleared before the launch, so sent holds only this run's traffic.
        sent.clear()
        launcher = launch(screenId)
        val activity = launcher.get()
        TourVisioDataStore().run {
            // The stay is counted from the current time: with inDays = 10 and nights = 2, check-in
            // is 10 days ahead and check-out 12. A negative inDays stores a stay that has already
            // passed.
            setLatestHotelCheckInDate(Date(System.currentTimeMillis() + inDays * DAY))
            setLatestHotelCheckOutDate(Date(System.currentTimeMillis() + (inDays + nights) * DAY))
            seed()
        }
        // Only the b2b screen signs in with an agent. Both kinds then wait until IS_LOGGED_IN
        // becomes true.
        if (screenId == "b2b") signIn(activity, "Agent#2024")
        waitFor { TourVisioConstants.IS_LOGGED_IN.value == true }
        // The hotel form sits among the child fragments of the first TourVisioFragment, not
        // directly in the activity.
        val main = fragments(activity).filterIsInstance<TourVisioFragment>().first()
        return activity to main.childFragmentManager.fragments.filterIsInstance<HotelFragment>().first()
    }

    fun chooseDestination(activity: Activity, form: HotelFragment, query: String, position: Int) {
        tap(form.view!!, R.id.to_view, R.id.card_view)
        val search = follow(activity, SearchLocationActivity::class.java)
        // Typing is done with setText, which starts the screen's search in the same way keystrokes
        // would.
        search.findViewById<EditText>(R.id.search_edit_text).setText(query)
        // Real time passes first, then the main looper is moved on a second, so delayed work
        // started by the typed text runs before a row is picked.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row(search.findViewById(R.id.recycler_view), position).performClick()
        waitFor { search.isFinishing }
    }

    fun results(query: String = "Istanbul", position: Int = 0, screenId: String = "b2c"): HotelSearchActivity {
        val (activity, form) = hotelForm(screenId = screenId)
        chooseDestination(activity, form, query, position)
        // The search button is tapped only after the chosen destination has filled the end date.
        waitFor { form.selectedEndDate != null }
        tap(form.view!!, R.id.search_hotel_button)
        return follow(activity, HotelSearchActivity::class.java)
    }

    fun detail(position: Int, screenId: String = "b2c"): HotelDetailActivity {
        val results = results(screenId = screenId)
        row(results.findViewById(R.id.recycler_view), position).performClick()
        return follow(results, HotelDetailActivity::class.java)
    }

    /** The hotel's first room booked from its detail: the passengers screen. */
    fun passengers(hotel: Int = 0, screenId: String = "b2c"): FillPassengerActivity {
        val detail = detail(hotel, screenId)
        // The first room row of the detail starts the booking that opens the passengers screen.
        row(detail.findViewById(R.id.room_recycler_view), 0).performClick()
        return follow(detail, FillPassengerActivity::class.java)
    }
}
