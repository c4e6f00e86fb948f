/*
 * Receives the hotel picker's confirmed choices; each argument may be null, for example when the
 * picker's adapter is unset.
 */
package com.miralio.tourvisio.fragments.hotel

import com.miralio.tourvisio.models.Currency
import com.miralio.tourvisio.models.Nationality
import com.miralio.tourvisio.models.RoomCriteria

interface OtherPickerHotelCallBack {
    fun onConfirm(
        roomCriteriaList: List<RoomCriteria?>?,
        nationality: Nationality?,
        currency: Currency?
    )
}
