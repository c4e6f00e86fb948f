/*
 * Logs in by chaining four asynchronous requests: login, saleable products, nationalities, then
 * agency user settings. Each request starts only from the previous one's success callback. Results
 * go into shared global holders: the token into TourVisioConstants, the fetched data into
 * TourVisioSessionUtil. IS_LOGGED_IN becomes true only after the last step succeeds. A transport
 * failure or non-successful response ends the chain by dismissing the progress view and showing a
 * network error dialog, though the failure callbacks do this only while an activity is attached.
 */
package com.miralio.tourvisio.fragments.common

import com.miralio.tourvisio.models.AgencyUserSetting
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.dto.request.EmptyRequest
import com.miralio.tourvisio.models.dto.request.GetTokenRequest
import com.miralio.tourvisio.models.dto.request.LoginRequestModel
import com.miralio.tourvisio.models.dto.response.LoginResponseModel
import com.miralio.tourvisio.models.dto.response.NationalitiesResponse
import com.miralio.tourvisio.models.dto.response.SaleableProductsResponse
import com.miralio.tourvisio.settings.TourVisioConstants
import com.miralio.tourvisio.settings.TourVisioSettings
import com.miralio.tourvisio.utils.DialogUtil
import com.miralio.tourvisio.utils.NetworkManager
import com.miralio.tourvisio.utils.TourVisioDataStore
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Open so other fragments can inherit the login chain and reuse the progress view from the base
 * fragment.
 */
open class TourVisioAuthFragment : TourVisioBaseFragment() {
    /**
     * Authenticates with the application bearer token. loginCallback is only ever told about
     * failures. Success is signalled solely by IS_LOGGED_IN turning true at the end of the chain.
     */
    fun login(user: String?, password: String?, loginCallback: LoginCallback? = null, showLoading: Boolean = true) {
        val token = "Bearer ${TourVisioSettings.APPLICATION_TOKEN}"
        val requestModel: LoginRequestModel =
            if (TourVisioSettings.AGENCY == "PXM114993") {
                LoginRequestModel(loginId = user, Password = password)
                } else {
                LoginRequestModel(User = user, Password = password, Agency = TourVisioSettings.AGENCY)
            }

        // With showLoading false nothing is shown, but later steps still call dismiss
        // unconditionally.
        if (showLoading) progressViewHelper?.show()

        NetworkManager().getAPIService()?.login(
            requestModel,
            token
        )?.enqueue(object : Callback<TourVisioResponse<LoginResponseModel>> {
            override fun onFailure(call: Call<TourVisioResponse<LoginResponseModel>>, t: Throwable) {
                // When the fragment has no activity, this whole block is skipped, so
                // loginCallback.onFail is not called either.
                activity?.apply {
                    progressViewHelper?.dismiss()
                    DialogUtil(this).showNetworkError()
                    loginCallback?.onFail(null)
                    }
            }

            override fun onResponse(
                call: Call<TourVisioResponse<LoginResponseModel>>,
                response: Response<TourVisioResponse<LoginResponseModel>>
            ) {
                // Both HTTP success and header.success == true are required. A null body or header
                // counts as failure.
                val isSuccess = response.isSuccessful && response.body()?.header?.success == true
                if (isSuccess) {
                    TourVisioDataStore().setUserName(user)
                    TourVisioDataStore().setPassword(password)
                    // A missing token is stored as an empty string, and the chain continues with
                    // it.
                    TourVisioConstants.TOKEN = response.body()?.body?.token ?: ""
                    // The progress view stays visible here and is dismissed by whichever later
                    // step ends the chain.
                    getSaleableProducts()
                } else {
                    // Clears stored credentials and the token. It reports the first header
                    // message, or null when there is none.
                    TourVisioDataStore().logout()
                    TourVisioConstants.TOKEN = ""
                    TourVisioConstants.IS_LOGGED_IN.value = false
                    progressViewHelper?.dismiss()
                    loginCallback?.onFail(response.body()?.header?.messages?.firstOrNull()?.message)
                    }
                }
        }
        )
    }

    /**
     * Depends on TourVisioConstants.TOKEN already being set by a successful login.
     */
    internal fun getSaleableProducts() {
        NetworkManager().getAPIService()?.getSaleableProducts(
            GetTokenRequest(
                Token = TourVisioConstants.TOKEN
            )
        )?.enqueue(object : Callback<TourVisioResponse<SaleableProductsResponse>> {
            // Failures from here on reach no callback. The caller only sees the dialog and
            // IS_LOGGED_IN staying unchanged.
            override fun onFailure(call: Call<TourVisioResponse<SaleableProductsResponse>>, t: Throwable) {
                activity?.apply {
                    progressViewHelper?.dismiss()
                    DialogUtil(this).showNetworkError()
                    }
            }

            override fun onResponse(
                call: Call<TourVisioResponse<SaleableProductsResponse>>,
                response: Response<TourVisioResponse<SaleableProductsResponse>>
            ) {
                // Unlike login, this checks only the HTTP status and not header.success. A null
                // body is stored as null and the chain still continues.
                if (response.isSuccessful) {
                    TourVisioSessionUtil.getSaleableProductsResponse = response.body()?.body
                    getNationalities()
                    } else {
                    progressViewHelper?.dismiss()
                    activity?.let { DialogUtil(it).showNetworkError() }
                    }
                }
        }
        )
    }

    internal fun getNationalities() {
        NetworkManager().getAPIService()?.getNationalities(EmptyRequest())?.enqueue(object :
            Callback<TourVisioResponse<NationalitiesResponse>> {
            override fun onFailure(call: Call<TourVisioResponse<NationalitiesResponse>>, t: Throwable) {
                activity?.apply {
                    progressViewHelper?.dismiss()
                    DialogUtil(this).showNetworkError()
                    }
            }

            override fun onResponse(
                call: Call<TourVisioResponse<NationalitiesResponse>>,
                response: Response<TourVisioResponse<NationalitiesResponse>>
            ) {
                if (response.isSuccessful) {
                    TourVisioSessionUtil.nationalities = response.body()?.body?.nationalities
                    // Fills both the plain field and the LiveData. Setting value must happen on
                    // the main thread, which is where Retrofit delivers callbacks on Android.
                    TourVisioSessionUtil.nationalitiesLiveData?.value = response.body()?.body?.nationalities
                    getAgencyUserSetting()
                    } else {
                    progressViewHelper?.dismiss()
                    activity?.let { DialogUtil(it).showNetworkError() }
                    }
                }
        }
        )
    }

    internal fun getAgencyUserSetting() {
        NetworkManager().getAPIService()?.getAgencyUserSetting(EmptyRequest())
            ?.enqueue(object : Callback<TourVisioResponse<AgencyUserSetting>> {
                override fun onFailure(call: Call<TourVisioResponse<AgencyUserSetting>>, t: Throwable) {
                    activity?.apply {
                        progressViewHelper?.dismiss()
                        DialogUtil(this).showNetworkError()
                        }
                }

                override fun onResponse(
                    call: Call<TourVisioResponse<AgencyUserSetting>>,
                    response: Response<TourVisioResponse<AgencyUserSetting>>
                ) {
                    // agencyUserSetting is assigned before IS_LOGGED_IN, so observers reacting to
                    // login already see the settings.
                    if (response.isSuccessful) {
                        progressViewHelper?.dismiss()
                        TourVisioSessionUtil.agencyUserSetting.value = response.body()?.body
                        TourVisioConstants.IS_LOGGED_IN.value = true
                        } else {
                        progressViewHelper?.dismiss()
                        activity?.let { DialogUtil(it).showNetworkError() }
                        }
                    }
            }
            )
    }
}
