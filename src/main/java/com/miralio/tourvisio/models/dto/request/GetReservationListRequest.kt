package com.miralio.tourvisio.models.dto.request

import com.google.gson.annotations.SerializedName
import com.miralio.tourvisio.models.DateCriteria

//Request Properties
data class GetReservationListRequest(
    var getReservations: Boolean,
    var isRequestEmpty: Boolean,
    var limit: Int,
    var maxIndexNumber: Int,
    var minIndexNumber: Int,
    var pageRowCount: Int,
    var showOnlyMyReservation: Boolean,
    var dateCriterias: ArrayList<DateCriteria>? = ArrayList(),
    var customerName: String? = null,
    var customerSurname: String? = null,
    var pxmBookingNumber: String? = null,
    var supplierBookingNumber: String? = null,
    var pnrNo: String? = null,
    var paymentStatuses: ArrayList<String>? =  ArrayList(),
    var reservationStatuses: ArrayList<String>? =  ArrayList(),
    @SerializedName("CustomerExternalId")
    var customerExternalId: String? = null
)
    : BaseRequest()
