/*
 * Parcelable airport record that prints as its name, or as an empty string when the name is null.
 */
package com.miralio.tourvisio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Airport(
        var name: String?,
        var id: String?,
        var code: String?,
        var geolocation: GeoLocation?
) : Parcelable {

    override fun toString(): String {
        return name ?: ""
    }
}
