/*
 * Shows the detail screen for one reservation, taking a ReservationData from the fragment
 * arguments or, failing that, from the hosting activity's intent. Once the view exists,
 * onViewCreated fills the header, the price summary, the passenger list and the note from that
 * data. The price summary branches on the first service's product type (flight or hotel) to pick
 * labels and visible cards, and it fills the agency and voucher document lists held in fields. The
 * two document buttons open a ChoiceDocumentFragment and set isAgencyDocumentShowing, so the
 * shared onConfirm callback knows which list and remembered position to use.
 */
package com.miralio.tourvisio.fragments.reservation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.tourvisio.R
import com.miralio.tourvisio.adapters.common.ReservationDetailPassengerAdapter
import com.miralio.tourvisio.adapters.common.ReservationDetailPassengerItemSelectedListener
import com.miralio.tourvisio.databinding.FragmentReservationMonitoringDetailBinding
import com.miralio.tourvisio.extensions.hide
import com.miralio.tourvisio.extensions.loadTourVisioImage
import com.miralio.tourvisio.extensions.show
import com.miralio.tourvisio.fragments.common.TourVisioBaseFragment
import com.miralio.tourvisio.fragments.hotel.HotelDetailFragment
import com.miralio.tourvisio.models.Reservation
import com.miralio.tourvisio.models.Traveller
import com.miralio.tourvisio.models.dto.response.Document
import com.miralio.tourvisio.models.dto.response.FlightInfo
import com.miralio.tourvisio.models.dto.response.ReservationData
import com.miralio.tourvisio.models.dto.response.Service
import com.miralio.tourvisio.models.enums.ProductType
import com.miralio.tourvisio.settings.FormatSetting
import com.miralio.tourvisio.settings.TourVisioSettings
import com.miralio.tourvisio.utils.DateUtil
import com.miralio.tourvisio.utils.FormatUtil
import com.miralio.tourvisio.utils.ReservationUtil

/**
 * Serves as the selection listener for the passenger adapter and as the document picker's
 * callback, which reports choices through onConfirm.
 */
class ReservationMonitoringDetailFragment : TourVisioBaseFragment(), ReservationDetailPassengerItemSelectedListener,
    ChoiceDocumentPickerCallBack {
    /**
     * Non-null only between onCreateView and onDestroyView, so binding may be read only while the
     * view exists; outside that window the getter throws.
     */
    private var _binding: FragmentReservationMonitoringDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Read once in onCreate; if neither source supplies it, onViewCreated binds nothing and the
     * layout stays as inflated.
     */
    private var reservationData: ReservationData? = null
    /**
     * Filled by bindReservationPriceSummarySection; it stays null when the reservation has no
     * documents, which makes the matching button's click handler return early.
     */
    private var agencyDocuments: ArrayList<Document>? = null
    private var voucherDocuments: ArrayList<Document>? = null
    /**
     * Set by each document button before it shows the picker, so onConfirm can tell which list and
     * position field the chosen index belongs to.
     */
    private var isAgencyDocumentShowing: Boolean = false
    /**
     * Last confirmed index per list, passed back as the preselected value when the picker reopens;
     * both start at 0.
     */
    private var selectedAgencyPosition: Int? = 0
    private var selectedVoucherPosition: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments take priority; the safe cast yields null when the key is absent or holds
        // another type, and only then is the activity intent's extra used.
        reservationData = arguments?.getParcelable<Parcelable>("reservationData") as? ReservationData
            ?: activity?.intent?.getParcelableExtra("reservationData")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentReservationMonitoringDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone; the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelReservationButton.setOnClickListener {
        }

        // All section binding and the button handlers depend on reservationData being present.
        reservationData?.let { data ->
            data.services?.firstOrNull()?.let {
                data.reservationInfo?.let { reservationInfo ->
                    bindReservationInfoSection(
                        reservationInfo.bookingNumber,
                        it.productType,
                        reservationInfo.reservationStatus,
                        reservationInfo.paymentStatus,
                        reservationInfo.createDate
                    )
                }
            }
            // Must run before either button is tapped, because it fills agencyDocuments and
            // voucherDocuments and shows the buttons.
            bindReservationPriceSummarySection(data.services?.firstOrNull(), data)
            bindReservationPaymentTypeSection()
            bindPassengerSection(data.travellers)
            bindReservationNoteSection(data)

            binding.agentConfirmationButton.setOnClickListener {
                // A null or empty list means there is nothing to choose, so the tap is ignored.
                if ((agencyDocuments?.size ?: 0) == 0) return@setOnClickListener

                // Set before the picker is shown so that onConfirm routes the result to the agency
                // list.
                isAgencyDocumentShowing = true
                val choiceDocumentFragment = ChoiceDocumentFragment.newInstance()
                choiceDocumentFragment?.arguments = Bundle()
                choiceDocumentFragment?.choiceDocumentPickerCallBack = this

                // Documents without a name are skipped, so picker indexes refer to the named
                // subset; onConfirm filters the same way to map back, e.g. documents [A, unnamed,
                // B] show as [A, B] and index 1 resolves to B.
                val documentNames = arrayListOf<String>()
                agencyDocuments?.forEach { document ->
                    document.name?.let { documentName -> documentNames.add(documentName) }
                }

                choiceDocumentFragment?.arguments!!.putStringArrayList("choiceDocumentDataList", documentNames)
                // Reopening the picker preselects the agency document confirmed last time.
                choiceDocumentFragment?.arguments!!.putInt("choiceDocumentSelectedValue", selectedAgencyPosition ?: 0)
                choiceDocumentFragment?.arguments!!.putString("choiceDocumentTitle",
                    getString(R.string.reservation_monitoring_detail_agent_confirmation_document))

                choiceDocumentFragment?.show(
                    activity!!.supportFragmentManager,
                    choiceDocumentFragment.tag
                )
            }

            binding.voucherButton.setOnClickListener {
                // Mirrors the agency button, using the voucher list, title and remembered
                // position.
                if ((voucherDocuments?.size ?: 0) == 0) return@setOnClickListener

                // False routes onConfirm to voucherDocuments and selectedVoucherPosition.
                isAgencyDocumentShowing = false
                val choiceDocumentFragment = ChoiceDocumentFragment.newInstance()
                choiceDocumentFragment?.arguments = Bundle()
                choiceDocumentFragment?.choiceDocumentPickerCallBack = this

                val documentNames = arrayListOf<String>()
                voucherDocuments?.forEach { document ->
                    document.name?.let { documentName -> documentNames.add(documentName) }
                }

                choiceDocumentFragment?.arguments!!.putStringArrayList("choiceDocumentDataList", documentNames)
                choiceDocumentFragment?.arguments!!.putInt("choiceDocumentSelectedValue", selectedVoucherPosition ?: 0)
                choiceDocumentFragment?.arguments!!.putString("choiceDocumentTitle",
                    getString(R.string.reservation_monitoring_detail_voucher_document))

                choiceDocumentFragment?.show(
                    activity!!.supportFragmentManager,
                    choiceDocumentFragment.tag
                )
            }
        }
    }

    private fun bindReservationNoteSection(reservationData: ReservationData) {
        // A missing note sets null text, which leaves the view empty.
        binding.noteTextView.text = reservationData.reservationInfo?.note
    }

    private fun bindReservationPaymentTypeSection() {
        // The payment section and its divider are hidden for every reservation.
        binding.paymentSectionConstraintLayout.hide()
        binding.paymentDividerFrameLayout.hide()
    }

    private fun bindReservationPriceSummarySection(service: Service?, reservationData: ReservationData) {
        // The price summary cannot be built without reservationInfo, so it is left as inflated
        // when reservationInfo is missing.
        val reservationInfo = reservationData.reservationInfo ?: return
        // The option date and cancel date are written only when present; otherwise the inflated
        // text stays.
        val optionDate = reservationInfo.reservableInfo?.optionDate
        optionDate?.let {
            binding.optionDateTextView.text = DateUtil.dateChangePattern(
                it,
                targetPattern = FormatSetting.DATE_TIME_RESERVATION_DETAIL_DATE_SECTION
            )
        }
        val cancellationPolicies = service?.cancellationPolicies
        if (!cancellationPolicies.isNullOrEmpty()) {
            // Only the first cancellation policy's due date is shown.
            cancellationPolicies.firstOrNull()?.dueDate?.let {
                binding.cancelDateTextView.text = DateUtil.dateChangePattern(
                    it,
                    targetPattern = FormatSetting.DATE_TIME_RESERVATION_DETAIL_DATE_SECTION
                )
            }
        }

        // Missing amounts become empty strings; the hotel branch uses all four of these, while the
        // flight branch uses only the commission.
        val salePriceText = reservationInfo.salePrice?.priceWithCurrency ?: ""
        val commissionText = reservationInfo.agencyCommission?.priceWithCurrency ?: ""
        val agencyPriceText = reservationInfo.agencyAmountToPay?.priceWithCurrency ?: ""
        val customerPriceText = reservationInfo.passengerAmountToPay?.priceWithCurrency ?: ""
        val totalPriceText = reservationInfo.totalPrice?.priceWithCurrency ?: ""

        // A null product type maps to -1 for comparison with the Int ids; any value matching
        // neither id reaches the empty else branch, and only the total price is then written.
        when (service?.productType ?: -1) {
            // For flights the four generic rows are relabelled as fare, tax and fuel, other taxes
            // and service fee, and they are filled from top-level ReservationData prices rather
            // than from reservationInfo; the commission moves to its own row.
            ProductType.Flight.id -> {
                binding.receiptTextView.text = context?.getString(R.string.reservation_detail_flight_title)
                binding.priceTitleTextView.text = context?.getString(R.string.reservation_monitoring_detail_flight_price)
                binding.totalFeeTitleTextView.text = context?.getString(R.string.reservation_monitoring_detail_tax_and_fuel)
                binding.agentPriceTitleTextView.text = context?.getString(R.string.reservation_monitoring_detail_other_taxes)
                binding.customerPriceTitleTextView.text = context?.getString(R.string.reservation_monitoring_detail_service_fee)

                binding.flightServiceCommissionConstraintLayout.show()
                binding.priceTextView.text = reservationData.passengersPrice?.priceWithCurrency
                binding.totalFeeTextView.text = reservationData.airportTaxPrice?.priceWithCurrency
                binding.agentPriceTextView.text = reservationData.otherTaxPrice?.priceWithCurrency
                binding.customerPriceTextView.text = reservationData.servicePrice?.priceWithCurrency
                binding.flightServiceCommissionTextView.text = commissionText

                // The agency document list is rebuilt from reservationInfo.documents without null
                // entries, and the button appears only when that source has at least one element;
                // flights never show the voucher button.
                if ((reservationInfo.documents?.size ?: 0) > 0) {
                    agencyDocuments = arrayListOf()
                    reservationInfo.documents?.forEach { document ->
                        document?.let { agencyDocuments?.add(it) }
                    }
                    binding.agentConfirmationButton.show()
                }

                binding.voucherButton.hide()
                binding.reservationFlightCardView.show()
                binding.reservationHotelCardView.hide()

                // The flight card is filled from the first service's flight info, which may be
                // null.
                bind(service?.serviceDetails?.flightInfo)
            }

            // For hotels the rows show sale price, commission, agency amount and customer amount
            // from reservationInfo, and the flight-only commission row is hidden.
            ProductType.Hotel.id -> {
                binding.receiptTextView.text = context?.getString(R.string.reservation_detail_hotel_title)
                binding.priceTitleTextView.text = context?.getString(R.string.reservation_monitoring_detail_hotel_price)
                binding.totalFeeTitleTextView.text = context?.getString(R.string.reservation_monitoring_detail_total_fee)
                binding.agentPriceTitleTextView.text = context?.getString(R.string.reservation_monitoring_detail_agent_price)
                binding.customerPriceTitleTextView.text = context?.getString(R.string.reservation_monitoring_detail_customer_price)

                binding.flightServiceCommissionConstraintLayout.hide()
                binding.priceTextView.text = salePriceText
                binding.totalFeeTextView.text = commissionText
                binding.agentPriceTextView.text = agencyPriceText
                binding.customerPriceTextView.text = customerPriceText

                if ((reservationInfo.documents?.size ?: 0) > 0) {
                    agencyDocuments = arrayListOf()
                    reservationInfo.documents?.forEach { document ->
                        document?.let { agencyDocuments?.add(it) }
                    }
                    binding.agentConfirmationButton.show()
                }

                // Voucher documents come from the service's own documents, not from
                // reservationInfo.
                if ((service?.documents?.size ?: 0) > 0) {
                    voucherDocuments = arrayListOf()
                    service?.documents?.forEach { document ->
                        document?.let { voucherDocuments?.add(it) }
                    }
                    binding.voucherButton.show()
                }

                binding.reservationFlightCardView.hide()
                binding.reservationHotelCardView.show()

                // Tapping the hotel card opens HotelDetailFragment with the whole reservation
                // under the same "reservationData" key.
                binding.reservationHotelCardView.setOnClickListener {
                    val hotelFragment = HotelDetailFragment()
                    hotelFragment.arguments = Bundle()
                    hotelFragment.arguments?.putParcelable("reservationData", reservationData)
                    hotelFragment.show(activity!!.supportFragmentManager, hotelFragment.tag)
                }

                binding.titleTextView.text = service?.serviceDetails?.hotelDetail?.name
                binding.roomTypeTextView.text = service?.serviceDetails?.room
                val stars = service?.serviceDetails?.hotelDetail?.stars
                // Stars are hidden from the fifth down, e.g. stars = 3 hides the fifth and fourth
                // and keeps three; stars of 1 or less keep only the first, and null keeps all
                // five.
                if (stars != null) {
                    if (stars <= 4) binding.fifthStar.hide()
                    if (stars <= 3) binding.fourthStar.hide()
                    if (stars <= 2) binding.thirdStar.hide()
                    if (stars <= 1) binding.secondStar.hide()
                }
                // The image URL is the hotel thumbnail with the thumbnail suffix from
                // FormatSetting appended.
                binding.imageView.loadTourVisioImage("${service?.serviceDetails?.hotelDetail?.thumbnail}${FormatSetting.WEB_IMAGE_THUMBNAIL}")
            }

            else -> {

            }
        }

        // Runs for every product type, including the else branch.
        binding.totalPriceTextView.text = totalPriceText
    }

    /**
     * Opens the URL with ACTION_VIEW; if no installed app handles it, the exception is only
     * printed and nothing else happens.
     */
    private fun openWebPage(urlText: String) {
        val url = Uri.parse(urlText)
        val browserIntent = Intent(Intent.ACTION_VIEW, url)
        try {
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Installs a new layout manager and adapter on each call, with this fragment as the adapter's
     * selection listener.
     */
    fun bindPassengerSection(traveller: List<Traveller?>?) {
        binding.passengersRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.passengersRecyclerView.adapter =
            ReservationDetailPassengerAdapter(traveller, this)
    }

    override fun onItemSelected(traveller: Traveller?) {
    }

    /**
     * Fills the flight card; every field read goes through safe calls, so a null flight clears the
     * texts rather than throwing.
     */
    fun bind(flight: FlightInfo?) {
        binding.fromCodeTextView.text = flight?.departure?.airport?.code
        binding.toCodeTextView.text = flight?.arrival?.airport?.code
        binding.durationTextView.text = FormatUtil.formatFlightDuration(
            flight?.duration,
            binding.durationTextView.context
        )
            .toString()

        // isDayChanged is true when dayChange equals 0, so the day-change label is visible
        // whenever dayChange is anything else, including null; e.g. dayChange = 1 shows it.
        val isDayChanged = flight?.dayChange == 0
        if (isDayChanged.not()) {
            binding.dayChangeTextView.visibility = View.VISIBLE
        } else {
            binding.dayChangeTextView.visibility = View.GONE
        }
        binding.flightFromTimeTextView.text = DateUtil.dateChangePattern(
            flight?.departure?.date,
            targetPattern = FormatSetting.HOUR_MINUTE
        )

        binding.flightToTimeTextView.text = DateUtil.dateChangePattern(
            flight?.arrival?.date,
            targetPattern = FormatSetting.HOUR_MINUTE
        )

        binding.airlineTextView.text = flight?.airline?.name


        binding.airlineImageView.loadTourVisioImage(
            "${flight?.airline?.thumbnail}${FormatSetting.WEB_IMAGE_THUMBNAIL}"
        )

        // Segment count sets the transfer markers: 0 or 1 (null counts as 0) hides both, 2 shows
        // the first, and 3 or more shows both.
        when (flight?.segments?.size ?: 0) {
            in 2..Int.MAX_VALUE -> {
                binding.firstTransferPlaneImageView.show()
                binding.firstTransferPoint.show()
            }
            else -> {
                binding.firstTransferPlaneImageView.hide()
                binding.firstTransferPoint.hide()
            }
        }

        when (flight?.segments?.size ?: 0) {
            in 3..Int.MAX_VALUE -> {
                binding.secondTransferPlaneImageView.show()
                binding.secondTransferPoint.show()
            }
            else -> {
                binding.secondTransferPlaneImageView.hide()
                binding.secondTransferPoint.hide()
            }
        }
    }

    /**
     * Fills the header; any null argument makes it return before touching a view, while the begin
     * and end dates are read from the reservationData field instead of being passed in.
     */
    private fun bindReservationInfoSection(
        reservationNumber: String?,
        productType: Int?,
        reservationStatus: Int?,
        paymentStatus: Int?,
        createDate: String?
    ) {
        if (reservationNumber == null || productType == null || reservationStatus == null ||
            paymentStatus == null || createDate == null
        ) return

        binding.pnrNoTextView.text = reservationNumber
        binding.dateTextView.text =
            DateUtil.dateChangePattern(
                createDate,
                targetPattern = FormatSetting.DATE_TIME_RESERVATION_DETAIL
            )
        binding.startDateTextView.text = DateUtil.dateChangePattern(
            reservationData?.reservationInfo?.beginDate,
            targetPattern = FormatSetting.DATE_TIME_RESERVATION_DETAIL_DATE_SECTION
        )
        binding.endDateTextView.text = DateUtil.dateChangePattern(
            reservationData?.reservationInfo?.endDate,
            targetPattern = FormatSetting.DATE_TIME_RESERVATION_DETAIL_DATE_SECTION
        )
        // Product types other than flight and hotel leave the icon as inflated.
        when (productType) {
            ProductType.Flight.id -> {
                binding.serviceTypeIconImageView.setImageResource(R.drawable.reservation_monitoring_flight_icon)
            }
            ProductType.Hotel.id -> {
                binding.serviceTypeIconImageView.setImageResource(R.drawable.reservation_monitoring_hotel_icon)
            }
        }

        // The status badges are set only while the fragment is attached to a context.
        context?.let {
            ReservationUtil.setReservationStatusBadge(
                binding.reservationStatusCardView,
                binding.reservationStatusTextView,
                it,
                reservationStatus
            )
        }

        context?.let {
            ReservationUtil.setPaymentStatusBadge(
                binding.paymentStatusCardView,
                binding.paymentStatusTextView,
                it,
                paymentStatus
            )
        }
    }

    /**
     * position indexes the named documents of whichever list the last picker came from; buttonId 0
     * opens that document at CDN_URL plus its url, and any other button only records the position
     * for the next preselection.
     */
    override fun onConfirm(position: Int, buttonId: Int) {
        if (isAgencyDocumentShowing) {
            selectedAgencyPosition = position
            if (buttonId == 0) { // Happens when opening document.
                openWebPage(TourVisioSettings.CDN_URL + agencyDocuments?.filter { it.name != null }?.get(position)?.url)
            }
        } else {
            selectedVoucherPosition = position
            if (buttonId == 0) { // Happens when opening document.
                openWebPage(TourVisioSettings.CDN_URL + voucherDocuments?.filter { it.name != null }?.get(position)?.url)
            }
        }
    }

    /**
     * Packs both parcelables into the arguments; onCreate reads the "reservationData" key first
     * and falls back to the activity intent only when it is missing.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            model: Reservation,
            reservationData: ReservationData
        ): ReservationMonitoringDetailFragment {
            val fragment = ReservationMonitoringDetailFragment()
            val args = Bundle()
            args.putParcelable("reservationModel", model)
            args.putParcelable("reservationData", reservationData)

            fragment.arguments = args
            return fragment
        }
    }
}
