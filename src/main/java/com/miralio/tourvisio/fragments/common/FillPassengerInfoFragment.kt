/*
 * Runs the passenger-details step of a booking. It reads the host activity's
 * "fillPassengerFlowType" intent extra, fills a flight or hotel header from TourVisioSessionUtil,
 * and lists that flow's travellers in a FillPassengerAdapter. Tapping a traveller opens
 * PassengerFragment, and the onConfirm(Traveller) overload swaps the edited traveller into the
 * session's begin-transaction response. The receipt area opens CustomerInfoFragment, and
 * onConfirm(CustomerInfo) stores its result. Confirm checks names, sets a flag and asks
 * getIsOfferExpired; onFetched then either shows the expiry dialog or calls setReservationInfo,
 * which chains to getPaymentOptions and finally starts PaymentActivity.
 */
package com.miralio.tourvisio.fragments.common

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.miralio.tourvisio.R
import com.miralio.tourvisio.activities.common.PaymentActivity
import com.miralio.tourvisio.adapters.common.FillPassengerAdapter
import com.miralio.tourvisio.adapters.common.FillPassengerItemSelectedListener
import com.miralio.tourvisio.databinding.FillPassengerInfoFragmentBinding
import com.miralio.tourvisio.extensions.loadTourVisioImage
import com.miralio.tourvisio.fragments.flight.FlightConfirmDetailFragment
import com.miralio.tourvisio.fragments.hotel.HotelDetailFragment
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.Traveller
import com.miralio.tourvisio.models.dto.request.CustomerInfo
import com.miralio.tourvisio.models.dto.request.PaymentOptionRequest
import com.miralio.tourvisio.models.dto.request.SetReservationInfoRequest
import com.miralio.tourvisio.models.dto.response.PaymentOptionsResponse
import com.miralio.tourvisio.models.dto.response.SetReservationInfoResponse
import com.miralio.tourvisio.settings.FormatSetting
import com.miralio.tourvisio.settings.TourVisioConstants
import com.miralio.tourvisio.settings.TourVisioSettings
import com.miralio.tourvisio.utils.DateUtil
import com.miralio.tourvisio.utils.DialogUtil
import com.miralio.tourvisio.utils.FormatUtil
import com.miralio.tourvisio.utils.NetworkManager
import com.miralio.tourvisio.utils.TourVisioDataStore
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import com.miralio.user.ApplyzeUserSharedPref
import com.miralio.user.activities.UserLoginActivity
import com.miralio.user.helpers.UserHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the callback for several parties: the adapter's onItemSelected, the two child dialogs
 * through the onConfirm overloads (one taking a Traveller, one taking a CustomerInfo), and the
 * offer-expiry check through onFetched.
 */
class FillPassengerInfoFragment : TourVisioBaseFragment(), FillPassengerItemSelectedListener,
    PassengerConfirmCallBack, CustomerConfirmCallBack,
    OfferExpireCheckListener {

    private var _binding: FillPassengerInfoFragmentBinding? = null
    /**
     * Non-null view of _binding. It throws if read before onCreateView assigns the field.
     */
    private val binding get() = _binding!!

    /**
     * Set only in loadUI. The when there takes the first matching branch, so at most one of these
     * flags is true. If the extra is missing or unknown, none is set: setAdapter then attaches no
     * adapter, isValid returns true, and the request carries no travellers or transactionId.
     */
    private var isFlight = false
    private var isHotel = false
    private var isHoliday = false

    /**
     * Stays null until CustomerInfoFragment confirms. It is placed in the reservation request
     * as-is, so a null value reaches the request when no receipt info was entered.
     */
    private var customerInfo: CustomerInfo? = null

    /**
     * Separates the expiry check started by the confirm button from the one started in loadUI.
     * onFetched submits the reservation only while this is true, then resets it.
     */
    private var setReservationInfo: Boolean = false

    private var topView: View? = null

    companion object {
        fun newInstance() = FillPassengerInfoFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned root view itself.
        _binding = FillPassengerInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadUI()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first. After returning from UserLoginActivity, the
        // data store therefore picks up the id saved by the login.
        TourVisioDataStore().setMiralioUserId(ApplyzeUserSharedPref(requireContext()).userId)
    }

    private fun loadUI() {
        // First expiry check, made on load. setReservationInfo is still false here, so onFetched
        // can only show the expiry dialog and never submits.
        getIsOfferExpired(this)

        binding.toolbar.setNavigationOnClickListener {
            // Back navigation closes the whole host activity rather than popping this fragment.
            activity?.finish()
        }

        when {
            // The flow is chosen by an exact string match on the intent extra. The flag must be
            // set before setAdapter and isValid run, because both branch on it.
            activity?.intent?.getStringExtra("fillPassengerFlowType") == "fillPassengerFlowTypeFlight" -> {
                isFlight = true
                loadFlight()
            }

            activity?.intent?.getStringExtra("fillPassengerFlowType") == "fillPassengerFlowTypeHotel" -> {
                isHotel = true
                loadHotel()
            }

            activity?.intent?.getStringExtra("fillPassengerFlowType") == "fillPassengerFlowTypeHolidayPackage" -> {
                isHoliday = true
                loadHolidayPackage()
            }
        }

        // Must run after the flow flags are set, since it picks the traveller list by flag.
        setAdapter()

        // Validation happens locally first. The submission itself is deferred: the flag makes the
        // next onFetched call setReservationInfo only if the offer has not expired.
        binding.confirmButton.setOnClickListener {
            if (isValid()) {
                setReservationInfo = true
                getIsOfferExpired(this)
            }
        }

        // Shows the first route's flight together with the note of the first service in the flight
        // begin-transaction response.
        binding.flightInfoImageView.setOnClickListener {
            FlightConfirmDetailFragment().apply {
                arguments = Bundle()
                arguments?.putParcelable(
                    "flightModel",
                    TourVisioSessionUtil.flightFirstRoute?.flight
                )
                arguments?.putString(
                    "note",
                    TourVisioSessionUtil.flightBeginTransactionResponse?.reservationData?.services?.get(
                        0
                    )?.note
                )
            }.let { it.show(activity!!.supportFragmentManager, it.tag) }
        }

        // Same dialog for the second route. It passes the same first-service note as the outbound
        // dialog.
        binding.flightSecondInfoImageView.setOnClickListener {
            FlightConfirmDetailFragment().apply {
                arguments = Bundle()
                arguments?.putParcelable(
                    "flightModel",
                    TourVisioSessionUtil.flightSecondRoute?.flight
                )
                arguments?.putString(
                    "note",
                    TourVisioSessionUtil.flightBeginTransactionResponse?.reservationData?.services?.get(
                        0
                    )?.note
                )
            }.let { it.show(activity!!.supportFragmentManager, it.tag) }
        }

        // Hands the whole hotel reservationData to the detail dialog.
        binding.hotelInfoImageView.setOnClickListener {
            HotelDetailFragment().apply {
                arguments = Bundle()
                arguments?.putParcelable(
                    "reservationData",
                    TourVisioSessionUtil.hotelBeginTransactionResponse?.reservationData
                )
            }.let { it.show(activity!!.supportFragmentManager, it.tag) }
        }

        // Opens the receipt form prefilled with the current customerInfo, which is null on first
        // use. It also passes the first traveller of the active flow, so the form can draw on that
        // traveller's details.
        binding.receiptEmptyLayout.setOnClickListener {
            CustomerInfoFragment().apply {
                callBack = this@FillPassengerInfoFragment
                arguments = Bundle()
                arguments?.putParcelable("customerInfoModel", this@FillPassengerInfoFragment.customerInfo)
                when {
                    this@FillPassengerInfoFragment.activity?.intent?.getStringExtra("fillPassengerFlowType") == "fillPassengerFlowTypeFlight" -> {
                        arguments!!.putParcelable(
                            "travellerModel",
                            TourVisioSessionUtil.flightBeginTransactionResponse?.reservationData?.travellers?.get(
                                0
                            )
                        )
                    }
                    this@FillPassengerInfoFragment.activity?.intent?.getStringExtra("fillPassengerFlowType") == "fillPassengerFlowTypeHotel" -> {
                        arguments!!.putParcelable(
                            "travellerModel",
                            TourVisioSessionUtil.hotelBeginTransactionResponse?.reservationData?.travellers?.get(
                                0
                            )
                        )
                    }
                    // For a holiday package no traveller is added, so the form receives only
                    // customerInfo.
                    this@FillPassengerInfoFragment.activity?.intent?.getStringExtra("fillPassengerFlowType") == "fillPassengerFlowTypeHolidayPackage" -> {

                    }
                }
            }.let { it.show(activity!!.supportFragmentManager, it.tag) }
        }
    }

    /**
     * Fills the hotel header from the selected offer and the hotel begin-transaction response.
     */
    private fun loadHotel() {
        binding.toolbar.title = getString(R.string.fill_passenger_hotel_info_title)
        binding.passengersTextView.text = getString(R.string.fill_passenger_hotel_passenger_title)

        // Both header layouts live in one layout file, so the flight header is hidden explicitly.
        binding.flightTopInfoLayout.visibility = View.GONE
        binding.hotelTopInfoLayout.visibility = View.VISIBLE

        binding.hotelTopInfoTitleTextView.text = TourVisioSessionUtil.hotel?.name
        // Format arguments, in order: check-in reformatted to the reservation-detail pattern,
        // nights, room count, traveller count. Calling toString on a null nullable value yields
        // the text "null", so any missing value appears that way.
        binding.hotelTopInfoSubTitleTextView.text = getString(
            R.string.hotel_detail_info_text,
            DateUtil.dateChangePattern(
                TourVisioSessionUtil.hotelSelectedOffer?.checkIn,
                targetPattern = FormatSetting.DATE_TIME_RESERVATION_DETAIL_DATE_SECTION
            ),
            TourVisioSessionUtil.hotelSelectedOffer?.night.toString(),
            TourVisioSessionUtil.hotelSelectedOffer?.rooms?.size.toString(),
            TourVisioSessionUtil.hotelBeginTransactionResponse?.reservationData?.travellers?.size.toString()
        )
    }

    /**
     * Fills the flight header from the first item of the first route. The second-route block is
     * filled only when a second route exists in the session.
     */
    private fun loadFlight() {
        binding.toolbar.title = getString(R.string.fill_passenger_flight_info_title)
        binding.passengersTextView.text = getString(R.string.fill_passenger_flight_passenger_title)

        binding.hotelTopInfoLayout.visibility = View.GONE
        binding.flightTopInfoLayout.visibility = View.VISIBLE

        // The image address is the thumbnail string with FormatSetting.WEB_IMAGE_THUMBNAIL
        // appended. If the thumbnail is null, the text "null" becomes the prefix.
        binding.flightAirlineTopInfoImageView.loadTourVisioImage(
            (TourVisioSessionUtil.flightFirstRoute?.flight?.items?.get(
                0
            )?.airline?.thumbnail.toString()) + FormatSetting.WEB_IMAGE_THUMBNAIL
        )

        binding.flightAirlineTopInfoTitleTextView.text =
            TourVisioSessionUtil.flightFirstRoute?.flight?.items?.get(0)?.airline?.name

        binding.flightTopInfoSubTitleTextView.text =
            FormatUtil.formatFlightNumber(TourVisioSessionUtil.flightFirstRoute?.flight?.items?.get(0))

        binding.flightRouteTopInfoSubTitleTextView.text =
            FormatUtil.formatFlightRoute(TourVisioSessionUtil.flightFirstRoute?.flight?.items?.get(0))

        // Both dates pass through DateUtil.formatDate before FormatUtil.formatFlightDate joins
        // departure and arrival.
        binding.flightDateTopInfoSubTitleTextView.text = FormatUtil.formatFlightDate(
            DateUtil.formatDate(TourVisioSessionUtil.flightFirstRoute?.flight?.items?.get(0)?.departure?.date),
            DateUtil.formatDate(TourVisioSessionUtil.flightFirstRoute?.flight?.items?.get(0)?.arrival?.date)
        )

        // The second-route section is made visible only when flightSecondRoute is non-null.
        // Otherwise it keeps whatever visibility the layout gives it.
        if (TourVisioSessionUtil.flightSecondRoute != null) {
            binding.flightSecondTopInfoLayout.visibility = View.VISIBLE

            binding.flightSecondAirlineTopInfoImageView.loadTourVisioImage(
                (TourVisioSessionUtil.flightSecondRoute?.flight?.items?.get(
                    0
                )?.airline?.thumbnail.toString()) + FormatSetting.WEB_IMAGE_THUMBNAIL
            )

            binding.flightSecondAirlineTopInfoTitleTextView.text =
                TourVisioSessionUtil.flightSecondRoute?.flight?.items?.get(0)?.airline?.name

            binding.flightSecondTopInfoSubTitleTextView.text =
                FormatUtil.formatFlightNumber(TourVisioSessionUtil.flightSecondRoute?.flight?.items?.get(0))

            binding.flightSecondRouteTopInfoSubTitleTextView.text =
                FormatUtil.formatFlightRoute(TourVisioSessionUtil.flightSecondRoute?.flight?.items?.get(0))

            binding.flightSecondDateTopInfoSubTitleTextView.text = FormatUtil.formatFlightDate(
                DateUtil.formatDate(TourVisioSessionUtil.flightSecondRoute?.flight?.items?.get(0)?.departure?.date),
                DateUtil.formatDate(TourVisioSessionUtil.flightSecondRoute?.flight?.items?.get(0)?.arrival?.date)
            )
        }
    }

    /**
     * Builds a fresh adapter on every call. onConfirm relies on this, because it replaces the
     * session list with a new list object rather than changing the old one.
     */
    private fun setAdapter() {
        binding.passengersRecyclerView.layoutManager = LinearLayoutManager(activity)

        // With neither flag set, the layout manager is still attached but no adapter is.
        if (isFlight) {
            binding.passengersRecyclerView.adapter =
                FillPassengerAdapter(
                    TourVisioSessionUtil.flightBeginTransactionResponse?.reservationData?.travellers,
                    this,
                    TourVisioConstants.FLIGHT
                )
        } else if (isHotel) {
            binding.passengersRecyclerView.adapter =
                FillPassengerAdapter(
                    TourVisioSessionUtil.hotelBeginTransactionResponse?.reservationData?.travellers,
                    this,
                    TourVisioConstants.HOTEL
                )
        }
    }

    /**
     * The title is passed through unchanged to the passenger dialog.
     */
    override fun onItemSelected(traveller: Traveller?, title: String?) {
        //User login wall
        if (TourVisioSettings.IS_B2C && !UserHelper.getUserLoginStatus(requireContext())) {
            startActivity(Intent(requireActivity(), UserLoginActivity::class.java))
        } else {
            PassengerFragment().apply {
                callBack = this@FillPassengerInfoFragment
                arguments = Bundle()
                arguments!!.putParcelable("travellerModel", traveller)
                arguments!!.putString("titleText", title)
                arguments!!.putString(
                    "fillPassengerFlowType",
                    this@FillPassengerInfoFragment.activity?.intent?.getStringExtra("fillPassengerFlowType")
                )
                // Copies this fragment's flow flag into the dialog's own isHotel property.
                isHotel = this@FillPassengerInfoFragment.isHotel
            }.let { it.show(activity!!.supportFragmentManager, it.tag) }
        }
    }

    /**
     * Finds the first session traveller whose travellerId equals the confirmed one and replaces it
     * through a mutable copy that is then reassigned. For example, [A id1, B id2] confirmed with
     * B' id2 gives index 1 and the list [A, B']. Because indexOf uses equals, the index is that of
     * the first element equal to the match. If nothing matches, nothing changes. A null traveller
     * matches the first element whose id, or the element itself, is null.
     */
    override fun onConfirm(traveller: Traveller?) {
        if (isFlight) {
            TourVisioSessionUtil.flightBeginTransactionResponse?.reservationData?.travellers?.let { list ->
                list.forEach {
                    if (it?.travellerId == traveller?.travellerId) {
                        val index =
                            TourVisioSessionUtil.flightBeginTransactionResponse?.reservationData?.travellers!!.indexOf(
                                it
                            )
                        val copy =
                            TourVisioSessionUtil.flightBeginTransactionResponse?.reservationData?.travellers!!.toMutableList()
                        copy.set(index, traveller)
                        TourVisioSessionUtil.flightBeginTransactionResponse?.reservationData?.travellers =
                            copy.toList()
                        // Rebinds the list so the row shows the edited traveller. The return stops
                        // the scan after the first replacement.
                        setAdapter()
                        return
                    }
                }
            }
        } else if (isHotel) {
            TourVisioSessionUtil.hotelBeginTransactionResponse?.reservationData?.travellers?.let { list ->
                list.forEach {
                    if (it?.travellerId == traveller?.travellerId) {
                        val index =
                            TourVisioSessionUtil.hotelBeginTransactionResponse?.reservationData?.travellers!!.indexOf(
                                it
                            )
                        val copy =
                            TourVisioSessionUtil.hotelBeginTransactionResponse?.reservationData?.travellers!!.toMutableList()
                        copy.set(index, traveller)
                        TourVisioSessionUtil.hotelBeginTransactionResponse?.reservationData?.travellers =
                            copy.toList()
                        setAdapter()
                        return
                    }
                }
            }
        }
    }

    /**
     * Passes only when every traveller in the active flow has a non-empty name. The first failure
     * shows a snackbar and stops. The !! makes a null traveller list throw rather than pass.
     */
    private fun isValid(): Boolean {
        if (isFlight) {
            TourVisioSessionUtil.flightBeginTransactionResponse?.reservationData?.travellers!!.forEach {
                if (it?.name.isNullOrEmpty()) {
                    Snackbar.make(
                        binding.coordinator,
                        getString(R.string.fill_passenger_traveller_validation),
                        Snackbar.LENGTH_SHORT
                    ).show()
                    return false
                }
            }
        } else if (isHotel) {
            TourVisioSessionUtil.hotelBeginTransactionResponse?.reservationData?.travellers!!.forEach {
                if (it?.name.isNullOrEmpty()) {
                    Snackbar.make(
                        binding.coordinator,
                        getString(R.string.fill_passenger_traveller_validation),
                        Snackbar.LENGTH_SHORT
                    ).show()
                    return false
                }
            }
        }
        return true
    }

    /**
     * Builds the request from customerInfo, the note typed in the reservation field, and the
     * active flow's begin-transaction response. The progress view stays shown on success, because
     * getPaymentOptions dismisses it when it finishes.
     */
    private fun setReservationInfo() {
        val setReservationInfoRequest = SetReservationInfoRequest(
            customerInfo = customerInfo,
            reservationNote = binding.reservationTextInput.editText?.text?.toString()
        )
        if (isFlight) {
            setReservationInfoRequest.travellers =
                TourVisioSessionUtil.flightBeginTransactionResponse?.reservationData?.travellers
            setReservationInfoRequest.transactionId =
                TourVisioSessionUtil.flightBeginTransactionResponse?.transactionId
            setReservationInfoRequest.services =
                TourVisioSessionUtil.flightBeginTransactionResponse?.reservationData?.services
            setReservationInfoRequest.reservationInfo =
                TourVisioSessionUtil.flightBeginTransactionResponse?.reservationData?.reservationInfo
        } else if (isHotel) {
            setReservationInfoRequest.travellers =
                TourVisioSessionUtil.hotelBeginTransactionResponse?.reservationData?.travellers
            setReservationInfoRequest.transactionId =
                TourVisioSessionUtil.hotelBeginTransactionResponse?.transactionId
            setReservationInfoRequest.services =
                TourVisioSessionUtil.hotelBeginTransactionResponse?.reservationData?.services
            setReservationInfoRequest.reservationInfo =
                TourVisioSessionUtil.hotelBeginTransactionResponse?.reservationData?.reservationInfo
        }

        progressViewHelper?.show()
        NetworkManager().getAPIService()?.setReservationInfo(setReservationInfoRequest)
            ?.enqueue(object : Callback<TourVisioResponse<SetReservationInfoResponse>> {
                override fun onResponse(
                    call: Call<TourVisioResponse<SetReservationInfoResponse>>,
                    response: Response<TourVisioResponse<SetReservationInfoResponse>>
                ) {
                    // Success requires both an HTTP success status and header.success equal to
                    // true. Any other result falls to the error dialog.
                    if (response.isSuccessful && response.body()?.header?.success == true) {
                        // The stored response supplies the transactionId that getPaymentOptions
                        // reads next.
                        TourVisioSessionUtil.setReservationInfoResponse = response.body()?.body
                        getPaymentOptions()
                    } else {
                        progressViewHelper?.dismiss()
                        activity?.let {
                            // Shows only the first server message. With no messages, showInfo
                            // receives null.
                            DialogUtil(it).showInfo(response.body()?.header?.messages?.get(0)?.message)
                        }
                    }
                }

                override fun onFailure(
                    call: Call<TourVisioResponse<SetReservationInfoResponse>>,
                    t: Throwable
                ) {
                    progressViewHelper?.dismiss()
                    activity?.let { DialogUtil(it).showNetworkError() }
                }
            })
    }

    /**
     * Second call in the submit chain. It uses the transactionId from setReservationInfoResponse,
     * not from the begin-transaction response.
     */
    private fun getPaymentOptions() {
        NetworkManager().getAPIService()?.getPaymentOptions(
            PaymentOptionRequest(
                "0",
                TourVisioSessionUtil.setReservationInfoResponse?.transactionId
            )
        )?.enqueue(object : Callback<TourVisioResponse<PaymentOptionsResponse>> {
            override fun onResponse(
                call: Call<TourVisioResponse<PaymentOptionsResponse>>,
                response: Response<TourVisioResponse<PaymentOptionsResponse>>
            ) {
                // The progress view is dismissed before either branch, ending the loading state
                // started in setReservationInfo.
                progressViewHelper?.dismiss()
                if (response.isSuccessful && response.body()?.header?.success == true) {
                    // Stored in the session, which means the payment screen reads this response
                    // from TourVisioSessionUtil rather than receiving it as an extra.
                    TourVisioSessionUtil.paymentOptionsResponse = response.body()?.body
                    activity?.let {
                        // Forwards the flow type so the payment screen knows which flow it is in.
                        // This fragment stays in place behind the new activity.
                        it.startActivity(
                            Intent(
                                it,
                                PaymentActivity::class.java
                            ).putExtra(
                                "fillPassengerFlowType",
                                activity?.intent?.getStringExtra("fillPassengerFlowType")
                            )
                        )
                    }
                } else {
                    activity?.let {
                        DialogUtil(it).showInfo(response.body()?.header?.messages?.get(0)?.message)
                    }
                }
            }

            override fun onFailure(
                call: Call<TourVisioResponse<PaymentOptionsResponse>>,
                t: Throwable
            ) {
                progressViewHelper?.dismiss()
                activity?.let { DialogUtil(it).showNetworkError() }
            }
        })
    }

    /**
     * Saves the receipt data for the next setReservationInfo request and marks the receipt area as
     * filled.
     */
    override fun onConfirm(customerInfo: CustomerInfo?) {
        this.customerInfo = customerInfo

        binding.receiptEmptyLayout.setBackgroundResource(R.drawable.passenger_filled_background)

        if (customerInfo?.isCompany ?: false) {
            binding.receiptEmptyTextView.text = customerInfo?.name
        } else {
            binding.receiptEmptyTextView.text = customerInfo?.name + " " + customerInfo?.surname +
                    " / " + customerInfo?.identityNumber
        }

        binding.addReceiptButton.text = getString(R.string.fill_passenger_edit_receipt)
    }

    /**
     * Receives the result of each getIsOfferExpired call. An expired offer always shows the
     * dialog. Otherwise the reservation is submitted only if the confirm button set the flag.
     */
    override fun onFetched(isExpired: Boolean) {
        if (isExpired) {
            showExpireDialog(this)
        } else {
            if (setReservationInfo) {
                setReservationInfo()
                // Reset right after the asynchronous request starts, so a later check made on load
                // does not submit again.
                setReservationInfo = false
            }
        }
    }

    private fun loadHolidayPackage() {

    }

}
