package com.miralio.tourvisio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import bookingservice.BookingServer
import com.miralio.tourvisio.activities.LauncherActivity
import com.miralio.tourvisio.settings.TourVisioConstants
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the program in its host: the booking-service stand-in on the port the screen settings name
 * (8787, or the setting bookingservice.port), and the launcher activity under Robolectric.
 */
object TestHost {
    private var server: BookingServer? = null
    private var current: ActivityController<LauncherActivity>? = null
    private val opened = mutableListOf<ActivityController<*>>()

    init {
        // Retrofit picks its main-thread callbacks by the VM name, as on a device.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, TestHost::class.java.classLoader)
        System.setProperty("java.vm.name", vm)
    }

    fun launch(screenId: String, keepStored: Boolean = false): ActivityController<LauncherActivity> {
        if (server == null) server = BookingServer.start(Integer.getInteger("bookingservice.port", 8787))
        // The previous test's screen closes, as when the app is closed, and lets go of the statics.
        current?.pause()?.stop()?.destroy()
        // Paper keeps its books across tests; each start begins with none stored, unless it is a
        // second start that keeps what the first stored.
        Paper.init(RuntimeEnvironment.getApplication())
        if (!keepStored) listOf("userBook", "flightBook", "hotelBook", "locationBook").forEach { Paper.book(it).destroy() }
        TourVisioConstants.TOKEN = ""
        TourVisioConstants.IS_LOGGED_IN.value = false
        current = Robolectric.buildActivity(LauncherActivity::class.java, Intent().putExtra("screenId", screenId)).setup()
        return current!!
    }

    /** Opens a screen as the system would, kept so that [close] can take it down. */
    fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** Opens the screen the given one started last. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return open(type, intent)
    }

    /** The controller of a screen opened here, to take it through its lifecycle. */
    fun controller(activity: Activity) = opened.first { it.get() === activity }

    /** Closes the screens the last test opened, apart from those the program already closed. */
    fun close() {
        opened.reversed().filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        opened.clear()
    }

    /** Signs in on the B2B form with the agency's user and the given password. */
    fun signIn(activity: Activity, password: String) {
        activity.findViewById<EditText>(R.id.email).setText("agent")
        activity.findViewById<EditText>(R.id.password).setText(password)
        activity.findViewById<View>(R.id.login_button).performClick()
    }

    /** Every text shown in the activity's windows, dialogs and snackbars included. */
    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper until the condition holds, while the stand-in answers on its threads. */
    fun waitFor(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            Thread.sleep(20)
        }
    }
}
