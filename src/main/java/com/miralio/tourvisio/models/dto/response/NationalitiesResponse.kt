/*
 * Holds an optional nationalities list together with an optional default value.
 */
package com.miralio.tourvisio.models.dto.response

import com.miralio.tourvisio.models.Nationality

data class NationalitiesResponse(
    val nationalities: ArrayList<Nationality>?,
    var default: String?
)
