/*
 * Collects reservation search filters in a bottom sheet and hands them back as a
 * GetReservationListRequest through closeListener. The companion object holds every field's text
 * and the chosen status indices, so onViewCreated refills the form from the last search, a search
 * click writes the form back into it, and resetDataList empties it. Date fields open a Material
 * date-range picker whose title string is the only key that routes the chosen range back to the
 * right pair of fields. Two single-choice AlertDialogs, built once per view, store status indices
 * in the companion lists, which are then put into the request.
 */
package com.miralio.tourvisio.fragments.reservation

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.miralio.core.coreui.Theme
import com.miralio.tourvisio.R
import com.miralio.tourvisio.databinding.FragmentReservationMonitoringBottomSheetDialogBinding
import com.miralio.tourvisio.models.DateCriteria
import com.miralio.tourvisio.models.dto.request.GetReservationListRequest
import com.miralio.tourvisio.settings.FormatSetting
import com.miralio.tourvisio.utils.DateUtil
import com.miralio.tourvisio.utils.DrawableUtil
import com.miralio.tourvisio.views.BaseBottomSheetFragment
import com.miralio.tourvisio.views.DateRangeSelectionListener
import com.miralio.tourvisio.views.DateSelectionListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Handles clicks on its own date fields, status fields and search button in onClick, and receives
 * picker results through the date selection listener interfaces by matching the picker title
 * against resource strings.
 */
class ReservationMonitoringBottomSheetDialogFragment : BaseBottomSheetFragment(),
    View.OnClickListener, DateSelectionListener, DateRangeSelectionListener {

    interface ReservationBottomSheetCallback {
        /**
         * Receives null from the close button, a request with default arguments from the clear
         * button, and a request filled from the form from the search button.
         */
        fun onReservationBottomSheetClosed(requestModel: GetReservationListRequest?)
    }

    companion object {
        /**
         * The filter state lives in the companion, not in the instance, so a new instance created
         * here still shows the values of the previous search.
         */
        fun newInstance() = ReservationMonitoringBottomSheetDialogFragment()

        /**
         * Each of these holds the exact text last written into its field on search, or null when
         * that field was empty; they belong to the class, so every instance reads and writes the
         * same values.
         */
        var name: String? = null
        var surname: String? = null
        var reservationNumber: String? = null
        var pnrNumber: String? = null
        var orderNumber: String? = null

        /**
         * Date texts are kept as shown in the fields and are parsed with the "dd.MM.yy" pattern
         * only when a request is built.
         */
        var reservationStartDate: String? = null
        var reservationEndDate: String? = null

        var salesStartDate: String? = null
        var salesEndDate: String? = null

        var cancelStartDate: String? = null
        var cancelEndDate: String? = null

        /**
         * Status labels shown in the fields, kept apart from the index lists below.
         */
        var reservationStatus: String? = null
        var paymentStatus: String? = null

        /**
         * Indices stored as strings, e.g. "2" for the third entry of the string array; the dialogs
         * keep at most one entry by writing slot 0, and these same list objects are put into the
         * request on search.
         */
        var selectedPaymentStatuses: ArrayList<String> = ArrayList()
        var selectedReservationStatuses: ArrayList<String> = ArrayList()
    }

    /**
     * Set in onCreateView; binding throws through !! if it is read before that.
     */
    private var _binding: FragmentReservationMonitoringBottomSheetDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by whoever shows the sheet; while it is null, the close, clear and search buttons only
     * have their local effects.
     */
    var closeListener: ReservationBottomSheetCallback? = null

    /**
     * Built in onViewCreated and only shown from onClick, so each dialog keeps its pending choice
     * between openings.
     */
    var paymentStatusesDialog: AlertDialog? = null
    var reservationStatusesDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the dialog framework adds the returned
        // root.
        _binding =
            FragmentReservationMonitoringBottomSheetDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Wires every click target, copies the companion values into the fields and builds both status
     * dialogs. The dialogs need the activity, so when it is absent they stay null and tapping a
     * status field does nothing.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            closeListener?.onReservationBottomSheetClosed(null)
        }

        // All date fields route to onClick, which tells them apart by view id.
        binding.reservationStartDateTextInputLayout.editText?.setOnClickListener(this)
        binding.reservationEndDateTextInputLayout.editText?.setOnClickListener(this)

        binding.saleStartDateTextInputLayout.editText?.setOnClickListener(this)
        binding.saleEndDateTextInputLayout.editText?.setOnClickListener(this)

        binding.cancelStartDateTextInputLayout.editText?.setOnClickListener(this)
        binding.cancelEndDateTextInputLayout.editText?.setOnClickListener(this)

        binding.reservationStatusTextInputLayout.editText?.setOnClickListener(this)
        binding.paymentStatusTextInputLayout.editText?.setOnClickListener(this)

        binding.reservationStatusTextInputLayout.editText?.setOnClickListener(this)
        binding.paymentStatusTextInputLayout.editText?.setOnClickListener(this)

        DrawableUtil.setBorderedView(binding.clearButton)
        binding.clearButton.setTextColor(Theme.primaryColor)
        // The listener receives the default request before resetDataList clears the companion
        // values; resetDataList changes only those values, not the field texts.
        binding.clearButton.setOnClickListener {
            val items = GetReservationListRequest(true, true, 200, 25, 1, 25, false)
            closeListener?.onReservationBottomSheetClosed(items)
            resetDataList()
        }

        // Null companion values leave a field empty, which the search click later reads as no
        // filter for that field.
        binding.nameTextInputEditText.setText(name)
        binding.surnameTextInputEditText.setText(surname)
        binding.reservationNumberTextInputEditText.setText(reservationNumber)
        binding.pnrNumberTextInputEditText.setText(pnrNumber)
        binding.orderNumberTextInputEditText.setText(orderNumber)

        binding.reservationStartDateTextInputEditText.setText(reservationStartDate)
        binding.reservationEndDateTextInputEditText.setText(reservationEndDate)

        binding.saleStartDateTextInputEditText.setText(salesStartDate)
        binding.saleEndDateTextInputEditText.setText(salesEndDate)

        binding.cancelStartDateTextInputEditText.setText(cancelStartDate)
        binding.cancelEndDateTextInputEditText.setText(cancelEndDate)

        binding.reservationStatusTextInputEditText.setText(reservationStatus)
        binding.paymentStatusTextInputEditText.setText(paymentStatus)

        // The search button shares onClick with the fields and is matched in its last branch.
        binding.searchFlightButton.setOnClickListener(this)

        // Both dialogs read the companion lists now, so they must be built after those lists hold
        // the values to restore.
        configurePaymentStatusDialog()
        configureReservationStatusDialog()
    }

    /**
     * Builds a single-choice dialog over R.array.payment_status. The row the user taps is held in
     * a local variable captured by both the item and OK callbacks, and OK copies it into
     * selectedPaymentStatuses and shows the matching label.
     */
    private fun configurePaymentStatusDialog() {
        // -1 means nothing chosen yet; pressing OK while it is -1 changes nothing.
        var checkedItem = -1

        // Picks the lowest of 0 to 4 present in the list, e.g. ["3"] gives 3; a list holding only
        // values outside 0..4 leaves -1.
        for (i in 0 until 5) {
            if (selectedPaymentStatuses.contains(i.toString())) {
                checkedItem = i
                break
            }
        }

        // activity?.let yields null when the fragment has no activity, leaving the dialog null.
        paymentStatusesDialog = activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.reservation_monitoring_bottom_sheet_payment_status)
            builder.setNegativeButton(R.string.reservation_monitoring_bottom_sheet_dialog_cancel) { _, _ ->
                paymentStatusesDialog?.dismiss()
            }
            builder.setPositiveButton(R.string.reservation_monitoring_bottom_sheet_dialog_ok) { _, _ ->
                if (checkedItem != -1) {
                    // Writes slot 0 instead of appending, so repeated OKs keep one index: []
                    // becomes ["1"], and choosing row 4 afterwards gives ["4"].
                    if (selectedPaymentStatuses.size < 1) {
                        selectedPaymentStatuses.add(checkedItem.toString())
                    } else {
                        selectedPaymentStatuses[0] = checkedItem.toString()
                    }

                    // The label comes from the same array the radio list shows, indexed by the
                    // stored number, so field text and stored index stay in step.
                    binding.paymentStatusTextInputEditText.setText(
                        builder.context.resources.getStringArray(R.array.payment_status)[selectedPaymentStatuses.first().toInt()]
                    )
                }
                paymentStatusesDialog?.dismiss()
            }
            // The preselected radio comes from the list's first element, e.g. ["2"] checks the
            // third row; an empty list passes -1, which checks none. Tapping a row only updates
            // checkedItem until OK is pressed.
            builder.setSingleChoiceItems(
                R.array.payment_status,
                if (selectedPaymentStatuses.size > 0) selectedPaymentStatuses.first()
                    .toInt() else -1
            ) { _, item ->
                checkedItem = item
            }
            // create() builds the dialog without showing it; onClick shows it.
            builder.create()
        }
    }

    /**
     * Same flow as the payment dialog over R.array.reservation_status, writing
     * selectedReservationStatuses and the reservation status field.
     */
    private fun configureReservationStatusDialog() {
        // Shared by the item and OK callbacks below; it stays set after Cancel, so a later OK
        // stores the last row tapped.
        var checkedItem = -1

        for (i in 0 until 5) {
            if (selectedReservationStatuses.contains(i.toString())) {
                checkedItem = i
                break
            }
        }

        reservationStatusesDialog = activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.reservation_monitoring_bottom_sheet_reservation_status)
            builder.setNegativeButton(R.string.reservation_monitoring_bottom_sheet_dialog_cancel) { _, _ ->
                reservationStatusesDialog?.dismiss()
            }
            builder.setPositiveButton(R.string.reservation_monitoring_bottom_sheet_dialog_ok) { _, _ ->
                if (checkedItem != -1) {
                    // As in the payment dialog, slot 0 is replaced so the list holds one index.
                    if (selectedReservationStatuses.size < 1) {
                        selectedReservationStatuses.add(checkedItem.toString())
                    } else {
                        selectedReservationStatuses[0] = checkedItem.toString()
                    }

                    binding.reservationStatusTextInputEditText.setText(
                        builder.context.resources.getStringArray(R.array.reservation_status)[selectedReservationStatuses.first().toInt()]
                    )
                }
                reservationStatusesDialog?.dismiss()
            }
            builder.setSingleChoiceItems(
                R.array.reservation_status,
                if(selectedReservationStatuses.size > 0) selectedReservationStatuses.first().toInt() else -1
            ) { _, item ->
                checkedItem = item
            }
            builder.create()
        }

    }

    /**
     * Dispatches by comparing ids: each date field opens the range picker with its own title, the
     * status fields show their dialogs, and the search button builds the request.
     */
    override fun onClick(view: View?) {
        // Branches are tried in order and only the first matching one runs.
        when {
            // The start and end fields open the same range picker; only the title differs, and
            // onDateRangeSelected uses it to choose the field pair.
            view?.id == binding.reservationStartDateTextInputLayout.editText?.id -> {
                getContext()?.let {
                    showDatePicker(it.getString(R.string.reservation_monitoring_bottom_sheet_reservation_start_date_title))
                }
            }
            view?.id == binding.reservationEndDateTextInputLayout.editText?.id -> {
                getContext()?.let {
                    showDatePicker(it.getString(R.string.reservation_monitoring_bottom_sheet_reservation_end_date_title))
                }
            }
            view?.id == binding.saleStartDateTextInputLayout.editText?.id -> {
                getContext()?.let {
                    showDatePicker(it.getString(R.string.reservation_monitoring_bottom_sheet_sale_start_date_title))
                }
            }
            view?.id == binding.saleEndDateTextInputLayout.editText?.id -> {
                getContext()?.let {
                    showDatePicker(it.getString(R.string.reservation_monitoring_bottom_sheet_sale_end_date_title))
                }
            }
            view?.id == binding.cancelStartDateTextInputLayout.editText?.id -> {
                getContext()?.let {
                    showDatePicker(it.getString(R.string.reservation_monitoring_bottom_sheet_cancel_start_date_title))
                }
            }
            view?.id == binding.cancelEndDateTextInputLayout.editText?.id -> {
                getContext()?.let {
                    showDatePicker(it.getString(R.string.reservation_monitoring_bottom_sheet_cancel_end_date_title))
                }
            }
            // The context check only requires the fragment to be attached; the dialog itself was
            // built in onViewCreated.
            view?.id == binding.paymentStatusTextInputLayout.editText?.id -> {
                getContext()?.let {
                    paymentStatusesDialog?.show()
                }
            }

            view?.id == binding.reservationStatusTextInputLayout.editText?.id -> {
                getContext()?.let {
                    reservationStatusesDialog?.show()
                }
            }

            // Reads each text field, mirrors it into the companion and the request, and hands the
            // request to closeListener; empty text becomes null in both places.
            view?.id == binding.searchFlightButton.id -> {
                // Starts from the same constructor arguments as the clear button, so an empty form
                // produces the same base request.
                val reservationListRequest = GetReservationListRequest(true, true, 200, 25, 1, 25, false)

                // For example, "" clears name and sends a null customerName, while "abc" is stored
                // in name and sent as customerName.
                val customerName = binding.nameTextInputEditText.text.toString()
                if (customerName.isEmpty()) {
                    name = null
                    reservationListRequest.customerName = null
                } else {
                    name = customerName
                    reservationListRequest.customerName = customerName
                }

                val customerSurname = binding.surnameTextInputEditText.text.toString()
                if (customerSurname.isEmpty()) {
                    surname = null
                    reservationListRequest.customerSurname = null
                } else {
                    surname = customerSurname
                    reservationListRequest.customerSurname = customerSurname
                }

                // The reservation number field fills pxmBookingNumber, while the order number
                // field below fills supplierBookingNumber.
                val reservationNo = binding.reservationNumberTextInputEditText.text.toString()
                if (reservationNo.isEmpty()) {
                    reservationNumber = null
                    reservationListRequest.pxmBookingNumber = null
                } else {
                    reservationNumber = reservationNo
                    reservationListRequest.pxmBookingNumber = reservationNo
                }

                val orderNo = binding.orderNumberTextInputEditText.text.toString()
                if (orderNo.isEmpty()) {
                    orderNumber = null
                    reservationListRequest.supplierBookingNumber = null
                } else {
                    orderNumber = orderNo
                    reservationListRequest.supplierBookingNumber = orderNo
                }

                val pnrNo = binding.pnrNumberTextInputEditText.text.toString()
                if (pnrNo.isEmpty()) {
                    pnrNumber = null
                    reservationListRequest.pnrNo = null
                } else {
                    pnrNumber = pnrNo
                    reservationListRequest.pnrNo = pnrNo
                }

                // Each date group adds at most one criterion. A start date gives from, plus to
                // when the end is also set, and an end date alone gives a to-only criterion from
                // the later block. Example: start "05.03.24" and empty end add {type 0, from};
                // empty start and end "10.03.24" add {type 0, to}; both filled add one criterion
                // with both.
                val reservationStartDateValue =
                    binding.reservationStartDateTextInputEditText.text.toString()

                if (reservationStartDateValue.isEmpty()) {
                    reservationStartDate = null
                } else {
                    reservationStartDate = reservationStartDateValue
                    val reservationDateCriteria = DateCriteria()
                    reservationDateCriteria.type = 0
                    // Parses the field with "dd.MM.yy" and reformats it with
                    // DATE_TIME_SHORT_FOR_WS; text that does not match the pattern makes parse
                    // throw ParseException.
                    reservationDateCriteria.from = SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).format(
                        SimpleDateFormat("dd.MM.yy").parse(reservationStartDateValue)
                    )

                    val reservationEndDateValue =
                        binding.reservationEndDateTextInputEditText.text.toString()

                    // The end date joins this criterion only because a start date exists here.
                    if (reservationEndDateValue.isNotEmpty()) {
                        reservationEndDate = reservationEndDateValue
                        reservationDateCriteria.to = SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).format(
                            SimpleDateFormat("dd.MM.yy").parse(reservationEndDateValue)
                        )
                    } else {
                        reservationEndDate = null
                    }

                    // dateCriterias?.add adds nothing if the request's list is null.
                    reservationListRequest.dateCriterias?.add(reservationDateCriteria)
                }

                val reservationEndDateValue =
                    binding.reservationEndDateTextInputEditText.text.toString()

                // Reads the companion reservationStartDate, which was set or cleared just above,
                // so this end-only branch runs only when the start field was empty.
                if (reservationStartDate.isNullOrEmpty() && reservationEndDateValue.isNotEmpty()) {
                    reservationEndDate = reservationEndDateValue
                    val reservationEndDateCriteria = DateCriteria()
                    reservationEndDateCriteria.type = 0
                    reservationEndDateCriteria.to = SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).format(
                        SimpleDateFormat("dd.MM.yy").parse(reservationEndDateValue)
                    )
                    reservationListRequest.dateCriterias?.add(reservationEndDateCriteria)
                }


                // Sale dates follow the reservation-date logic with criterion type 1.
                val saleStartDateValue = binding.saleStartDateTextInputEditText.text.toString()
                if (saleStartDateValue.isEmpty()) {
                    salesStartDate = null
                } else {
                    salesStartDate = saleStartDateValue
                    val soldDateCriteria = DateCriteria()
                    soldDateCriteria.type = 1
                    soldDateCriteria.from = SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).format(
                        SimpleDateFormat("dd.MM.yy").parse(saleStartDateValue)
                    )

                    val saleEndDateValue = binding.saleEndDateTextInputEditText.text.toString()
                    if (saleEndDateValue.isNotEmpty()) {
                        salesEndDate = saleEndDateValue
                        soldDateCriteria.to = SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).format(
                            SimpleDateFormat("dd.MM.yy").parse(saleEndDateValue)
                        )
                    } else {
                        salesEndDate = null
                    }
                    reservationListRequest.dateCriterias?.add(soldDateCriteria)
                }

                // End-only sale criterion, gated on salesStartDate set or cleared just above.
                val saleEndDateValue = binding.saleEndDateTextInputEditText.text.toString()
                if (salesStartDate.isNullOrEmpty() && saleEndDateValue.isNotEmpty()) {
                    salesEndDate = saleEndDateValue
                    val soldEndDateCriteria = DateCriteria()
                    soldEndDateCriteria.type = 1
                    soldEndDateCriteria.to = SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).format(
                        SimpleDateFormat("dd.MM.yy").parse(saleEndDateValue)
                    )
                    reservationListRequest.dateCriterias?.add(soldEndDateCriteria)
                }


                // Cancel dates follow the same logic with criterion type 2.
                val cancelStartDateValue =
                    binding.cancelStartDateTextInputEditText.text.toString()

                if (cancelStartDateValue.isEmpty()) {
                    cancelStartDate = null
                } else {
                    cancelStartDate = cancelStartDateValue
                    val cancelDateCriteria = DateCriteria()
                    cancelDateCriteria.type = 2
                    cancelDateCriteria.from = SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).format(
                        SimpleDateFormat("dd.MM.yy").parse(cancelStartDateValue)
                    )

                    val cancelEndDateValue = binding.cancelEndDateTextInputEditText.text.toString()
                    if (cancelEndDateValue.isNotEmpty()) {
                        cancelEndDate = cancelEndDateValue
                        cancelDateCriteria.to = SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).format(
                            SimpleDateFormat("dd.MM.yy").parse(cancelEndDateValue)
                        )
                    } else {
                        cancelEndDate = null
                    }
                    reservationListRequest.dateCriterias?.add(cancelDateCriteria)
                }

                // End-only cancel criterion, gated on cancelStartDate set or cleared just above.
                val cancelEndDateValue = binding.cancelEndDateTextInputEditText.text.toString()
                if (cancelStartDate.isNullOrEmpty() && cancelEndDateValue.isNotEmpty()) {
                    cancelEndDate = cancelEndDateValue
                    val cancelEndDateCriteria = DateCriteria()
                    cancelEndDateCriteria.type = 2
                    cancelEndDateCriteria.to = SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).format(
                        SimpleDateFormat("dd.MM.yy").parse(cancelEndDateValue)
                    )
                    reservationListRequest.dateCriterias?.add(cancelEndDateCriteria)
                }

                // The label text is kept in the companion so the field shows it again the next
                // time the sheet opens.
                val reservationStatusValue =
                    binding.reservationStatusTextInputEditText.text.toString()
                if (reservationStatusValue.isEmpty()) {
                    reservationStatus = null
                    reservationListRequest.reservationStatuses = ArrayList()
                } else {
                    reservationStatus = reservationStatusValue
                    reservationListRequest.reservationStatuses =
                        ArrayList<String>(listOf(reservationStatusValue))
                }

                val paymentStatusValue = binding.paymentStatusTextInputEditText.text.toString()
                if (paymentStatusValue.isEmpty()) {
                    paymentStatus = null
                    reservationListRequest.paymentStatuses = ArrayList()
                } else {
                    paymentStatus = paymentStatusValue
                    reservationListRequest.paymentStatuses = ArrayList(
                        listOf(
                            paymentStatusValue
                        )
                    )
                }

                // These assignments run last, so the request carries the companion index lists
                // themselves; later dialog choices write into the same list objects until
                // resetDataList replaces them.
                reservationListRequest.paymentStatuses = selectedPaymentStatuses
                reservationListRequest.reservationStatuses = selectedReservationStatuses

                // The request is sent even when every field is empty, in which case no date
                // criteria are added.
                closeListener?.onReservationBottomSheetClosed(reservationListRequest)
            }
        }

    }

    /**
     * Opens a Material date-range picker titled with the tapped field's title and, on OK, passes
     * the range and that same title to onDateRangeSelected.
     */
    internal fun showDatePicker(title: String) {
        // Ignores taps while a picker opened in the last 2000 ms, so a double tap does not stack
        // two pickers.
        if (datePickerClicked) {
            return
        }

        datePickerClicked = true

        val constraintsBuilderRange = CalendarConstraints.Builder()
        val builder = MaterialDatePicker.Builder.dateRangePicker()

        // Opens the calendar at the month of the current time.
        constraintsBuilderRange.setOpenAt(Date().time)
        builder.setTitleText(title)
        builder.setCalendarConstraints(constraintsBuilderRange.build())

        val typedValue = TypedValue()
        // Resolves the theme's materialCalendarTheme attribute to a style resource id and applies
        // it to the picker; getContext()!! throws if the fragment is detached.
        getContext()!!.theme.resolveAttribute(R.attr.materialCalendarTheme, typedValue, true)
        builder.setTheme(typedValue.data)

        val picker = builder.build()

        picker.addOnPositiveButtonClickListener {
            // The selection holds nullable UTC day starts; each one becomes local midnight of its
            // day only when present.
            onDateRangeSelected(
                it.first?.let { date -> DateUtil.utcDayToLocalDate(date) },
                it.second?.let { date -> DateUtil.utcDayToLocalDate(date) },
                title
            )
        }
        // Without an activity the picker is never shown, yet the flag is still set and later
        // cleared.
        activity?.let {
            picker.show(
                it.supportFragmentManager,
                picker.toString()
            )
        }

        // Handler() binds to the calling thread's looper; the flag is cleared 2000 ms after this
        // call, whether or not the picker is still open.
        Handler().postDelayed({
            datePickerClicked = false
        }, 2000)
    }

    /**
     * Clears every companion value so the next onViewCreated shows an empty form.
     */
    fun resetDataList() {
        name = null
        surname = null
        reservationNumber = null
        pnrNumber = null
        orderNumber = null

        reservationStartDate = null
        reservationEndDate = null

        salesStartDate = null
        salesEndDate = null

        cancelStartDate = null
        cancelEndDate = null

        reservationStatus = null
        paymentStatus = null

        // New lists are assigned instead of clearing the old ones, so a request that already holds
        // the old list objects keeps their contents; the dialog callbacks read the property each
        // time and pick up the new lists.
        selectedPaymentStatuses = ArrayList()
        selectedReservationStatuses = ArrayList()
    }

    /**
     * Debounce flag for showDatePicker; true from opening a picker until the delayed reset.
     */
    var datePickerClicked = false



    /**
     * Single-date callback: the title chooses one field, which gets the date in
     * RESERVATION_FILTER_DATE_FORMAT_UI; an unmatched title or a detached fragment, where
     * getString is not reached and the comparison is against null, changes nothing.
     */
    override fun onDateSelected(date: Date, title: String) {
        val context = getContext()
        if (title == context?.getString(R.string.reservation_monitoring_bottom_sheet_reservation_start_date_title)) {
            binding.reservationStartDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(date)
            )

        } else if (title == context?.getString(R.string.reservation_monitoring_bottom_sheet_reservation_end_date_title)) {
            binding.reservationEndDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(date)
            )
        } else if (title == context?.getString(R.string.reservation_monitoring_bottom_sheet_sale_start_date_title)) {
            binding.saleStartDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(date)
            )
        } else if (title == context?.getString(R.string.reservation_monitoring_bottom_sheet_sale_end_date_title)) {
            binding.saleEndDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(date)
            )
        } else if (title == context?.getString(R.string.reservation_monitoring_bottom_sheet_cancel_start_date_title)) {
            binding.cancelStartDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(date)
            )
        } else if (title == context?.getString(R.string.reservation_monitoring_bottom_sheet_cancel_end_date_title)) {
            binding.cancelEndDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(date)
            )
        }
    }

    /**
     * The title of either field in a group fills both of that group's fields: confirming from the
     * sale end field sets sale start to dateStart and sale end to dateEnd. An unmatched title or a
     * detached fragment changes nothing.
     */
    override fun onDateRangeSelected(dateStart: Date?, dateEnd: Date?, title: String) {
        val context = getContext()
        if (title == context?.getString(R.string.reservation_monitoring_bottom_sheet_reservation_start_date_title)) {
            binding.reservationStartDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(dateStart)
            )
            binding.reservationEndDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(dateEnd)
            )
        } else if (title == context?.getString(R.string.reservation_monitoring_bottom_sheet_reservation_end_date_title)) {
            binding.reservationStartDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(dateStart)
            )
            binding.reservationEndDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(dateEnd)
            )
        } else if (title == context?.getString(R.string.reservation_monitoring_bottom_sheet_sale_start_date_title)) {
            binding.saleStartDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(dateStart)
            )
            binding.saleEndDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(dateEnd)
            )
        } else if (title == context?.getString(R.string.reservation_monitoring_bottom_sheet_sale_end_date_title)) {
            binding.saleStartDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(dateStart)
            )
            binding.saleEndDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(dateEnd)
            )
        } else if (title == context?.getString(R.string.reservation_monitoring_bottom_sheet_cancel_start_date_title)) {
            binding.cancelStartDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(dateStart)
            )
            binding.cancelEndDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(dateEnd)
            )
        } else if (title == context?.getString(R.string.reservation_monitoring_bottom_sheet_cancel_end_date_title)) {
            binding.cancelStartDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(dateStart)
            )
            binding.cancelEndDateTextInputEditText.setText(
                SimpleDateFormat(
                    FormatSetting.RESERVATION_FILTER_DATE_FORMAT_UI
                ).format(dateEnd)
            )
        }
    }

    /**
     * Wraps the base dialog so that each time it is shown, the sheet container is expanded and
     * given a new background.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).let { dialog ->
            (dialog as BottomSheetDialog).apply {
                // The sheet container is looked up in the show listener, once the dialog is
                // showing; !! throws if the design_bottom_sheet layout is not found.
                setOnShowListener { di ->
                    (di as BottomSheetDialog)
                        .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
                        .let { layout ->
                            val behavior = BottomSheetBehavior.from(layout)
                            // Expanded skips the collapsed peek height, so the whole form is
                            // visible at once.
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            // The background comes from the inherited createMaterialShapeDrawable,
                            // built for this layout.
                            ViewCompat.setBackground(layout, createMaterialShapeDrawable(layout))
                        }
                }
            }
        }
}
