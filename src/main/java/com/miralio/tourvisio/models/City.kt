/*
 * Parcelable id-and-name pair that prints as its name, or as an empty string when absent.
 */
package com.miralio.tourvisio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class City(
        var id: String? = null,
        var name: String? = null
) : Parcelable {

    override fun toString(): String {
        return name ?: ""
    }
}
