/*
 * A base fragment that runs the network calls its subclasses share: loading currencies, checking a
 * saved offer's expiry against server time, and reloading search criteria. Each call shows the
 * progress view, enqueues a Retrofit request and reports to a listener, dismissing the progress
 * view in both the failure and response callbacks. The expired-offer dialog links these: its
 * positive button reloads criteria for the session's search id, and this fragment's own onFetched
 * stores the result as a retry search and broadcasts the finish action. progressViewHelper is set
 * in onViewCreated, so the request methods depend on that having run.
 */
package com.miralio.tourvisio.fragments.common

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.miralio.core.coreui.CoreFragment
import com.miralio.core.coreui.helpers.ProgressViewHelper
import com.miralio.tourvisio.R
import com.miralio.tourvisio.models.Currency
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.dto.request.GetCurrenciesRequest
import com.miralio.tourvisio.models.dto.request.GetSearchCriteriasRequest
import com.miralio.tourvisio.models.dto.request.InvokeRequest
import com.miralio.tourvisio.models.dto.request.PriceSearchRequest
import com.miralio.tourvisio.models.dto.response.GetCurrencyResponse
import com.miralio.tourvisio.models.dto.response.GetSearchCriteriasResponse
import com.miralio.tourvisio.models.dto.response.InvokeResponse
import com.miralio.tourvisio.utils.DateUtil
import com.miralio.tourvisio.utils.DialogUtil
import com.miralio.tourvisio.utils.NetworkManager
import com.miralio.tourvisio.utils.TourVisioSessionUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class TourVisioBaseFragment : CoreFragment(),
    GetSearchCriteriasListener {

    /**
     * Cache for getCurrencies. Once it holds any entry, later calls answer from it without a
     * request. An empty server result leaves it empty, so the next call fetches again.
     */
    var currencyList: ArrayList<Currency> = arrayListOf()
    var progressViewHelper: ProgressViewHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built from the host activity and set not cancelable before any request method shows it.
        progressViewHelper = activity?.let { ProgressViewHelper(it) }
        progressViewHelper!!.notCancelable()
    }

    fun getCurrencies(listener: CurrencyListFetchListener) {
        progressViewHelper?.show()
        // On a cache hit the progress view is shown and dismissed at once, and onFetched runs
        // synchronously, before getCurrencies returns.
        if (currencyList.isEmpty().not()) {
            progressViewHelper?.dismiss()
            listener.onFetched()
            return
        }
        val currencyRequestCall = NetworkManager().getAPIService()?.getCurrencies(
            GetCurrenciesRequest(1)
        )
        currencyRequestCall?.enqueue(object :
            Callback<TourVisioResponse<GetCurrencyResponse>> {
            override fun onFailure(
                call: Call<TourVisioResponse<GetCurrencyResponse>>,
                t: Throwable
            ) {
                // The error dialog appears only while the fragment still has an activity. The
                // listener's onError runs either way.
                activity?.let { it1 -> DialogUtil(it1).showNetworkError() }
                progressViewHelper?.dismiss()
                listener.onError()
            }

            override fun onResponse(
                call: Call<TourVisioResponse<GetCurrencyResponse>>,
                response: Response<TourVisioResponse<GetCurrencyResponse>>
            ) {
                progressViewHelper?.dismiss()
                if (response.isSuccessful) {
                    // A successful response with no currencies replaces the cache with an empty
                    // list and still reports onFetched.
                    currencyList = response.body()?.body?.currencies ?: arrayListOf()
                    listener.onFetched()
                } else {
                    listener.onError()
                }
            }
        })
    }

    /**
     * Expiry is judged by the server's time, not the device clock, against the expiry date kept in
     * the session.
     */
    fun getIsOfferExpired(listener: OfferExpireCheckListener) {
        progressViewHelper?.show()
        val serverTimeCall = NetworkManager().getAPIService()?.invoke(InvokeRequest())
        serverTimeCall?.enqueue(object :
            Callback<TourVisioResponse<InvokeResponse>> {
            override fun onFailure(
                call: Call<TourVisioResponse<InvokeResponse>>,
                t: Throwable
            ) {
                activity?.let { it1 -> DialogUtil(it1).showNetworkError() }
                progressViewHelper?.dismiss()
                listener.onError()
            }

            override fun onResponse(
                call: Call<TourVisioResponse<InvokeResponse>>,
                response: Response<TourVisioResponse<InvokeResponse>>
            ) {
                progressViewHelper?.dismiss()
                if (response.isSuccessful) {
                    // Both values are cut to their first 19 characters before parsing, so they are
                    // compared in the same truncated form.
                    val latestServerTime =
                        DateUtil.formatDate(response.body()?.body?.data?.serverTime?.substring(0, 19))
                    val expireDate = DateUtil.formatDate(
                        TourVisioSessionUtil
                            .expireDate?.substring(0, 19)
                    )
                    // The return stops onError from following onFetched. Expired is true only when
                    // server time is strictly after the expiry date. A server time that parses to
                    // null falls through to onError.
                    latestServerTime?.let {
                        val expired = it.after(expireDate)
                        listener.onFetched(expired)
                        return
                    }
                    listener.onError()
                } else {
                    listener.onError()
                }
            }
        })

    }

    fun getSearchCriterias(searchId: String, listener: GetSearchCriteriasListener) {
        progressViewHelper?.show()
        val searchCriteriasRequest = NetworkManager().getAPIService()?.getSearchCriterias(
            GetSearchCriteriasRequest(
                searchId = searchId
            )
        )
        searchCriteriasRequest?.enqueue(object :
            Callback<TourVisioResponse<GetSearchCriteriasResponse>> {
            override fun onFailure(
                call: Call<TourVisioResponse<GetSearchCriteriasResponse>>,
                t: Throwable
            ) {
                activity?.let { it1 -> DialogUtil(it1).showNetworkError() }
                progressViewHelper?.dismiss()
                listener.onError()
            }

            override fun onResponse(
                call: Call<TourVisioResponse<GetSearchCriteriasResponse>>,
                response: Response<TourVisioResponse<GetSearchCriteriasResponse>>
            ) {
                progressViewHelper?.dismiss()
                if (response.isSuccessful) {
                    // Only the first criteria entry is passed on. If the body or the list is null,
                    // neither onFetched nor onError is called.
                    response.body()?.body?.criterias?.get(0)?.run {
                        listener.onFetched(this)
                    }
                } else {
                    listener.onError()
                }
            }
        })
    }

    /**
     * The dialog can't be cancelled, so the user must pick a button. The negative button
     * broadcasts the finish action. The positive button reloads criteria only when the session
     * holds a search id; without one, nothing further happens.
     */
    fun showExpireDialog(listener: GetSearchCriteriasListener) {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(getString(R.string.offer_expired_dialog_title))
                .setCancelable(false)
                .setMessage(getString(R.string.offer_expired_dialog_message))
                .setNegativeButton(getString(R.string.offer_expired_dialog_negative_button)) { dialog, _ ->
                    dialog.dismiss()
                    val intent = Intent("finish_all_bridge_activities")
                    activity?.sendBroadcast(intent)
                }
                .setPositiveButton(getString(R.string.offer_expired_dialog_positive_button)) { dialog, _ ->
                    dialog.dismiss()
                    TourVisioSessionUtil.searchId?.let {
                        getSearchCriterias(
                            it, listener
                        )
                    }
                }
                .show()
        }
    }

    /**
     * Failed reloads need no work here, since getSearchCriterias has already dismissed the
     * progress view and, for network failures, shown the error dialog.
     */
    override fun onError() {

    }

    /**
     * This is the default reload handler. It keeps the request as the flight retry when isFlight
     * is true, and as the hotel retry when isFlight is false or null. It then sends the same
     * finish broadcast as the dialog's negative button.
     */
    override fun onFetched(priceSearchRequest: PriceSearchRequest) {
        if (TourVisioSessionUtil.isFlight == true) {
            TourVisioSessionUtil.reTryFlightPriceSearch = priceSearchRequest
        } else {
            TourVisioSessionUtil.reTryHotelPriceSearch = priceSearchRequest
        }
        val intent = Intent("finish_all_bridge_activities")
        activity?.sendBroadcast(intent)
    }
}
