/*
 * Inflates every layout in R.layout through its generated binding class, found by reflection,
 * inside a Robolectric activity, and checks how many layouts have a binding that inflates.
 */
package com.miralio.tourvisio.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.miralio.tourvisio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {

    /** Each checked-in binding finds every view it binds, with its type, in its layout. */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // Each layout field name becomes a binding class name by capitalising each
        // underscore-separated part, so activity_main gives ActivityMainBinding. Layouts with no
        // such class give null and are dropped by mapNotNull. An inflate that throws fails the
        // test through invoke.
        val bound = R.layout::class.java.fields.mapNotNull { field ->
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val binding = runCatching { Class.forName("com.miralio.tourvisio.databinding.$name") }.getOrNull()
            binding?.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                ?.invoke(null, activity.layoutInflater, null, false)
        }
        // The count is the number of layouts whose binding class exists and inflated, so adding or
        // removing a bound layout changes it.
        assertEquals(90, bound.size)
    }
}
