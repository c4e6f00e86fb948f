/*
 * Holds a customer's personal, passport, address and tax details as a mutable request model that
 * is parcelable, so it can be passed between Android components.
 */
package com.miralio.tourvisio.models.dto.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.miralio.tourvisio.models.Address
import com.miralio.tourvisio.models.PassportInfo
import kotlinx.parcelize.Parcelize

/**
 * Only externalId has an explicit JSON name, ExternalId; the other fields have no SerializedName
 * override.
 */
@Parcelize
data class CustomerInfo(
    var address: Address? = null,
    var birthDate: String? = null,
    var identityNumber: String? = null,
    var isCompany: Boolean = false,
    var name: String? = null,
    var passportInfo: PassportInfo? = null,
    var surname: String? = null,
    var taxInfo: TaxInfo? = null,
    var title: String? = null,
    @SerializedName("ExternalId") var externalId: String? = null
) : Parcelable
