/*
 * Callback for a check-in dates fetch, giving a possibly null response or an error.
 */
package com.miralio.tourvisio.fragments.common

import com.miralio.tourvisio.models.dto.response.CheckInDatesResponse

interface CheckInDateFetchListener {
    fun onFetched(checkInDatesResponse: CheckInDatesResponse?)
    fun onError()
}
