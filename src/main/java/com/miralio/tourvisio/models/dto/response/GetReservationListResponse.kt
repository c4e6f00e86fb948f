/*
 * Holds an optional reservation list with total count and min/max index numbers. Gson reads
 * customerExternalId from the JSON key "CustomerExternalId".
 */
package com.miralio.tourvisio.models.dto.response

import com.google.gson.annotations.SerializedName
import com.miralio.tourvisio.models.Reservation

data class  GetReservationListResponse(
         var reservations: List<Reservation>? = null,
         var totalCount: Int? = 0,
         var maxIndexNumber: Int? = 0,
         var minIndexNumber: Int? = 0,
         @SerializedName(value = "CustomerExternalId")
         var customerExternalId: String? = null)
