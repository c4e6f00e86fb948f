/*
 * Drives the flight search form: origin and destination, one-way or round trip, travel dates,
 * passengers with class and currency, and a non-stop toggle. Locations arrive as
 * LocationSearchSelectionEvent through EventBus. Dates come from a MaterialDatePicker bounded by
 * check-in dates fetched from the server. Passengers, class and currency come back through
 * onConfirm from OthersPickerFragment. On search, isValid gates priceSearch, which builds and
 * persists a PriceSearchRequest, posts it, and pages the results with the returned search id;
 * those results and the filter requests derived from them go into TourVisioSessionUtil before
 * FlightSearchActivity opens. Last-used values are read back from TourVisioDataStore when the view
 * is created, so the form reopens with the previous search.
 */
package com.miralio.tourvisio.fragments.flight

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.miralio.core.coreui.Theme
import com.miralio.core.coreui.helpers.SizeHelper
import com.miralio.tourvisio.R
import com.miralio.tourvisio.activities.common.SearchLocationActivity
import com.miralio.tourvisio.activities.flight.FlightSearchActivity
import com.miralio.tourvisio.databinding.FlightFragmentBinding
import com.miralio.tourvisio.fragments.common.CheckInDateFetchListener
import com.miralio.tourvisio.fragments.common.CurrencyListFetchListener
import com.miralio.tourvisio.fragments.common.TourVisioFragment
import com.miralio.tourvisio.fragments.common.TourVisioMainBaseFragment
import com.miralio.tourvisio.models.AutoCompleteResponseItem
import com.miralio.tourvisio.models.Currency
import com.miralio.tourvisio.models.Passenger
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.dto.request.CheckInDatesRequest
import com.miralio.tourvisio.models.dto.request.Destination
import com.miralio.tourvisio.models.dto.request.FilterRequestItem
import com.miralio.tourvisio.models.dto.request.GetPagingDataRequest
import com.miralio.tourvisio.models.dto.request.PriceSearchRequest
import com.miralio.tourvisio.models.dto.response.CheckInDatesResponse
import com.miralio.tourvisio.models.dto.response.FilterItem
import com.miralio.tourvisio.models.dto.response.GetPagingDataResponse
import com.miralio.tourvisio.models.dto.response.PriceSearchResponse
import com.miralio.tourvisio.models.enums.AutoCompleteType
import com.miralio.tourvisio.models.enums.FilterType
import com.miralio.tourvisio.models.enums.FlightClass
import com.miralio.tourvisio.models.enums.FlightServiceTypes
import com.miralio.tourvisio.models.enums.PassengerType
import com.miralio.tourvisio.models.enums.ProductType
import com.miralio.tourvisio.models.events.LocationSearchSelectionEvent
import com.miralio.tourvisio.settings.FormatSetting
import com.miralio.tourvisio.settings.TourVisioConstants
import com.miralio.tourvisio.settings.TourVisioSettings
import com.miralio.tourvisio.utils.DateUtil
import com.miralio.tourvisio.utils.DialogUtil
import com.miralio.tourvisio.utils.NetworkManager
import com.miralio.tourvisio.utils.TourVisioDataStore
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import com.miralio.tourvisio.views.DateSelectionListener
import com.miralio.tourvisio.views.MainCheckView
import com.miralio.tourvisio.views.MainCheckViewOnClickListener
import com.miralio.tourvisio.views.MainInputView
import com.miralio.tourvisio.views.MainInputViewOnClickListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FlightFragment : TourVisioMainBaseFragment(), MainInputViewOnClickListener,
    MainCheckViewOnClickListener, View.OnClickListener, DateSelectionListener, CurrencyListFetchListener,
    OtherPickerFlightCallBack {

    private lateinit var _binding: FlightFragmentBinding
    private val binding get() = _binding
    /**
     * Set in onViewCreated by casting parentFragment, so this fragment must be hosted inside a
     * TourVisioFragment. That parent shows and dismisses the search progress.
     */
    lateinit var parentFrag: TourVisioFragment

    /**
     * Chosen origin and destination. isValid requires both, and swapDestinations exchanges them.
     */
    private var fromModel: AutoCompleteResponseItem? = null
    private var toModel: AutoCompleteResponseItem? = null
    /**
     * Day values picked in the calendar. checkOutDate is used only for round trips.
     */
    private var checkInDate: Date? = null
    private var checkOutDate: Date? = null
    private var passengers: ArrayList<Passenger>? = null
    private var selectedClass: FlightClass? = null
    /**
     * True means one-way. It drives the check-out field's visibility, the validation rules and the
     * service type sent.
     */
    private var isOneWaySelected: Boolean = true
    /**
     * Tap guards. Each one blocks a second picker while one is opening, and is cleared a second
     * after the picker is shown; the others guard is also cleared on a currency fetch error.
     */
    private var otherPickerClicked = false
    private var datePickerClicked = false
    /**
     * Cached available dates. Once this is set, getCheckInDates skips the network and only opens
     * the picker. Its first and last entries bound the calendar.
     */
    private var checkInDatesResponse: CheckInDatesResponse? = null

    companion object {
        @JvmStatic
        fun newInstance() =
            FlightFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FlightFragmentBinding.inflate(inflater, container, false)
        // Guarded so that a recreated view does not register the same subscriber twice.
        // onDestroyView unregisters it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFrag = parentFragment as TourVisioFragment
        binding.rootContainer.setBackgroundColor(Theme.primaryColor)

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_baseline_flight_takeoff_24)?.let { icon ->
                binding.fromView.setIcon(
                    icon,
                    Theme.primaryColor
                )
            }
        }

        binding.fromView.setTitle(getString(R.string.flight_search_from))
        binding.fromView.setListener(this)

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_baseline_flight_land_24)?.let { icon ->
                binding.toView.setIcon(icon, Theme.secondaryColor)
            }
        }

        binding.toView.setTitle(getString(R.string.flight_search_to))
        binding.toView.setListener(this)

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_baseline_date_range_24)?.let { icon ->
                binding.checkInDateView.setIcon(
                    icon,
                    Color.BLACK
                )
            }
        }

        binding.checkInDateView.setTitle(getString(R.string.flight_search_check_in_date))
        binding.checkInDateView.setListener(this)

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_baseline_date_range_24)?.let { icon ->
                binding.checkOutDateView.setIcon(
                    icon,
                    Color.BLACK
                )
            }
        }

        binding.checkOutDateView.setTitle(getString(R.string.flight_search_check_out_date))
        binding.checkOutDateView.setListener(this)
        binding.checkOutDateView.visibility = View.GONE
        binding.dateSpace.visibility = View.GONE

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_baseline_airline_seat_recline_extra_24)?.let { icon ->
                binding.othersView.setIcon(
                    icon,
                    Color.BLACK
                )
            }
        }

        binding.othersView.setTitle(getString(R.string.flight_search_others_title))
        binding.othersView.setListener(this)

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_baseline_flight_24)?.let { icon ->
                binding.nonTransferView.setIcon(
                    icon,
                    Color.BLACK
                )
            }
        }

        binding.nonTransferView.setTitle(getString(R.string.flight_search_non_transfer))
        binding.nonTransferView.setListener(this)

        binding.selectionOneWayLayout.setOnClickListener(this)
        binding.selectionTwoWayLayout.setOnClickListener(this)

        binding.searchFlightButton.setBackgroundTintList(ColorStateList.valueOf(Theme.primaryColor))
        binding.searchFlightButton.setCornerRadius(
            context?.let { SizeHelper.convertDpToPixel(4f, it).toInt() }!!)
        // Restores the last trip type. setSelectedView must run after this so that the check-out
        // field's visibility matches.
        isOneWaySelected = !TourVisioDataStore().getIsLatestFlightRoundTrip()
        setSelectedView()

        // Saved locations are passed to the EventBus handler by a direct call, so the view text
        // and the model are set together.
        if (TourVisioDataStore().getLatestDeparturePointForFlight() != null) {
            onPostLocationSearchEvent(
                LocationSearchSelectionEvent(
                    subType = "searchLocationSubTypeFlightFrom",
                    autoCompleteResponseItem = TourVisioDataStore().getLatestDeparturePointForFlight()
                )
            )
        }

        if (TourVisioDataStore().getLatestArrivalPointForFlight() != null) {
            onPostLocationSearchEvent(
                LocationSearchSelectionEvent(
                    subType = "searchLocationSubTypeFlightTo",
                    autoCompleteResponseItem = TourVisioDataStore().getLatestArrivalPointForFlight()
                )
            )
        }

        // Exchanges the models, then clears both views before writing them again. A side whose new
        // value is null therefore ends up empty instead of keeping its old text.
        binding.swapDestinations.setOnClickListener {
            val temp = fromModel
            fromModel = toModel
            toModel = temp
            binding.toView.clear()
            binding.fromView.clear()
            toModel?.let { binding.toView.setValue(it.toString()) }
            fromModel?.let { binding.fromView.setValue(it.toString()) }
        }
        binding.swapDestinations.setCardBackgroundColor(ColorStateList.valueOf(Theme.primaryColor))
        // A search starts only when every required field passes isValid.
        binding.searchFlightButton.setOnClickListener {
            if (isValid()) {
                priceSearch()
            }
        }

        activity?.let {
            // Once logged in, dates are fetched without opening a picker, so the check-in and
            // check-out fields are prefilled. The title argument is not used on that path.
            TourVisioConstants.IS_LOGGED_IN.observe(viewLifecycleOwner) { isLoggedIn ->
                if (isLoggedIn)
                    getCheckInDates("null", false)
            }
        }

        this.activity?.let { activity ->
            TourVisioSettings.DEFAULT_CURRENCY.observe(viewLifecycleOwner) { defaultCurrency ->
                if (binding.othersView.getValue().isEmpty() || binding.othersView.getValue() == "...") {
                    // Defaults to one adult. The class comes from the last search if one is
                    // stored, and the last flight currency takes precedence over the default
                    // currency.
                    val passengers = arrayListOf((Passenger(PassengerType.Adult.type, 1)))
                    val defaultCurrencyLocal = TourVisioDataStore().getLatestFlightCurrencyCode() ?: defaultCurrency
                    if (TourVisioDataStore().getLatestFlightClass() != null) {
                        onConfirm(
                            passengers, FlightClass.from(
                                TourVisioDataStore().getLatestFlightClass()!!
                            ), Currency(defaultCurrencyLocal)
                        )
                    } else {
                        onConfirm(
                            passengers, null, Currency(defaultCurrencyLocal)
                        )
                    }

                }
            }
        }
    }

    override fun onViewClicked(view: MainInputView) {
        when (view.id) {
            binding.fromView.id -> {
                startActivity(Intent(this.activity, SearchLocationActivity::class.java)
                    .putExtra("searchLocationType", "searchLocationTypeFlight")
                    .putExtra("searchLocationSubType", "searchLocationSubTypeFlightFrom"))
            }
            binding.toView.id -> {
                // The destination search also receives the chosen origin.
                startActivity(Intent(this.activity, SearchLocationActivity::class.java)
                    .putExtra("searchLocationType", "searchLocationTypeFlight")
                    .putExtra("searchLocationSubType", "searchLocationSubTypeFlightTo")
                    .putExtra("searchLocationFromLocation", fromModel))
            }
            binding.checkInDateView.id -> {
                val title = getString(R.string.flight_search_check_in_date_picker_title)
                // Opens the picker, fetching the available dates first if they are not cached yet.
                getCheckInDates(title)
            }
            binding.checkOutDateView.id -> {
                val title = getString(R.string.flight_search_check_out_date_picker_title)
                getCheckInDates(title)
            }
            binding.othersView.id -> {
                // Currencies are loaded first. The picker opens from onFetched, and the flag is
                // cleared there or in onError.
                if (!otherPickerClicked) {
                    otherPickerClicked = true
                    getCurrencies(this)
                }
            }
        }
    }

    fun showDatePicker(title: String) {
        if (datePickerClicked)
            return

        datePickerClicked = true
        val constraintsBuilderRange = CalendarConstraints.Builder()
        // Calendar bounds come from the first and last available dates, using the first ten
        // characters of each entry with the short web-service format. A cached, non-empty date
        // list is required here.
        constraintsBuilderRange.setStart(SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).parse(checkInDatesResponse?.dates?.first()?.substring(0, 10)).time)
        constraintsBuilderRange.setEnd(SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).parse(checkInDatesResponse?.dates?.last()?.substring(0, 10)).time)
        // Days before today are disabled by default.
        constraintsBuilderRange.setValidator(DateValidatorPointForward.now())

        val builder = MaterialDatePicker.Builder.datePicker()

        if (title == getString(R.string.flight_search_check_out_date_picker_title)) {
            // For check-out, this validator replaces the default one, so days before the check-in
            // date are disabled.
            checkInDate?.let { constraintsBuilderRange.setValidator(DateValidatorPointForward.from(it.time)) }
        }

        // An existing check-out opens the picker at that day, with the range starting at check-in.
        // Otherwise an existing check-in opens at itself, and failing both, today is preselected.
        if (title == getString(R.string.flight_search_check_out_date_picker_title) && checkOutDate != null) {
            builder.setSelection(checkOutDate!!.time)
            constraintsBuilderRange.setOpenAt(checkOutDate!!.time)
            checkInDate?.let { constraintsBuilderRange.setStart(it.time) }
        } else if (title == getString(R.string.flight_search_check_in_date_picker_title) && checkInDate != null) {
            builder.setSelection(checkInDate!!.time)
            constraintsBuilderRange.setOpenAt(checkInDate!!.time)
        } else {
            builder.setSelection(Date().time)
        }

        builder.setTitleText(title)
        builder.setCalendarConstraints(constraintsBuilderRange.build())

        val typedValue = TypedValue()
        // Applies the calendar theme resolved from the current context theme.
        context!!.theme.resolveAttribute(R.attr.materialCalendarTheme, typedValue, true)
        builder.setTheme(typedValue.data)

        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            // MaterialDatePicker reports the selection as UTC milliseconds at the start of the
            // chosen day, which is turned into local midnight of that same day.
            onDateSelected(DateUtil.utcDayToLocalDate(picker.selection!!), title)
        }
        activity?.let { activity ->
            picker.show(activity.supportFragmentManager, picker.toString())
            // Re-enables the picker a second after it is shown, so taps within that second do not
            // stack pickers.
            Handler().postDelayed({
                datePickerClicked = false
            }, 1000)
        }
    }

    override fun onChecked(view: MainCheckView) {
        when (view.id) {
            // No action is taken on toggle. The non-transfer state is read from the view when the
            // request is built.
            binding.nonTransferView.id -> {

            }
        }
    }

    override fun onClick(p0: View?) {
        when {
            // The view must be non-null. Only the two trip-type cards use this listener, and
            // setSelectedView repaints after either tap.
            p0!!.id == binding.selectionOneWayLayout.id -> {
                isOneWaySelected = true
            }
            p0.id == binding.selectionTwoWayLayout.id -> {
                isOneWaySelected = false
            }
        }
        setSelectedView()
    }

    /**
     * Highlights the selected trip-type card with the theme colour and neutral text. It dims the
     * other card's text and icon with a fixed colour, and shows the check-out field and spacer
     * only for round trips.
     */
    fun setSelectedView() {
        if (isOneWaySelected) {
            binding.selectionOneWayLayout.setCardBackgroundColor(Theme.primaryColor)
            context?.let {
                val color = ContextCompat.getColor(it, R.color.neutral_six)
                binding.selectionOneWayTextView.setTextColor(color)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Tints the first compound drawable, which is the left one, so the text view
                    // must have one set. setTint needs API 21, and older devices keep the default
                    // tint.
                    binding.selectionOneWayTextView.compoundDrawables[0].setTint(color)
                }
            }
            context?.let {
                val color = ContextCompat.getColor(it, R.color.background)
                binding.selectionTwoWayLayout.setCardBackgroundColor(color)
            }
            binding.selectionTwoWayTextView.setTextColor(ColorStateList.valueOf(Color.parseColor("#20000000")))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.selectionTwoWayTextView.compoundDrawables[0].setTint(Color.parseColor("#20000000"))
            }
            binding.checkOutDateView.visibility = View.GONE
            binding.dateSpace.visibility = View.GONE
        } else {
            binding.selectionTwoWayLayout.setCardBackgroundColor(Theme.primaryColor)
            context?.let {
                val color = ContextCompat.getColor(it, R.color.neutral_six)
                binding.selectionTwoWayTextView.setTextColor(color)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.selectionTwoWayTextView.compoundDrawables[0].setTint(color)
                }
            }
            context?.let {
                val color = ContextCompat.getColor(it, R.color.background)
                binding.selectionOneWayLayout.setCardBackgroundColor(color)
            }
            binding.selectionOneWayTextView.setTextColor(ColorStateList.valueOf(Color.parseColor("#20000000")))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.selectionOneWayTextView.compoundDrawables[0].setTint(Color.parseColor("#20000000"))
            }
            binding.checkOutDateView.visibility = View.VISIBLE
            binding.dateSpace.visibility = View.VISIBLE
        }
    }

    @Subscribe
    fun onPostLocationSearchEvent(event: LocationSearchSelectionEvent) {
        if (event.subType == "searchLocationSubTypeFlightFrom") {
            binding.fromView.setValue(event.autoCompleteResponseItem.toString())
            fromModel = event.autoCompleteResponseItem
        } else if (event.subType == "searchLocationSubTypeFlightTo") {
            binding.toView.setValue(event.autoCompleteResponseItem.toString())
            toModel = event.autoCompleteResponseItem
        }
    }

    /**
     * Keeps check-out from falling before check-in. Example: with check-in on day 10 and check-out
     * on day 12, choosing check-in day 14 moves check-out to day 15. With check-in on day 10,
     * choosing check-out day 8 gives day 11. Equal days are kept, since neither after nor before
     * is true for them.
     */
    override fun onDateSelected(date: Date, title: String) {
        if (title == getString(R.string.flight_search_check_in_date_picker_title)) {
            checkInDate = date
            binding.checkInDateView.setValue(SimpleDateFormat(FormatSetting.DATE_TIME_FLIGHT_SEARCH).format(date))
            if (checkOutDate != null && checkInDate!!.after(checkOutDate)) {
                checkOutDate = DateUtil.addDays(checkInDate!!, 1)
                binding.checkOutDateView.setValue(SimpleDateFormat(FormatSetting.DATE_TIME_FLIGHT_SEARCH)
                    .format(checkOutDate))
            }
        } else if (title == getString(R.string.flight_search_check_out_date_picker_title)) {
            checkOutDate = date
            if (checkInDate != null && date.before(checkInDate)) {
                checkOutDate = DateUtil.addDays(checkInDate!!, 1)
                binding.checkOutDateView.setValue(SimpleDateFormat(FormatSetting.DATE_TIME_FLIGHT_SEARCH)
                    .format(checkOutDate))
            } else {
                binding.checkOutDateView.setValue(SimpleDateFormat(FormatSetting.DATE_TIME_FLIGHT_SEARCH)
                    .format(checkOutDate))
            }
        }
    }

    /**
     * Returns at once when the dates are cached. Otherwise it builds a request with the origin and
     * destination ids, when present, and fetches the dates. When showDialog is false, the result
     * prefills the date fields instead of opening the picker.
     */
    private fun getCheckInDates(title: String, showDialog: Boolean = true) {
        if (checkInDatesResponse != null) {
            if (showDialog)
                showDatePicker(title)
            return
        }
        val checkInDatesRequest =
            CheckInDatesRequest(arrayListOf(), arrayListOf(), 3)

        fromModel?.getLocationId()?.let { checkInDatesRequest.departureLocations?.add(Destination(it)) }
        toModel?.getLocationId()?.let { checkInDatesRequest.arrivalLocations?.add(Destination(it)) }

        progressViewHelper?.show()
        // Delegates to the listener-based overload with the built request. The result is cached,
        // so later taps skip the network.
        getCheckInDates(
            object : CheckInDateFetchListener {
                override fun onFetched(checkInDatesResponse: CheckInDatesResponse?) {
                    this@FlightFragment.checkInDatesResponse = checkInDatesResponse
                    if (showDialog)
                        showDatePicker(title)
                    else {
                        // The first available date becomes the check-in. A check-in stored from an
                        // earlier search is used only when it is later than that date. Example:
                        // with the first available day 5, a stored day 9 gives day 9, while a
                        // stored day 3 gives day 5.
                        val stringWithoutDay = SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).parse(
                            this@FlightFragment.checkInDatesResponse?.dates?.first()?.substring(0, 10)
                        )

                        if (TourVisioDataStore().getLatestFlightCheckInDate() == null) {
                            context?.getString(R.string.flight_search_check_in_date_picker_title)
                                ?.let { onDateSelected(stringWithoutDay, it) }
                        } else {
                            if (TourVisioDataStore().getLatestFlightCheckInDate()?.after(stringWithoutDay) == true) {
                                onDateSelected(
                                    TourVisioDataStore().getLatestFlightCheckInDate()!!,
                                    getString(R.string.flight_search_check_in_date_picker_title)
                                )
                            } else {
                                onDateSelected(
                                    stringWithoutDay, getString(
                                        R.string.flight_search_check_in_date_picker_title
                                    )
                                )
                            }
                        }
                        // Check-out defaults to the second available date, so the list needs at
                        // least two entries. A stored check-out is used under the same rule, and
                        // onDateSelected still pushes check-out past check-in when needed.
                        val stringWithoutDayForOut = SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).parse(
                            this@FlightFragment.checkInDatesResponse?.dates?.get(1)?.substring(0, 10)
                        )

                        if (TourVisioDataStore().getLatestFlightCheckOutDate() == null) {
                            context?.getString(R.string.flight_search_check_out_date_picker_title)
                                ?.let { onDateSelected(stringWithoutDayForOut, it) }
                        } else {
                            if (TourVisioDataStore().getLatestFlightCheckOutDate()?.after(stringWithoutDayForOut) == true) {
                                onDateSelected(
                                    TourVisioDataStore().getLatestFlightCheckOutDate()!!,
                                    getString(R.string.flight_search_check_out_date_picker_title)
                                )
                            } else {
                                onDateSelected(
                                    stringWithoutDayForOut, getString(
                                        R.string.flight_search_check_out_date_picker_title
                                    )
                                )
                            }
                        }
                    }
                }

                override fun onError() {
                }
            }, checkInDatesRequest
        )
    }

    /**
     * Runs after the currencies load. It opens the others picker with the currency list, the
     * current currency, class and passengers as arguments, and sets this fragment as the callback
     * that receives onConfirm.
     */
    override fun onFetched() {
        val othersPickerFragment = OthersPickerFragment()
        othersPickerFragment.arguments = Bundle()
        othersPickerFragment.otherPickerFlightCallBack = this
        othersPickerFragment.requireArguments().putParcelableArrayList("otherSelectionCurrencyModel", currencyList)
        othersPickerFragment.requireArguments().putParcelable("otherSelectionSelectedCurrencyModel", selectedCurrency)
        othersPickerFragment.requireArguments().putParcelable("otherSelectionSelectedClassModel", selectedClass)
        othersPickerFragment.requireArguments().putParcelableArrayList("otherSelectionSelectedPassengersModel", passengers)
        othersPickerFragment.show(requireActivity().supportFragmentManager, othersPickerFragment.tag)

        // Clears the tap guard a second after the picker is shown.
        Handler().postDelayed({
            otherPickerClicked = false
        }, 1000)
    }

    override fun onError() {
        // A failed currency fetch clears the guard at once, so the field can be tapped again.
        otherPickerClicked = false
    }

    /**
     * Stores the picked values and shows them in the others field as the passenger total, the
     * class label and the currency code. The list must be null or an ArrayList, otherwise the cast
     * throws. passengers must be non-null here, because sum needs a list.
     */
    override fun onConfirm(passengers: List<Passenger>?, flightClass: FlightClass?, currency: Currency?) {
        selectedClass = flightClass
        this.passengers = passengers as ArrayList<Passenger>?
        selectedCurrency = currency
        // Publishing the currency makes it the default for every observer, including the one in
        // onViewCreated.
        TourVisioSettings.DEFAULT_CURRENCY.value = selectedCurrency?.code
        binding.othersView.setValue(getString(
            R.string.flight_search_others_value,
            passengers.sum().toString(),
            getString(FlightClass.getStringId(selectedClass)),
            currency?.code
        ))
    }

    /**
     * Checks the fields in form order and reports only the first missing one. Check-out is
     * required only for round trips.
     */
    private fun isValid(): Boolean {
        if (fromModel == null) {
            Snackbar.make(binding.coordinator, getString(R.string.flight_search_from_validation), Snackbar.LENGTH_SHORT).show()
            return false
        } else if (toModel == null) {
            Snackbar.make(binding.coordinator, getString(R.string.flight_search_to_validation), Snackbar.LENGTH_SHORT).show()
            return false
        } else if (checkInDate == null) {
            Snackbar.make(binding.coordinator, getString(R.string.flight_search_check_in_validation), Snackbar.LENGTH_SHORT).show()
            return false
        } else if (!isOneWaySelected && checkOutDate == null) {
            Snackbar.make(binding.coordinator, getString(R.string.flight_search_check_out_validation), Snackbar.LENGTH_SHORT).show()
            return false
        } else if (passengers == null || selectedCurrency == null) {
            Snackbar.make(binding.coordinator, getString(R.string.flight_search_others_validation), Snackbar.LENGTH_SHORT).show()
            return false
        } else {
            // Valid request
            return true
        }
    }

    private fun priceSearch(request: PriceSearchRequest? = null) {
        // Starts with an empty checkIn and the selected class. The form branch fills in the rest,
        // while a replayed request replaces this one entirely.
        var newRequest = PriceSearchRequest(CheckAllotment = false, checkIn = "", flightClasses = selectedClass)

        if (request == null) {
            // Maps the autocomplete type id to a location type id, which the item uses to build
            // its location entry. A null result leaves the list empty.
            val toTypeId = toModel?.type?.let { AutoCompleteType.fromId(it) }?.mapLocationType()?.id()
            newRequest.arrivalLocations = listOfNotNull(toModel?.departureLocation(toTypeId))

            val fromTypeId = fromModel?.type?.let { AutoCompleteType.fromId(it) }?.mapLocationType()?.id()
            newRequest.departureLocations = listOfNotNull(fromModel?.departureLocation(fromTypeId))

            newRequest.checkIn =
                SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).format(checkInDate)
            // Each search persists its inputs in TourVisioDataStore, so the form can be restored
            // next time.
            TourVisioDataStore().setLatestFlightCheckInDate(checkInDate)

            if (isOneWaySelected) {
                newRequest.serviceTypes = listOf(FlightServiceTypes.OneWay.id)
            } else {
                newRequest.serviceTypes = listOf(FlightServiceTypes.RoundTrip.id)
                // Nights are the whole days between the two dates, truncated. Example: dates
                // 259,200,000 ms apart give 3. If either date is null, the !! throws.
                newRequest.night = (checkInDate?.time?.let { time ->
                    checkOutDate?.time?.minus(time)
                }?.let {
                    TimeUnit.DAYS.convert(it, TimeUnit.MILLISECONDS).toInt()
                })!!
                TourVisioDataStore().setLatestFlightCheckOutDate(checkOutDate)
            }
            TourVisioDataStore().setLatestFlightRoundTrip(!isOneWaySelected)

            if (selectedClass != null) {
                TourVisioDataStore().setLatestFlightClass(selectedClass?.i)
            }

            if (selectedCurrency != null) {
                TourVisioDataStore().setLatestFlightCurrencyCode(selectedCurrency?.code)
            }

            newRequest.passengers = passengers
            // checkAllotment is set to true here, after the constructor's false.
            newRequest.checkAllotment = true
            newRequest.productType = ProductType.Flight.id
            newRequest.showOnlyNonStopFlight = binding.nonTransferView.isChecked

            // Supported flight response list types
            newRequest.supportedFlightReponseListTypes?.add(2)
            newRequest.supportedFlightReponseListTypes?.add(3)

            // Calculate Fees
            newRequest.calculateFlightFees = true

            // Latest Values
            TourVisioSessionUtil.flightCheckInDate = checkInDate
            TourVisioSessionUtil.flightCheckOutDate = checkOutDate
            TourVisioSessionUtil.flightFromLocation = fromModel
            TourVisioSessionUtil.flightToLocation = toModel
            TourVisioSessionUtil.flightPassengers = passengers
            TourVisioSessionUtil.flightClass = selectedClass
            // Stores the service type from the first entry, which is the only one set above.
            TourVisioSessionUtil.flightFlightServiceTypes =
                newRequest.serviceTypes[0]?.let { FlightServiceTypes.fromId(it) }
            TourVisioDataStore().setLatestArrivalPointForFlight(toModel)
            TourVisioDataStore().setLatestDeparturePointForFlight(fromModel)
        } else {
            newRequest = request
        }

        // Progress stays up across both calls. It is dismissed on any failure or once paging
        // succeeds.
        parentFrag.showProgress()
        NetworkManager().getAPIService()?.priceSearch(newRequest)?.enqueue(
            object : Callback<TourVisioResponse<PriceSearchResponse>> {
                override fun onResponse(
                    call: Call<TourVisioResponse<PriceSearchResponse>>,
                    response: Response<TourVisioResponse<PriceSearchResponse>>
                ) {
                    // A failure is either a non-2xx response or a header without success. The
                    // first header message is shown when present, otherwise a network error.
                    if (!response.isSuccessful || response.body()?.header?.success != true) {
                        this@FlightFragment.activity?.let {
                            val message = response.body()?.header?.messages?.get(0)?.message
                            if (message != null) DialogUtil(it).showInfo(message) else DialogUtil(it).showNetworkError()
                        }
                        parentFrag.dismissProgress()
                        return
                    }
                    // The search id is kept in the session and used to page the results.
                    response.body()?.body?.searchId?.let { searchId ->
                        TourVisioSessionUtil.priceSearchId = searchId
                        getPagingData(searchId)
                    }
                }

                override fun onFailure(call: Call<TourVisioResponse<PriceSearchResponse>>, t: Throwable) {
                    activity?.let { DialogUtil(it).showNetworkError() }
                    parentFrag.dismissProgress()
                }
            }
        )
    }

    private fun getPagingData(searchId: String) {
        val data = GetPagingDataRequest(
            searchId = searchId
        )
        val apiService = NetworkManager().getAPIService()
        val getPagingData = apiService?.getPagingData(data)
        getPagingData?.enqueue(object : Callback<TourVisioResponse<GetPagingDataResponse>> {
            override fun onResponse(
                call: Call<TourVisioResponse<GetPagingDataResponse>>,
                response: Response<TourVisioResponse<GetPagingDataResponse>>
            ) {
                if (!response.isSuccessful || response.body()?.header?.success != true) {
                    this@FlightFragment.activity?.let {
                        val message = response.body()?.header?.messages?.get(0)?.message
                        if (message != null) DialogUtil(it).showInfo(message) else DialogUtil(it).showNetworkError()
                    }
                    parentFrag.dismissProgress()
                    return
                }
                parentFrag.dismissProgress()
                // Stores the flight results and clears the hotel results and any route and offer
                // choices from an earlier search, so the result screen starts fresh.
                TourVisioSessionUtil.flightSearchResponse = response.body()?.body
                TourVisioSessionUtil.hotelSearchResponse = null
                TourVisioSessionUtil.filterRequestList = null
                // Builds filter requests from the flight filters. With no filters, both session
                // lists become empty.
                configureFilterRequestList(TourVisioSessionUtil.flightSearchResponse?.filters?.flight?.toMutableList())
                TourVisioSessionUtil.flightSecondRoute = null
                TourVisioSessionUtil.flightFirstRoute = null
                TourVisioSessionUtil.flightFirstRouteOfferChoice = null
                TourVisioSessionUtil.flightSecondRouteOfferChoice = null
                activity?.startActivity(
                    Intent(
                        activity,
                        FlightSearchActivity::class.java
                    )
                )
            }

            override fun onFailure(
                call: Call<TourVisioResponse<GetPagingDataResponse>>,
                t: Throwable
            ) {
                activity?.let { DialogUtil(it).showNetworkError() }
                parentFrag.dismissProgress()
            }

        })
    }

    override fun onDestroyView() {
        // Pairs with the registration in onCreateView, so events stop reaching a fragment that has
        // no view.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A stored retry request is replayed unchanged, which skips building it from the form. It
        // is then cleared so it runs only once.
        if (TourVisioSessionUtil.reTryFlightPriceSearch != null) {
            priceSearch(TourVisioSessionUtil.reTryFlightPriceSearch)
            TourVisioSessionUtil.reTryFlightPriceSearch = null
        }
    }

    /**
     * Turns each filter into a request item of the same type. Range types copy the date pair if
     * both dates exist, or else the numeric pair if both exist, or else only the type. Other types
     * carry the ids of all their options, skipping null ids.
     */
    fun configureFilterRequestList(filterItem: MutableList<FilterItem>?) {
        val filterRequestList = mutableListOf<FilterRequestItem>()
        filterItem?.forEach {
            val filterRequestItem = FilterRequestItem()
            filterRequestItem.type = it.type

            if (isRangeFilter(it.type)) {
                if (it.fromDate != null && it.toDate != null) {
                    filterRequestItem.fromDate = it.fromDate
                    filterRequestItem.toDate = it.toDate
                } else if (it.from != null && it.to != null) {
                    filterRequestItem.from = it.from
                    filterRequestItem.to = it.to
                }
            } else {
                val values = arrayListOf<String>()
                it.options?.forEach { filterOption ->
                    filterOption.id?.let { id -> values.add(id) }
                }
                filterRequestItem.values = values
            }
            filterRequestList.add(filterRequestItem)
        }
        TourVisioSessionUtil.filterRequestList = filterRequestList
        // Copies of the items, so choices made on the working list leave the default unchanged.
        TourVisioSessionUtil.defaultFilterRequestList = filterRequestList.map { it.copy() }
    }

    /**
     * Price and time filter types count as ranges. A null type or any other type does not.
     */
    private fun isRangeFilter(type: Int?): Boolean {
        type?.let {
            val filterType = FilterType.fromId(type)
            return (filterType == FilterType.Price
                    || filterType == FilterType.OutboundPrice
                    || filterType == FilterType.ReturnPrice
                    || filterType == FilterType.TravelTime
                    || filterType == FilterType.ReturnTime
                    || filterType == FilterType.OutboundTime)
        } ?: run {
            return false
        }
    }
}

/**
 * Total passenger count across all types. Example: 2 adults and 1 child give 3. The receiver must
 * be non-null, because a null list throws.
 */
fun List<Passenger>?.sum(): Int{
    var sum = 0
    for (element in this!!) {
        sum += element.count
    }
    return sum
}
