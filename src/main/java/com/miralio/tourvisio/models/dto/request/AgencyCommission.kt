/*
 * Parcelable pair of a commission value, kept as text, and a product type code.
 */
package com.miralio.tourvisio.models.dto.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class AgencyCommission(
    var agencyCommission: String? = null,
    var productType: Int? = null
) : Parcelable
