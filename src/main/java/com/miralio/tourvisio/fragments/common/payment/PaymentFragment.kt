/*
 * Runs the checkout screen for a flight or hotel booking. It reads the flow type from the hosting
 * activity's intent, fills the header and price rows from reservation data held in
 * TourVisioSessionUtil, and lets the user pay by credit card or by agency account. Confirming
 * first validates the form, then runs an offer-expiry check through OfferExpireCheckListener;
 * beginPaymentTransaction is sent only when onFetched reports the offer is still live. Card
 * payments continue in Online3DSecureActivity and return through onActivityResult, while agency
 * credit goes straight to commitTransaction, and every outcome opens PaymentResultActivity. A
 * commission dialog can post a new agency commission and redraw the prices from the refreshed
 * session response.
 */
package com.miralio.tourvisio.fragments.common.payment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.miralio.tourvisio.R
import com.miralio.tourvisio.activities.Online3DSecureActivity
import com.miralio.tourvisio.activities.common.PaymentResultActivity
import com.miralio.tourvisio.databinding.AgencyCommissionLayoutBinding
import com.miralio.tourvisio.databinding.PaymentFragmentBinding
import com.miralio.tourvisio.extensions.hide
import com.miralio.tourvisio.extensions.loadTourVisioImage
import com.miralio.tourvisio.extensions.show
import com.miralio.tourvisio.fragments.common.OfferExpireCheckListener
import com.miralio.tourvisio.fragments.common.TermsFragment
import com.miralio.tourvisio.fragments.common.TourVisioBaseFragment
import com.miralio.tourvisio.fragments.flight.FlightConfirmDetailFragment
import com.miralio.tourvisio.fragments.hotel.HotelDetailFragment
import com.miralio.tourvisio.models.dto.request.AgencyCommission
import com.miralio.tourvisio.models.dto.request.CardInfo
import com.miralio.tourvisio.models.dto.request.CommitTransactionRequest
import com.miralio.tourvisio.models.dto.request.CustomerInfo
import com.miralio.tourvisio.models.dto.request.PaymentTransactionRequest
import com.miralio.tourvisio.models.dto.request.SetReservationInfoRequestForCommission
import com.miralio.tourvisio.models.dto.response.CommitTransactionResponse
import com.miralio.tourvisio.models.dto.response.PaymentTransactionResponse
import com.miralio.tourvisio.models.dto.response.SetReservationInfoResponse
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.enums.PaymentOptionType
import com.miralio.tourvisio.models.enums.ProductType
import com.miralio.tourvisio.settings.FormatSetting
import com.miralio.tourvisio.settings.TourVisioConstants
import com.miralio.tourvisio.settings.TourVisioSettings
import com.miralio.tourvisio.utils.DateUtil
import com.miralio.tourvisio.utils.DialogUtil
import com.miralio.tourvisio.utils.FormatUtil
import com.miralio.tourvisio.utils.NetworkManager
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import com.miralio.tourvisio.utils.listeners.CardNumberTextWatcher
import com.miralio.tourvisio.utils.listeners.CreditCardNumberTextWatcher
import com.miralio.tourvisio.utils.listeners.TwoDigitsCardTextWatcher
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is its own listener for both radio buttons and for the offer-expiry check, so all
 * of those callbacks share the selection flags and the pending-payment flag declared below.
 */
class PaymentFragment : TourVisioBaseFragment(), CompoundButton.OnCheckedChangeListener, OfferExpireCheckListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window throws
     * through !!, which is why the commission callback checks _binding before it redraws the
     * prices.
     */
    private var _binding: PaymentFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * The two click handlers keep these flags exclusive, because opening one option clears the
     * other. isValid and the request builder read them to choose the payment path.
     */
    private var isCreditCardSelected = false
    private var isAccountSelected = false
    /**
     * True only while a confirmed payment waits for its expiry check. onFetched uses it to tell
     * the check made when the screen opens apart from the check started by the confirm button.
     */
    private var beginPaymentTransaction = false
    private var customerInfo: CustomerInfo? = null
    /**
     * Stays FLIGHT when the intent carries no flow extra or an unknown one.
     */
    private var viewType: ViewType = ViewType.FLIGHT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PaymentFragmentBinding.inflate(inflater, container, false)

        // Maps the flow extra of the hosting activity to a view type. The same extra is forwarded
        // to PaymentResultActivity on every outcome.
        viewType = when (activity?.intent?.getStringExtra("fillPassengerFlowType")) {
            "fillPassengerFlowTypeFlight" -> ViewType.FLIGHT
            "fillPassengerFlowTypeHotel" -> ViewType.HOTEL
            "fillPassengerFlowTypeHolidayPackage" -> ViewType.HOLIDAY_PACKAGE
            else -> viewType
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadUI()
    }

    /**
     * Drops the binding when the view is destroyed while the fragment itself lives on, so network
     * callbacks that arrive later must not touch binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * In B2C mode the flight layout drops the commission row and the hotel layout drops the agency
     * price row. The holiday package layout is left unchanged.
     */
    private fun setB2CUI(isB2C: Boolean) {
        when (viewType) {
            ViewType.FLIGHT -> if (isB2C) binding.comissionRelativeLayout.hide()
            ViewType.HOTEL -> if (isB2C) binding.agencyPriceRelativeLayout.hide()
            else -> System.out.print("")
        }
    }

    private fun loadUI() {
        when (viewType) {
            ViewType.FLIGHT -> loadFlight()
            ViewType.HOTEL -> loadHotel()
            ViewType.HOLIDAY_PACKAGE -> loadHolidayPackage()
        }


        // Checks the offer when the screen opens. The pending flag is still false at this point,
        // so onFetched acts only if the offer has expired, and then it shows the expiry dialog.
        getIsOfferExpired(this)

        // The toolbar back arrow finishes the whole host activity rather than just leaving this
        // fragment.
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        binding.confirmButton.setOnClickListener {
            // Validation runs before the expiry check, so an invalid form never starts a network
            // call.
            if (isValid()) beginPaymentTransaction()
        }

        // The card option is shown in both modes, and the agency account option only outside B2C.
        if (TourVisioSettings.IS_B2C) {
            binding.creditCardLayout.show()
        } else {
            binding.creditCardLayout.show()
            binding.accountLayout.show()
        }

        binding.creditCardLayout.setOnClickListener { onCreditCardClicked() }
        binding.creditCardRadioButton.setOnCheckedChangeListener(this)
        binding.accountTopLayout.setOnClickListener { onAccountClicked() }
        binding.accountRadioButton.setOnCheckedChangeListener(this)

        // The agreement string contains markup, which is rendered here. Tapping the text opens
        // TermsFragment.
        binding.bottomDescriptionTextView.text = Html.fromHtml(getString(R.string.payment_aggrement))
        // Two watchers share the card number field and both run on every edit, and the date field
        // has its own two-digit watcher. The validators later strip spaces from the card number
        // and expect a date of exactly five characters.
        binding.creditCardNumberTextInput.editText?.addTextChangedListener(
            CreditCardNumberTextWatcher(
                binding.creditCardNumberTextInput
            )
        )
        binding.creditCardNumberTextInput.editText?.addTextChangedListener(CardNumberTextWatcher(binding.creditCardNumberTextInput.editText))
        binding.creditCardDateTextInput.editText?.addTextChangedListener(
            TwoDigitsCardTextWatcher(
                binding.creditCardDateTextInput.editText
            )
        )

        // Both flight detail dialogs pass the same note, taken from the first service in the
        // flight begin-transaction response. Only the route model differs between them.
        binding.flightInfoImageView.setOnClickListener {
            val fragment = FlightConfirmDetailFragment()
            fragment.arguments = Bundle()
            fragment.arguments?.putParcelable("flightModel", TourVisioSessionUtil.flightFirstRoute?.flight)
            fragment.arguments?.putString("note", TourVisioSessionUtil.flightBeginTransactionResponse?.reservationData?.services?.get(0)?.note)
            fragment.show(activity!!.supportFragmentManager, fragment.tag)
        }

        binding.flightSecondInfoImageView.setOnClickListener {
            val fragment = FlightConfirmDetailFragment()
            fragment.arguments = Bundle()
            fragment.arguments?.putParcelable("flightModel", TourVisioSessionUtil.flightSecondRoute?.flight)
            fragment.arguments?.putString("note", TourVisioSessionUtil.flightBeginTransactionResponse?.reservationData?.services?.get(0)?.note)
            fragment.show(activity!!.supportFragmentManager, fragment.tag)
        }

        binding.bottomDescriptionTextView.setOnClickListener {
            val fragment = TermsFragment()
            fragment.show(activity!!.supportFragmentManager, fragment.tag)
        }

        loadPrices()

        // Opens an editor prefilled with the current commission. Save parses the text as a Double,
        // and if parsing fails the dialog just closes without sending anything.
        binding.commissionTextView.setOnClickListener {
            activity?.let {
                val agencyDialog = AgencyCommissionLayoutBinding.inflate(
                    LayoutInflater.from(context), binding.root as ViewGroup?, false
                )

                agencyDialog.amountTextInputLayout.editText?.setText(TourVisioSessionUtil.setReservationInfoResponse?.reservationData?.reservationInfo?.agencyCommission?.amount.toString())

                val dialog = MaterialAlertDialogBuilder(it)
                    .setTitle(R.string.payment_agency_commission_text)
                    .setView(
                        agencyDialog.root
                    )
                    .setPositiveButton(
                        getString(R.string.action_save)
                    ) { dialog: DialogInterface, _: Int ->
                        agencyDialog.amountTextInputLayout.editText?.text.toString().toDoubleOrNull()?.let { amount -> setReservationInfo(amount) }
                        dialog.dismiss()
                    }
                    .setNegativeButton(
                        getString(R.string.action_cancel)
                    ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }

                dialog.show()
            }
        }

        // Hotel details come from the hotel begin-transaction response, not from the
        // setReservationInfoResponse that supplies the prices.
        binding.hotelInfoImageView.setOnClickListener {
            val fragment = HotelDetailFragment()
            fragment.arguments = Bundle()
            fragment.arguments?.putParcelable("reservationData", TourVisioSessionUtil.hotelBeginTransactionResponse?.reservationData)
            fragment.show(activity!!.supportFragmentManager, fragment.tag)
        }

        // Preselects the card option when its layout is visible, so the form opens with the card
        // fields expanded.
        if (binding.creditCardLayout.visibility == View.VISIBLE) onCreditCardClicked()

        setB2CUI(TourVisioSettings.IS_B2C)
    }

    /**
     * Reads every amount from setReservationInfoResponse, so calling this again after
     * setReservationInfo refreshes the screen. Unlike viewType, the branch here compares the raw
     * extra, so only the exact flight value shows the fare, tax and service rows, and every other
     * flow gets the hotel rows.
     */
    private fun loadPrices() {
        if (stringExtraIsFlight()) {
            binding.agencyPriceRelativeLayout.hide()
            binding.clientPriceRelativeLayout.hide()
            binding.passengerTextView.text = "${TourVisioSessionUtil.setReservationInfoResponse?.reservationData?.travellers?.size} Yolcu"
            binding.totalPriceTextView.text = TourVisioSessionUtil.setReservationInfoResponse?.reservationData?.reservationInfo?.passengerAmountToPay?.priceWithCurrency
            binding.passengerPriceValueTextView.text = TourVisioSessionUtil.setReservationInfoResponse?.reservationData?.passengersPrice?.priceWithCurrency
            binding.taxPriceValueTextView.text = TourVisioSessionUtil.setReservationInfoResponse?.reservationData?.airportTaxPrice?.priceWithCurrency
            binding.otherTaxPriceValueTextView.text = TourVisioSessionUtil.setReservationInfoResponse?.reservationData?.otherTaxPrice?.priceWithCurrency
            binding.servicePriceValueTextView.text = TourVisioSessionUtil.setReservationInfoResponse?.reservationData?.servicePrice?.priceWithCurrency
            binding.serviceCommissionPriceValueTextView.text = TourVisioSessionUtil.setReservationInfoResponse?.reservationData?.reservationInfo?.agencyCommission?.priceWithCurrency

        } else {
            // Flows other than flight hide the fare breakdown and show the client amount and the
            // agency amount instead.
            binding.taxesAndPaymentRelativeLayout.hide()
            binding.otherTaxesRelativeLayout.hide()
            binding.comissionRelativeLayout.hide()
            binding.serviceFeeRelativeLayout.hide()
            binding.passengerTextView.text = getString(R.string.payment_hotel_amount)
            binding.hotelClientPriceValueTextView.text = TourVisioSessionUtil.setReservationInfoResponse?.reservationData?.reservationInfo?.passengerAmountToPay?.priceWithCurrency
            binding.hotelAgencyPriceValueTextView.text = TourVisioSessionUtil.setReservationInfoResponse?.reservationData?.reservationInfo?.agencyAmountToPay?.priceWithCurrency
            binding.totalPriceTextView.text = TourVisioSessionUtil.setReservationInfoResponse?.reservationData?.reservationInfo?.passengerAmountToPay?.priceWithCurrency
            binding.passengerPriceValueTextView.text = TourVisioSessionUtil.setReservationInfoResponse?.reservationData?.passengersPrice?.priceWithCurrency
            binding.serviceCommissionPriceValueTextView.text = TourVisioSessionUtil.setReservationInfoResponse?.reservationData?.reservationInfo?.agencyCommission?.priceWithCurrency
        }
    }


    /**
     * Returns false when there is no activity or no extra, so those cases take the non-flight
     * branch in loadPrices.
     */
    private fun stringExtraIsFlight() = activity?.intent?.getStringExtra("fillPassengerFlowType") == "fillPassengerFlowTypeFlight"

    private fun loadHolidayPackage() {

    }

    /**
     * The subtitle fills four placeholders: the check-in date in the reservation detail pattern,
     * the night count, the room count and the traveller count. The traveller count comes from the
     * hotel begin-transaction response.
     */
    private fun loadHotel() {
        binding.toolbar.title = getString(R.string.fill_passenger_hotel_passenger_title)
        binding.flightTopInfoLayout.hide()
        binding.hotelTopInfoLayout.show()
        binding.hotelTopInfoTitleTextView.text = TourVisioSessionUtil.hotel?.name
        binding.hotelTopInfoSubTitleTextView.text = getString(
            R.string.hotel_detail_info_text,
            DateUtil.dateChangePattern(
                TourVisioSessionUtil.hotelSelectedOffer?.checkIn,
                targetPattern = FormatSetting.DATE_TIME_RESERVATION_DETAIL_DATE_SECTION
            ),
            "${TourVisioSessionUtil.hotelSelectedOffer?.night}",
            "${TourVisioSessionUtil.hotelSelectedOffer?.rooms?.size}",
            "${TourVisioSessionUtil.hotelBeginTransactionResponse?.reservationData?.travellers?.size}"
        )
    }

    /**
     * Every value here comes from the first item of each route's flight. The second block is shown
     * only when the session holds a second route.
     */
    private fun loadFlight() {
        binding.hotelTopInfoLayout.hide()
        binding.flightTopInfoLayout.show()

        TourVisioSessionUtil.flightFirstRoute?.flight?.items?.get(0)?.airline?.thumbnail?.let { binding.flightAirlineTopInfoImageView.loadTourVisioImage("$it${FormatSetting.WEB_IMAGE_THUMBNAIL}") }
        binding.flightAirlineTopInfoTitleTextView.text = TourVisioSessionUtil.flightFirstRoute?.flight?.items?.get(0)?.airline?.name
        binding.flightTopInfoSubTitleTextView.text = FormatUtil.formatFlightNumber(TourVisioSessionUtil.flightFirstRoute?.flight?.items?.get(0))
        binding.flightRouteTopInfoSubTitleTextView.text = FormatUtil.formatFlightRoute(TourVisioSessionUtil.flightFirstRoute?.flight?.items?.get(0))
        binding.flightDateTopInfoSubTitleTextView.text = FormatUtil.formatFlightDate(DateUtil.formatDate(TourVisioSessionUtil.flightFirstRoute?.flight?.items?.get(0)?.departure?.date), DateUtil.formatDate(TourVisioSessionUtil.flightFirstRoute?.flight?.items?.get(0)?.arrival?.date))

        if (TourVisioSessionUtil.flightSecondRoute != null) {
            binding.flightSecondTopInfoLayout.show()
            TourVisioSessionUtil.flightSecondRoute?.flight?.items?.get(0)?.airline?.thumbnail?.let { binding.flightSecondAirlineTopInfoImageView.loadTourVisioImage("$it${FormatSetting.WEB_IMAGE_THUMBNAIL}") }
            binding.flightSecondAirlineTopInfoTitleTextView.text = TourVisioSessionUtil.flightSecondRoute?.flight?.items?.get(0)?.airline?.name
            binding.flightSecondTopInfoSubTitleTextView.text = FormatUtil.formatFlightNumber(TourVisioSessionUtil.flightSecondRoute?.flight?.items?.get(0))
            binding.flightSecondRouteTopInfoSubTitleTextView.text = FormatUtil.formatFlightRoute(TourVisioSessionUtil.flightSecondRoute?.flight?.items?.get(0))
            binding.flightSecondDateTopInfoSubTitleTextView.text = FormatUtil.formatFlightDate(DateUtil.formatDate(TourVisioSessionUtil.flightSecondRoute?.flight?.items?.get(0)?.departure?.date), DateUtil.formatDate(TourVisioSessionUtil.flightSecondRoute?.flight?.items?.get(0)?.arrival?.date))

        }
    }

    /**
     * Account payment needs no input. Card payment checks name, number, date and CVV in that
     * order, and && stops at the first failure, so only one snackbar appears per tap. With no
     * option selected it returns false without any message.
     */
    private fun isValid(): Boolean {
        return when {
            isAccountSelected -> {
                true
            }
            isCreditCardSelected -> {
                validateFullName() && validateCreditCard() && validateExpireDate() && validateCVV()
            }
            else -> {
                false
            }
        }
    }

    /**
     * Spaces are stripped first so the grouped display format passes. The checks then run as
     * empty, length exactly 16 and the Luhn test, in that order, and the last two share one
     * message.
     */
    private fun validateCreditCard(): Boolean {
        val creditCard = binding.creditCardNumberTextInput.editText?.text.toString().replace(" ", "")

        when {
            creditCard == "" -> {
                Snackbar.make(binding.coordinator, getString(R.string.payment_credit_card_validation_empty), Snackbar.LENGTH_SHORT).show()
                return false
            }
            creditCard.length != 16 -> {
                Snackbar.make(binding.coordinator, getString(R.string.payment_credit_card_validation_invalid), Snackbar.LENGTH_SHORT).show()
                return false
            }
            !validateCreditCardNumber(creditCard) -> {
                Snackbar.make(binding.coordinator, getString(R.string.payment_credit_card_validation_invalid), Snackbar.LENGTH_SHORT).show()
                return false
            }
            else -> return true
        }
    }

    /**
     * The raw text is read without trimming, so a leading, trailing or doubled space fails the
     * pattern.
     */
    private fun validateFullName(): Boolean {
        val fullName = binding.creditCardNameTextInput.editText?.text.toString()

        when {
            fullName == "" -> {
                Snackbar.make(binding.coordinator, getString(R.string.payment_full_name_validation_empty), Snackbar.LENGTH_SHORT).show()
                return false
            }
            // The first word needs at least four ASCII letters. One or two more words must follow,
            // each after a single space, since the last one is the surname. "Anna Smith" passes,
            // "Ali Veli" and "Anna" fail, and accented letters fail.
            !Regex("^[a-zA-Z]{4,}(?: [a-zA-Z]+){1,2}\$").matches(fullName) -> {
                Snackbar.make(binding.coordinator, getString(R.string.payment_full_name_validation_invalid), Snackbar.LENGTH_SHORT).show()
                return false
            }
            else -> return true
        }
    }

    /**
     * Only checks that the text is present and exactly five characters long, the MM/YY shape that
     * beginPaymentTransaction slices. The month and year values themselves are not checked here.
     */
    private fun validateExpireDate(): Boolean {
        when {
            binding.creditCardDateTextInput.editText?.text.toString().isEmpty() -> {
                Snackbar.make(binding.coordinator, getString(R.string.payment_expire_date_validation_empty), Snackbar.LENGTH_SHORT).show()
                return false
            }
            binding.creditCardDateTextInput.editText?.text.toString().length != 5 -> {
                Snackbar.make(binding.coordinator, getString(R.string.payment_expire_date_validation_invalid), Snackbar.LENGTH_SHORT).show()
                return false
            }
            else -> return true
        }
    }

    /**
     * Accepts three or four characters. Whether they are digits is not checked here.
     */
    private fun validateCVV(): Boolean {
        when {
            binding.creditCardCvvTextInput.editText?.text.toString().isEmpty() -> {
                Snackbar.make(binding.coordinator, getString(R.string.payment_cvv_validation_empty), Snackbar.LENGTH_SHORT).show()
                return false
            }
            binding.creditCardCvvTextInput.editText?.text.toString().length != 3 &&
                    binding.creditCardCvvTextInput.editText?.text.toString().length != 4 -> {
                Snackbar.make(binding.coordinator, getString(R.string.payment_cvv_validation_invalid), Snackbar.LENGTH_SHORT).show()
                return false
            }
            else -> return true
        }
    }

    private fun beginPaymentTransaction() {
        // The first call only starts the offer-expiry check. The request below is built and sent
        // when onFetched confirms the offer is still valid.
        if (!beginPaymentTransaction) {
            beginPaymentTransaction = true
            getIsOfferExpired(this)
            return
        }

        val payment = PaymentTransactionRequest().apply {
            // -1 is sent only when neither option is selected, and isValid blocks that case on the
            // confirm path.
            paymentOption =
                if (isCreditCardSelected) PaymentOptionType.CreditCard.id()
                else if (isAccountSelected) PaymentOptionType.AgencyCredit.id()
                else -1
        }

        if (isCreditCardSelected) {
            // Example: "07/29" becomes "0729", which gives expiryMonth "07" and expiryYear "2029".
            val expirityDate = binding.creditCardDateTextInput.editText?.text.toString().replace("/", "")
            val fullName = binding.creditCardNameTextInput.editText?.text.toString()
            val cardInfo = CardInfo()
            // The pattern in validateFullName guarantees at least one space, so index is at least
            // 4. Everything before the last space becomes the first name and the rest the surname,
            // so "Anna Maria Smith" gives "Anna Maria" and "Smith".
            val index = fullName.lastIndexOf(" ")
            cardInfo.cardNo = binding.creditCardNumberTextInput.editText?.text.toString().replace(" ", "")
            cardInfo.cvvNo = binding.creditCardCvvTextInput.editText?.text.toString()
            cardInfo.expiryMonth = expirityDate.substring(0, 2)
            cardInfo.expiryYear = "20" + expirityDate.substring(2, 4)
            cardInfo.cardHolderFirstName = binding.creditCardNameTextInput.editText?.text.toString().substring(0, index).trim()
            cardInfo.cardHolderLastName = binding.creditCardNameTextInput.editText?.text.toString().substring(index, binding.creditCardNameTextInput.editText?.text?.length ?: 0).trim()

            payment.cardInfo = cardInfo
            payment.successUrl = TourVisioSettings.SUCCESS_URL
            payment.errorUrl = TourVisioSettings.FAILED_URL
        }
        // The payment is tied to the transaction id of the latest setReservationInfoResponse,
        // which a commission change replaces.
        payment.transactionId = TourVisioSessionUtil.setReservationInfoResponse?.transactionId

        progressViewHelper?.show()

        val api = NetworkManager().getAPIService()
        val call = api?.beginPaymentTransaction(payment)
        call?.enqueue(object : Callback<TourVisioResponse<PaymentTransactionResponse>> {
            override fun onFailure(call: Call<TourVisioResponse<PaymentTransactionResponse>>, t: Throwable) {
                progressViewHelper?.dismiss()
                // The callback can arrive after the fragment has left its activity, and in that
                // case the error dialog is skipped.
                if (activity == null) return
                DialogUtil(activity!!).showNetworkError()
            }

            override fun onResponse(call: Call<TourVisioResponse<PaymentTransactionResponse>>, response: Response<TourVisioResponse<PaymentTransactionResponse>>) {
                // Success needs both an HTTP success status and the success flag in the response
                // header. The stored response supplies the paymentTransactionId that
                // commitTransaction sends.
                if (response.isSuccessful && response.body()?.header?.success == true) {
                    TourVisioSessionUtil.paymentTransactionResponse = response.body()?.body
                    // Any option other than agency credit goes through 3-D Secure first, and its
                    // result arrives in onActivityResult under ONLINE_PAYMENT_REQUEST_CODE. Agency
                    // credit commits directly, and the progress view stays up until
                    // commitTransaction's callback dismisses it.
                    if (payment.paymentOption != PaymentOptionType.AgencyCredit.id()) {
                        val intent = Intent(activity, Online3DSecureActivity::class.java)
                        startActivityForResult(intent, TourVisioConstants.ONLINE_PAYMENT_REQUEST_CODE)
                        progressViewHelper?.dismiss()
                    } else {
                        commitTransaction()
                    }
                } else {
                    progressViewHelper?.dismiss()
                    // On failure, the result screen gets the detail of the first header message,
                    // the forwarded flow extra and paymentResult set to false.
                    startActivity(Intent(activity, PaymentResultActivity::class.java).putExtra("fillPassengerFlowType", activity?.intent?.getStringExtra("fillPassengerFlowType")).putExtra("paymentResultFailedDescription", response.body()?.header?.messages?.get(0)?.detail).putExtra("paymentResult", false))
                }
            }
        })
    }

    /**
     * Internal rather than private, so other code in the module can call it. It must run after a
     * successful beginPaymentTransaction, because the request pairs the stored
     * paymentTransactionId with the reservation transactionId.
     */
    internal fun commitTransaction() {
        progressViewHelper?.show()
        val api = NetworkManager().getAPIService()
        val commitTransactionRequest = CommitTransactionRequest(TourVisioSessionUtil.paymentTransactionResponse?.paymentTransactionId, TourVisioSessionUtil.setReservationInfoResponse?.transactionId)
        val call = api?.commitTransaction(commitTransactionRequest)

        call?.enqueue(object : Callback<TourVisioResponse<CommitTransactionResponse>> {
            override fun onFailure(call: Call<TourVisioResponse<CommitTransactionResponse>>, t: Throwable) {
                progressViewHelper?.dismiss()
                if (activity == null) return
                DialogUtil(activity!!).showNetworkError()
            }

            override fun onResponse(call: Call<TourVisioResponse<CommitTransactionResponse>>, response: Response<TourVisioResponse<CommitTransactionResponse>>) {
                // The progress view is dismissed before either outcome. Both outcomes open
                // PaymentResultActivity with the flow extra, and success also stores the commit
                // response in the session.
                progressViewHelper?.dismiss()
                if (response.isSuccessful && response.body()?.header?.success == true) {
                    TourVisioSessionUtil.commitTransactionResponse = response.body()?.body
                    startActivity(Intent(activity, PaymentResultActivity::class.java).putExtra("fillPassengerFlowType", activity?.intent?.getStringExtra("fillPassengerFlowType")).putExtra("paymentResult", true))
                } else {
                    startActivity(Intent(activity, PaymentResultActivity::class.java).putExtra("fillPassengerFlowType", activity?.intent?.getStringExtra("fillPassengerFlowType")).putExtra("paymentResultFailedDescription", response.body()?.header?.messages?.get(0)?.detail).putExtra("paymentResult", false))
                }
            }
        })
    }

    /**
     * Toggles on the tag of creditCardTopLayout, not on the flags. The radio listeners are
     * detached while isChecked changes, because a live listener would call onCheckedChanged, which
     * routes back here and toggles again.
     */
    private fun onCreditCardClicked() {
        when {
            binding.creditCardTopLayout.tag == "open"-> {
                binding.creditCardBottomLayout.hide()

                binding.creditCardRadioButton.setOnCheckedChangeListener(null)
                binding.creditCardRadioButton.isChecked = false
                binding.creditCardRadioButton.setOnCheckedChangeListener(this)
                isCreditCardSelected = false
                // Closing the card option shows both options as unselected, so no payment is
                // chosen until the user picks again.
                binding.creditCardLayout.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.payment_unselected_background) }
                binding.accountLayout.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.payment_unselected_background) }
                if (binding.creditCardTopLayout.tag == "close" && binding.accountTopLayout.tag == "close") {

                }
            }
            else -> {
                // Opening the card option unchecks the account option and clears its flag, which
                // keeps the two flags exclusive.
                binding.creditCardBottomLayout.show()

                binding.creditCardRadioButton.setOnCheckedChangeListener(null)
                binding.creditCardRadioButton.isChecked = true
                binding.accountRadioButton.setOnCheckedChangeListener(null)
                binding.accountRadioButton.isChecked = false
                isCreditCardSelected = true
                binding.creditCardLayout.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.payment_selected_background) }
                binding.accountLayout.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.payment_unselected_background) }
                isAccountSelected = false

                binding.creditCardRadioButton.setOnCheckedChangeListener(this)
                binding.accountRadioButton.setOnCheckedChangeListener(this)
            }
        }
    }

    /**
     * Mirrors onCreditCardClicked and detaches the listeners the same way while it changes the
     * radio states.
     */
    private fun onAccountClicked() {
        when {
            binding.accountTopLayout.tag == "open" -> {
                if (binding.creditCardTopLayout.tag == "close" && binding.accountTopLayout.tag == "close") {

                }


                binding.accountRadioButton.setOnCheckedChangeListener(null)
                binding.accountRadioButton.isChecked = false
                isAccountSelected = false
                binding.creditCardLayout.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.payment_selected_background) }
                binding.accountLayout.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.payment_unselected_background) }
                binding.accountRadioButton.setOnCheckedChangeListener(this)
            }
            else -> {
                // Selecting the account collapses the card form and clears the card flag, so
                // isValid accepts the account without any card fields.
                binding.creditCardBottomLayout.hide()
                binding.accountRadioButton.setOnCheckedChangeListener(null)
                binding.creditCardRadioButton.setOnCheckedChangeListener(null)
                binding.creditCardRadioButton.isChecked = false
                binding.accountRadioButton.isChecked = true
                isAccountSelected = true
                isCreditCardSelected = false
                binding.creditCardLayout.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.payment_unselected_background) }
                binding.accountLayout.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.payment_selected_background) }

                binding.accountRadioButton.setOnCheckedChangeListener(this)
                binding.creditCardRadioButton.setOnCheckedChangeListener(this)
            }
        }

    }

    /**
     * Runs on user taps only, because the click handlers detach this listener while they set
     * isChecked. A null or unknown button falls through to the card handler.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView != null && buttonView.id == binding.accountRadioButton.id) onAccountClicked()
        else onCreditCardClicked()
    }

    // Luhn checksum over the card digits
    private fun validateCreditCardNumber(creditCardNumber: String): Boolean {
        // Each character becomes one digit. Every second digit, starting from the one left of the
        // check digit, is doubled, and a doubled value above 9 becomes value % 10 + 1, which is
        // the same as subtracting 9. For "4242", indices 2 and 0 double to 8 and 8, the sum is
        // 8+2+8+2 = 20, and 20 % 10 == 0 passes. A doubled 8 gives 16, which becomes 7.
        val cardNo = IntArray(creditCardNumber.length)
        for (i in 0 until creditCardNumber.length) {
            cardNo[i] = Integer.parseInt(creditCardNumber.substring(i, i + 1))
        }
        for (i in cardNo.size - 2 downTo 0 step 2) {
            cardNo[i] = cardNo[i] * 2
            if (cardNo[i] > 9) {
                cardNo[i] = cardNo[i] % 10 + 1
            }
        }
        var sum = 0
        for (i in cardNo.indices) {
            sum += cardNo[i]
        }
        return sum % 10 == 0
    }

    /**
     * Sends a new agency commission for the current booking. Flights send it as a one-item
     * services list holding the amount as a string and the flight product id, under the flight
     * begin-transaction id. Every other flow sends the number directly under the hotel
     * begin-transaction id.
     */
    private fun setReservationInfo(amount: Double) {
        val request = SetReservationInfoRequestForCommission()

        if (activity?.intent?.getStringExtra("fillPassengerFlowType") == "fillPassengerFlowTypeFlight") {
            request.transactionId =
                TourVisioSessionUtil.flightBeginTransactionResponse?.transactionId
            request.services = listOf(
                AgencyCommission(amount.toString(), ProductType.Flight.id)
            )
        } else {
            request.transactionId =
                TourVisioSessionUtil.hotelBeginTransactionResponse?.transactionId
            request.agencyCommission = amount
        }

        progressViewHelper?.show()

        NetworkManager().getAPIService()?.setReservationInfoForCommission(request)
            ?.enqueue(object :
                Callback<TourVisioResponse<SetReservationInfoResponse>> {
                override fun onFailure(
                    call: Call<TourVisioResponse<SetReservationInfoResponse>>,
                    t: Throwable
                ) {
                    progressViewHelper?.dismiss()
                    if (activity == null) return
                    DialogUtil(activity!!).showNetworkError()
                }

                override fun onResponse(
                    call: Call<TourVisioResponse<SetReservationInfoResponse>>,
                    response: Response<TourVisioResponse<SetReservationInfoResponse>>
                ) {
                    if (response.isSuccessful && response.body()?.header?.success == true) {
                        progressViewHelper?.dismiss()
                        // The response replaces the session copy that loadPrices and
                        // beginPaymentTransaction read, so later payments use its transaction id.
                        // The prices are redrawn only while the view still exists.
                        TourVisioSessionUtil.setReservationInfoResponse = response.body()?.body
                        if (_binding != null) loadPrices()
                    } else {
                        progressViewHelper?.dismiss()
                        if (activity == null) return
                        // An error here shows the first header message in an info dialog instead
                        // of opening the result screen, and the earlier commission and prices stay
                        // in place.
                        DialogUtil(activity!!).showInfo(response.body()?.header?.messages?.get(0)?.message)
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ONLINE_PAYMENT_REQUEST_CODE is the request code used when starting
        // Online3DSecureActivity. A result carrying neither extra leaves the screen unchanged.
        if (requestCode == TourVisioConstants.ONLINE_PAYMENT_REQUEST_CODE) {
            if (data?.hasExtra("online3DSuccess") == true) {
                progressViewHelper?.show()
                commitTransaction()
            } else if (data?.hasExtra("online3DFailed") == true) {
                // The failure code from the 3-D Secure result becomes the failure description on
                // the result screen.
                startActivity(Intent(activity, PaymentResultActivity::class.java).putExtra("fillPassengerFlowType", activity?.intent?.getStringExtra("fillPassengerFlowType")).putExtra("paymentResultFailedDescription", data?.getStringExtra("online3DFailedCode")).putExtra("paymentResult", false))
            }
        }
    }

    companion object {
        /**
         * Returns a fragment with no arguments. All of its input comes from the host activity's
         * intent and from TourVisioSessionUtil.
         */
        fun newInstance(): PaymentFragment {
            return PaymentFragment()
        }
    }

    /**
     * A failed expiry check clears the pending flag, so the next confirm tap starts a fresh check
     * instead of going straight to payment.
     */
    override fun onError() {
        beginPaymentTransaction = false
    }

    /**
     * An expired offer cancels any pending payment and shows the expiry dialog. For a live offer
     * with a payment pending, beginPaymentTransaction runs while the flag is still true, so it
     * takes the sending path and enqueues the request, and the flag is cleared afterwards.
     * Clearing the flag first would send control into another expiry check instead of sending the
     * payment.
     */
    override fun onFetched(isExpired: Boolean) {
        if (isExpired) {
            beginPaymentTransaction = false
            showExpireDialog(this)
        } else {
            if (beginPaymentTransaction) {
                beginPaymentTransaction()
                beginPaymentTransaction = false
            }
        }
    }
}
