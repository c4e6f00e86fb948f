/*
 * Starts the app. It sets up the Paper and JSONStorageCore stores, then adds the booking fragment
 * from TourvisioFragmentHelper over the whole content area, with the "screenId" extra (or "b2c")
 * as its argument.
 */
package com.miralio.tourvisio.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.miralio.core.coreui.util.JSONStorageCore
import com.miralio.helpers.TourvisioFragmentHelper
import io.paperdb.Paper

/**
 * The host's start: shows the booking screen for the "screenId" extra (the B2C screen by default).
 */
class LauncherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Paper.init(this)
        JSONStorageCore.init(this)
        // A restored activity already holds its fragment, so adding it again would stack a second
        // copy.
        if (savedInstanceState == null) {
            val fragment = TourvisioFragmentHelper().getFragment("aveHotelFlightBookingView")
            fragment.arguments = Bundle().apply { putString("screenId", intent.getStringExtra("screenId") ?: "b2c") }
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}
