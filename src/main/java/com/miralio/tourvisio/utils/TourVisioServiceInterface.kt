/*
 * Declares the HTTP endpoints of a remote booking service as a Retrofit interface, so a Retrofit
 * instance can generate a client that serializes each request object as the POST body and parses
 * the reply. Every method returns an unstarted Call wrapping TourVisioResponse<T>, so nothing is
 * sent until the caller runs execute() or enqueue(), and each Call can run only once unless it is
 * cloned. The paths have no leading slash, so Retrofit resolves them under the base URL's own
 * path, which must end in a slash.
 */
package com.miralio.tourvisio.utils

import com.miralio.tourvisio.models.AgencyUserSetting
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.dto.request.AutoCompleteRequest
import com.miralio.tourvisio.models.dto.request.BaseRequest
import com.miralio.tourvisio.models.dto.request.BeginTransactionRequest
import com.miralio.tourvisio.models.dto.request.CheckInDatesRequest
import com.miralio.tourvisio.models.dto.request.CommitTransactionRequest
import com.miralio.tourvisio.models.dto.request.GetCurrenciesRequest
import com.miralio.tourvisio.models.dto.request.GetPagingDataRequest
import com.miralio.tourvisio.models.dto.request.GetReservationListRequest
import com.miralio.tourvisio.models.dto.request.GetSearchCriteriasRequest
import com.miralio.tourvisio.models.dto.request.GetTokenRequest
import com.miralio.tourvisio.models.dto.request.HotelProductRequest
import com.miralio.tourvisio.models.dto.request.InvokeRequest
import com.miralio.tourvisio.models.dto.request.LoginRequestModel
import com.miralio.tourvisio.models.dto.request.OfferRequest
import com.miralio.tourvisio.models.dto.request.PaymentOptionRequest
import com.miralio.tourvisio.models.dto.request.PaymentTransactionRequest
import com.miralio.tourvisio.models.dto.request.PriceSearchRequest
import com.miralio.tourvisio.models.dto.request.ReservationDetailRequest
import com.miralio.tourvisio.models.dto.request.SetReservationInfoRequest
import com.miralio.tourvisio.models.dto.request.SetReservationInfoRequestForCommission
import com.miralio.tourvisio.models.dto.response.AutoCompleteResponse
import com.miralio.tourvisio.models.dto.response.BeginTransactionResponse
import com.miralio.tourvisio.models.dto.response.CheckInDatesResponse
import com.miralio.tourvisio.models.dto.response.CommitTransactionResponse
import com.miralio.tourvisio.models.dto.response.GetCurrencyResponse
import com.miralio.tourvisio.models.dto.response.GetPagingDataResponse
import com.miralio.tourvisio.models.dto.response.GetReservationListResponse
import com.miralio.tourvisio.models.dto.response.GetSearchCriteriasResponse
import com.miralio.tourvisio.models.dto.response.HotelProductResponse
import com.miralio.tourvisio.models.dto.response.InvokeResponse
import com.miralio.tourvisio.models.dto.response.LoginResponseModel
import com.miralio.tourvisio.models.dto.response.NationalitiesResponse
import com.miralio.tourvisio.models.dto.response.OfferResponse
import com.miralio.tourvisio.models.dto.response.PaymentOptionsResponse
import com.miralio.tourvisio.models.dto.response.PaymentTransactionResponse
import com.miralio.tourvisio.models.dto.response.PriceSearchResponse
import com.miralio.tourvisio.models.dto.response.ReservationDetailResponse
import com.miralio.tourvisio.models.dto.response.SaleableProductsResponse
import com.miralio.tourvisio.models.dto.response.SetReservationInfoResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface TourVisioServiceInterface {
    /**
     * Shares its path with setReservationInfoForCommission below; the two differ only in the body
     * class, so the JSON the server receives has whichever fields that class carries.
     */
    @POST("bookingservice/setreservationinfo")
    fun setReservationInfo(@Body setreservationinforequest: SetReservationInfoRequest?): Call<TourVisioResponse<SetReservationInfoResponse>>

    @POST("bookingservice/setreservationinfo")
    fun setReservationInfoForCommission(@Body setreservationinforequest: SetReservationInfoRequestForCommission?): Call<TourVisioResponse<SetReservationInfoResponse>>

    /**
     * The type argument inside TourVisioResponse tells the converter how to parse the payload, so
     * a mismatch with the server's JSON shows up only at run time, when the call is executed.
     */
    @POST("paymentservice/beginpaymenttransaction")
    fun beginPaymentTransaction(@Body paymenttransactionrequest: PaymentTransactionRequest?): Call<TourVisioResponse<PaymentTransactionResponse>>

    @POST("agencyservice/getpaymentoptions")
    fun getPaymentOptions(@Body paymentOptionRequest: PaymentOptionRequest?): Call<TourVisioResponse<PaymentOptionsResponse>>

    @POST("commonservice/invoke")
    fun invoke(@Body invokeRequest: InvokeRequest?): Call<TourVisioResponse<InvokeResponse>>

    @Headers("content-type: application/json", "token-required: 1")
    @POST("bookingservice/committransaction")
    fun commitTransaction(@Body committransactionrequest: CommitTransactionRequest?): Call<TourVisioResponse<CommitTransactionResponse>>

    @POST("bookingservice/beginTransaction")
    fun beginTransaction(@Body beginTransactionRequest: BeginTransactionRequest?): Call<TourVisioResponse<BeginTransactionResponse>>

    @Headers("content-type: application/json", "token-required: 1")
    @POST("bookingservice/getreservationlist")
    fun getReservationList(@Body requestBody: GetReservationListRequest?): Call<TourVisioResponse<GetReservationListResponse>>

    @Headers("content-type: application/json", "token-required: 1")
    @POST("bookingservice/getreservationdetail")
    fun getReservationDetail(@Body reservationdetailrequest: ReservationDetailRequest?): Call<TourVisioResponse<ReservationDetailResponse>>

    @POST("productservice/pricesearch")
    fun priceSearch(@Body pricesearchrequest: PriceSearchRequest?): Call<TourVisioResponse<PriceSearchResponse>>

    @POST("productservice/getoffers")
    fun getOffers(@Body offerrequest: OfferRequest?): Call<TourVisioResponse<OfferResponse>>

    @POST("productservice/getproductinfo")
    fun getProductInfo(@Body hotelproductrequest: HotelProductRequest?): Call<TourVisioResponse<HotelProductResponse>>

    @POST("productservice/getpagingdata")
    fun getPagingData(@Body pagingdatarequest: GetPagingDataRequest?): Call<TourVisioResponse<GetPagingDataResponse>>

    @POST("agencyservice/getsaleableproducts")
    fun getSaleableProducts(@Body tokenRequest: GetTokenRequest?): Call<TourVisioResponse<SaleableProductsResponse>>

    @POST("lookupservice/getCurrencies")
    fun getCurrencies(@Body getCurrenciesRequest: GetCurrenciesRequest?): Call<TourVisioResponse<GetCurrencyResponse>>

    /**
     * getNationalities and getAgencyUserSetting both take the shared BaseRequest body, and
     * Retrofit serializes the body anew for each call, so one request instance can serve both.
     */
    @POST("lookupservice/getnationalities")
    fun getNationalities(@Body requestbase: BaseRequest?): Call<TourVisioResponse<NationalitiesResponse>>

    /**
     * login is the only method with a per-call header. The applicationToken string is sent
     * verbatim as the Authorization value, so any scheme prefix must already be part of it. If the
     * string is null, Retrofit leaves the header out.
     */
    @POST("authenticationservice/login")
    fun login(@Body loginRequestModel: LoginRequestModel?, @Header(value = "Authorization") applicationToken: String?): Call<TourVisioResponse<LoginResponseModel>>

    @POST("agencyservice/getagencyusersetting")
    fun getAgencyUserSetting(@Body requestbase: BaseRequest?): Call<TourVisioResponse<AgencyUserSetting>>

    @POST("contentmanagementservice/getcontents")
    fun getContents(): Call<TourVisioResponse<GetSearchCriteriasResponse>>

    /**
     * The departure and arrival lookups take the same AutoCompleteRequest and return the same
     * AutoCompleteResponse, and differ only in path, so one request object can be reused for both.
     */
    @POST("productservice/getDepartureAutoComplete")
    fun getDepartureAutoComplete(@Body autoCompleteRequest: AutoCompleteRequest?): Call<TourVisioResponse<AutoCompleteResponse>>

    @POST("productservice/getArrivalAutoComplete")
    fun getArrivalAutoComplete(@Body autoCompleteRequest: AutoCompleteRequest?): Call<TourVisioResponse<AutoCompleteResponse>>

    /**
     * Network or parsing failures for this or any other call surface only when the Call runs: as
     * exceptions from execute(), or through onFailure when it is enqueued.
     */
    @POST("productservice/getCheckInDates")
    fun getCheckInDates(@Body checkInDatesRequest: CheckInDatesRequest?): Call<TourVisioResponse<CheckInDatesResponse>>

    @POST("logservice/getsearchcriterias")
    fun getSearchCriterias(@Body getSearchCriteriasRequest: GetSearchCriteriasRequest?): Call<TourVisioResponse<GetSearchCriteriasResponse>>
}
