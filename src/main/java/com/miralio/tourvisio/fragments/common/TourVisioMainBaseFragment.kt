/*
 * Base class for product search fragments; it supplies a progress helper and an asynchronous
 * check-in dates request. onViewCreated creates the inherited progressViewHelper from the host
 * activity. getCheckInDates enqueues the call with Retrofit and dismisses that helper on success,
 * on an HTTP error and on failure alike. Only a successful response reaches the listener; the
 * other two outcomes show a network error dialog.
 */
package com.miralio.tourvisio.fragments.common

import android.os.Bundle
import android.view.View

import com.miralio.core.coreui.helpers.ProgressViewHelper
import com.miralio.tourvisio.models.Currency
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.dto.request.CheckInDatesRequest
import com.miralio.tourvisio.models.dto.response.CheckInDatesResponse
import com.miralio.tourvisio.utils.DialogUtil
import com.miralio.tourvisio.utils.NetworkManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class TourVisioMainBaseFragment : TourVisioBaseFragment() {

    /**
     * Shared with subclasses; it is not set anywhere in this class.
     */
    var selectedCurrency: Currency? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null if the fragment has no activity, so the later dismiss calls do nothing.
        progressViewHelper = activity?.let { ProgressViewHelper(it) }
    }

    open fun getCheckInDates(
            listener: CheckInDateFetchListener,
            checkInDatesRequest: CheckInDatesRequest
    ) {
        // If the API service or the call is null, no request is sent, the listener is never called
        // and the progress view is not dismissed.
        NetworkManager().getAPIService()?.getCheckInDates(checkInDatesRequest)?.let {
            it.enqueue(object : Callback<TourVisioResponse<CheckInDatesResponse>> {
                override fun onResponse(
                        call: Call<TourVisioResponse<CheckInDatesResponse>>,
                        response: Response<TourVisioResponse<CheckInDatesResponse>>
                ) {
                    // A non-2xx response dismisses the progress view and shows a network
                    // error without calling the listener.
                    if (response.isSuccessful) {
                        progressViewHelper?.dismiss()
                        val checkInDatesBaseResponse = response.body()
                        // The listener receives the inner body, which is null when the response
                        // has no body.
                        listener.onFetched(checkInDatesBaseResponse?.body)
                    } else {
                        progressViewHelper?.dismiss()
                        activity?.let { it1 -> DialogUtil(it1).showNetworkError() }
                    }
                }

                // Called for transport errors, such as no connection or a timeout, and for
                // failures while reading the response.
                override fun onFailure(
                        call: Call<TourVisioResponse<CheckInDatesResponse>>,
                        t: Throwable
                ) {
                    progressViewHelper?.dismiss()
                    activity?.let { it1 -> DialogUtil(it1).showNetworkError() }
                }
            })
        }
    }
}
