/*
 * Checks the GPS and network location providers; either one being on counts as location on.
 */
package com.miralio.tourvisio.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/**
 * Tells whether location is on; when it is off, it opens the location settings (result code 1234).
 */
class GpsUtils(private val context: Context) {
    interface GpsListener {
        fun gpsStatus(isGPSEnable: Boolean)
    }

    fun turnGPSOn(listener: GpsListener) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Only an Activity context can start an activity for a result, so with any other context
        // the settings screen is not opened, though the listener still hears false.
        if (!enabled) {
            (context as? Activity)?.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1234)
        }
        // The listener gets the status as it stood at call time, before the user can change
        // anything in settings.
        listener.gpsStatus(enabled)
    }
}
