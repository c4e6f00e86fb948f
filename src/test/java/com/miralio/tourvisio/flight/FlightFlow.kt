package com.miralio.tourvisio.flight

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.R
import com.miralio.tourvisio.TestHost
import com.miralio.tourvisio.TestHost.follow
import com.miralio.tourvisio.TestHost.texts
import com.miralio.tourvisio.TestHost.waitFor
import com.miralio.tourvisio.activities.LauncherActivity
import com.miralio.tourvisio.activities.common.SearchLocationActivity
import com.miralio.tourvisio.activities.flight.FlightSearchActivity
import com.miralio.tourvisio.fragments.flight.FlightDetailFragment
import com.miralio.tourvisio.fragments.flight.FlightFragment
import com.miralio.tourvisio.fragments.flight.OthersPickerFragment
import io.paperdb.Paper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Drives the flight screens as a user does: from the launcher (B2C, or B2B signed in), against the stand-in. */
object FlightFlow {
    lateinit var launcher: ActivityController<LauncherActivity>

    /** Starts the launcher and returns its flight form once the service's dates are in. */
    fun form(restart: Boolean = false, screenId: String = "b2c"): FlightFragment {
        TestHost.close()
        // On the next start of the app, the flight book keeps what the last start stored.
        val kept = if (restart) Paper.book("flightBook").allKeys.associateWith { Paper.book("flightBook").read<Any>(it)!! } else emptyMap()
        launcher = TestHost.launch(screenId)
        if (screenId == "b2b") TestHost.signIn(launcher.get(), "Agent#2024")
        kept.forEach { (key, value) -> Paper.book("flightBook").write(key, value) }
        val tabs = launcher.get().supportFragmentManager.fragments.first().childFragmentManager
        waitFor { tabs.fragments.filterIsInstance<FlightFragment>().firstOrNull()?.view != null }
        val form = tabs.fragments.filterIsInstance<FlightFragment>().first()
        waitFor { value(form.requireView(), R.id.check_in_date_view) != "..." }
        return form
    }

    fun value(root: View, field: Int): String =
        root.findViewById<View>(field).findViewById<TextView>(R.id.value_text_view).text.toString()

    fun tap(root: View, field: Int) = root.findViewById<View>(field).findViewById<View>(R.id.card_view).performClick()

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun rows(list: RecyclerView): List<List<String>> = (0 until list.adapter!!.itemCount).map { texts(row(list, it)) }

    fun <T> fragment(activity: FragmentActivity, type: Class<T>): T =
        activity.supportFragmentManager.fragments.filterIsInstance(type).last()

    fun latestDialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) } ?: emptyList()

    /** Types in the location search and waits out its debounce (real time for its clock check). */
    fun type(search: Activity, query: String) {
        search.findViewById<EditText>(R.id.search_edit_text).setText(query)
        Thread.sleep(600)
        idle(1000)
    }

    /** Picks the location at the row for the query in the form's from/to field. */
    fun pick(form: FlightFragment, field: Int, query: String, position: Int = 0) {
        tap(form.requireView(), field)
        val search = follow(form.requireActivity(), SearchLocationActivity::class.java)
        type(search, query)
        val list = search.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.visibility == View.VISIBLE }
        row(list, position).performClick()
    }

    /** Opens the passengers, class and currency sheet. */
    fun others(form: FlightFragment): Dialog {
        tap(form.requireView(), R.id.others_view)
        waitFor { form.requireActivity().supportFragmentManager.fragments.any { it is OthersPickerFragment } }
        idle()
        return fragment(form.requireActivity(), OthersPickerFragment::class.java).requireDialog()
    }

    fun count(sheet: Dialog, counter: Int, button: Int, times: Int = 1) {
        repeat(times) { sheet.findViewById<View>(counter).findViewById<View>(button).performClick() }
        idle()
    }

    /** Runs the search from the form and opens the results screen. */
    fun search(form: FlightFragment): FlightSearchActivity {
        click(form.requireView(), R.id.search_flight_button)
        return follow(form.requireActivity(), FlightSearchActivity::class.java)
    }

    fun results(screen: Activity): RecyclerView = screen.findViewById(R.id.recycler_view)

    /** Opens the flight's detail sheet from its row. */
    fun detail(screen: FragmentActivity, position: Int): Dialog {
        row(results(screen), position).findViewById<View>(R.id.ticket_view).performClick()
        idle(300)
        return fragment(screen, FlightDetailFragment::class.java).requireDialog()
    }

    /** Picks the flight at the row with its offer at the given place in the detail sheet. */
    fun choose(screen: FragmentActivity, position: Int, offer: Int = 0) {
        val detail = detail(screen, position)
        row(detail.findViewById(R.id.promotion_recycler_view), offer).performClick()
        detail.findViewById<View>(R.id.confirm_button).performClick()
        idle(1000)
    }
}
