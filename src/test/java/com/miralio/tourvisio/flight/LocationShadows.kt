package com.miralio.tourvisio.flight

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for Google Play services' fused location, which Robolectric lacks: its last location is
 * the location manager's last known one (set through Robolectric's location shadow).
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient =
            Proxy.newProxyInstance(activity.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (method.name == "getLastLocation") Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)) else null
            } as FusedLocationProviderClient
    }
}

/** Stands in for the geocoding backend: every Geocoder resolves a location to [places]. */
@Implements(Geocoder::class)
class ShadowPlacesGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = places

    companion object {
        var places = listOf<Address>()
    }
}
