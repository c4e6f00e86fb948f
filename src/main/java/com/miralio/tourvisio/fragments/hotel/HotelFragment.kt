/*
 * Runs the hotel search form: a destination, a check-in and check-out range, and an "others"
 * summary of rooms, nationality and currency, then a price search followed by a paging request
 * before opening the results screen. The destination arrives as an EventBus event from the
 * location search screen, which triggers a check-in date fetch that can prefill the dates from
 * stored earlier choices. The date picker is bounded by the first and last dates of that fetched
 * response, and the others picker opens only after the currency list is fetched, reporting back
 * through onConfirm. On search, the choices are copied into TourVisioSessionUtil and
 * TourVisioDataStore so later screens and sessions can restore them, and onResume replays a
 * pending retry request once.
 */
package com.miralio.tourvisio.fragments.hotel

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.util.Pair

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.miralio.core.coreui.Theme
import com.miralio.core.coreui.helpers.SizeHelper
import com.miralio.tourvisio.R
import com.miralio.tourvisio.activities.common.SearchLocationActivity
import com.miralio.tourvisio.activities.hotel.HotelSearchActivity
import com.miralio.tourvisio.databinding.HotelFragmentBinding
import com.miralio.tourvisio.fragments.common.CheckInDateFetchListener
import com.miralio.tourvisio.fragments.common.CurrencyListFetchListener
import com.miralio.tourvisio.fragments.common.TourVisioFragment
import com.miralio.tourvisio.fragments.common.TourVisioMainBaseFragment
import com.miralio.tourvisio.models.AutoCompleteResponseItem
import com.miralio.tourvisio.models.Currency
import com.miralio.tourvisio.models.Nationality
import com.miralio.tourvisio.models.RoomCriteria
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.dto.request.CheckInDatesRequest
import com.miralio.tourvisio.models.dto.request.Destination
import com.miralio.tourvisio.models.dto.request.GetPagingDataRequest
import com.miralio.tourvisio.models.dto.request.PagingOptions
import com.miralio.tourvisio.models.dto.request.PriceSearchRequest
import com.miralio.tourvisio.models.dto.response.CheckInDatesResponse
import com.miralio.tourvisio.models.dto.response.GetPagingDataResponse
import com.miralio.tourvisio.models.dto.response.PriceSearchResponse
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
import com.miralio.tourvisio.views.DateRangeSelectionListener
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

class HotelFragment : TourVisioMainBaseFragment(), MainInputViewOnClickListener, MainCheckViewOnClickListener,
    View.OnClickListener, DateRangeSelectionListener, CurrencyListFetchListener, OtherPickerHotelCallBack {
    /**
     * Set in onViewCreated by casting the parent fragment, so this fragment must be hosted inside
     * a TourVisioFragment; it is used to show and dismiss the progress indicator.
     */
    lateinit var parentFrag: TourVisioFragment

    private var _binding: HotelFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is nulled; access outside
     * that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Set by onPostLocationSearchEvent; its location id feeds the check-in date request, and
     * isValid needs it before a search.
     */
    var destination: AutoCompleteResponseItem? = null
    var selectedStartDate: Date? = null
    var selectedEndDate: Date? = null
    /**
     * Cached list of allowed check-in dates; once set, date taps open the picker without
     * refetching, while a new destination always refetches.
     */
    var checkInDatesResponse: CheckInDatesResponse? = null
    /**
     * Blocks a second picker from opening while one was opened less than a second ago.
     */
    private var datePickerClicked = false
    /**
     * Last range in epoch milliseconds, used to preselect the picker and open it at the start
     * month.
     */
    var dateselection: Pair<Long?, Long?>? = null
    /**
     * Blocks reopening the others picker; cleared three seconds after opening or when the currency
     * fetch fails.
     */
    private var otherPickerClicked = false
    var productId: String? = null

    /**
     * Replaced in onViewCreated by the stored guest list or a default entry, and later by
     * onConfirm.
     */
    var roomCriteriaList = ArrayList<RoomCriteria>()
    var nationality: Nationality? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HotelFragmentBinding.inflate(inflater, container, false)
        // Registration is released in onDestroyView, so a recreated view registers again.
        // EventBus throws on a second register, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFrag = parentFragment as TourVisioFragment

        // The stored guest list is cast to ArrayList; with nothing stored, one default
        // RoomCriteria is added instead.
        if (TourVisioDataStore().getLatestGuestList() != null) {
            roomCriteriaList = TourVisioDataStore().getLatestGuestList() as ArrayList<RoomCriteria>
        } else {
            roomCriteriaList.add(RoomCriteria(1, 0, ArrayList()))
        }

        binding.rootContainer.setBackgroundColor(Theme.primaryColor)

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_round_hotel_24)?.let { iconDrawable ->
                binding.toView.setIcon(iconDrawable, Theme.primaryColor)
            }
        }
        binding.toView.setTitle(getString(R.string.hotel_search_destination))
        binding.toView.setListener(this)

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_hotel_check_in_icon)?.let { iconDrawable ->
                binding.checkInDateView.setIcon(iconDrawable)
            }
        }

        binding.checkInDateView.setBackgroundTint(Color.BLACK)
        binding.checkInDateView.setTitle(getString(R.string.hotel_search_check_in_date))
        binding.checkInDateView.setListener(this)

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_hotel_check_out_icon)?.let { iconDrawable ->
                binding.checkOutDateView.setIcon(iconDrawable)
            }
        }
        binding.checkOutDateView.setBackgroundTint(Color.BLACK)
        binding.checkOutDateView.setTitle(getString(R.string.hotel_search_check_out_date))
        binding.checkOutDateView.setListener(this)

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_round_group_24)?.let { iconDrawable ->
                binding.othersView.setIcon(iconDrawable, Color.BLACK)
            }
        }
        binding.othersView.setTitle(getString(R.string.hotel_search_others_title))
        binding.othersView.setListener(this)

        binding.searchHotelButton.backgroundTintList = ColorStateList.valueOf(Theme.primaryColor)
        // A 4 dp radius converted to pixels; context is present here because the view has just
        // been created.
        binding.searchHotelButton.cornerRadius = context?.let { SizeHelper.convertDpToPixel(4f, it).toInt() }!!

        // Starts as a Nationality holding only the default id; the nationalities observer below
        // replaces it with the full matching entry.
        nationality = Nationality(TourVisioSettings.DEFAULT_NATIONALITY.value)
        activity?.let {
            // Each time the login state turns true, after a one second delay the stored
            // destination is replayed as if chosen on the location screen, which sets the
            // destination and runs the prefill date fetch.
            TourVisioConstants.IS_LOGGED_IN.observe(viewLifecycleOwner) {
                if (it) {
                    Handler().postDelayed({
                        if (TourVisioDataStore().getLatestArrivalPointForHotel() != null) {
                            onPostLocationSearchEvent(
                                LocationSearchSelectionEvent(
                                    "searchLocationTypeHotel",
                                    "",
                                    TourVisioDataStore().getLatestArrivalPointForHotel()
                                )
                            )
                        }
                    }, 1000)
                }
            }
        }
        activity?.let {
            TourVisioSessionUtil.nationalitiesLiveData?.observe(viewLifecycleOwner) {
                // Fills the others summary only while it is still empty or shows "...", so a
                // refresh of the nationalities list does not overwrite a user's choice.
                if (binding.othersView != null && (binding.othersView.getValue().isEmpty() || binding.othersView.getValue() == "...")) {
                    // Null when the list is missing or no entry has the default id.
                    this.nationality = TourVisioSessionUtil.nationalities
                        ?.firstOrNull { n: Nationality -> n.id == TourVisioSettings.DEFAULT_NATIONALITY.value }

                    // The last stored hotel currency wins over the default currency.
                    val defaultCurrencyCode = TourVisioDataStore().getLatestHotelCurrencyCode() ?: TourVisioSettings.DEFAULT_CURRENCY.value

                    // A stored nationality from an earlier search takes priority over the default
                    // one.
                    if (TourVisioDataStore().getLatestHotelNationality() != null) {
                        onConfirm(roomCriteriaList, TourVisioDataStore().getLatestHotelNationality(), Currency(defaultCurrencyCode))
                    } else {
                        onConfirm(roomCriteriaList, nationality, Currency(defaultCurrencyCode))
                    }
                }
            }
        }

        binding.searchHotelButton.setOnClickListener {
            if (isValid()) {
                priceSearch()
            }
        }
    }

    /**
     * Checks in order destination, check-in date, check-out date, then the others data; the first
     * missing item shows its own snackbar and returns false. roomCriteriaList is never null, so
     * the fourth case turns on selectedCurrency and nationality.
     */
    private fun isValid(): Boolean {
        return when {
            destination == null -> {
                Snackbar.make(
                    binding.coordinator as View,
                    getString(R.string.hotel_search_destination_validation),
                    Snackbar.LENGTH_SHORT
                ).show()
                false
            }

            selectedStartDate == null -> {
                Snackbar.make(
                    binding.coordinator as View,
                    getString(R.string.hotel_search_check_in_date_validation),
                    Snackbar.LENGTH_SHORT
                ).show()
                false
            }

            selectedEndDate == null -> {
                Snackbar.make(
                    binding.coordinator as View,
                    getString(R.string.hotel_search_check_out_date_validation),
                    Snackbar.LENGTH_SHORT
                ).show()
                false
            }

            roomCriteriaList != null && selectedCurrency != null && nationality != null -> {
                true
            }

            else -> {
                Snackbar.make(
                    binding.coordinator as View,
                    getString(R.string.hotel_search_others_validation),
                    Snackbar.LENGTH_SHORT
                ).show()
                false
            }
        }
    }

    /**
     * Routes taps by view id; both date fields open the same range picker, and the others field
     * starts a currency fetch whose success callback opens the picker.
     */
    override fun onViewClicked(view: MainInputView) {
        when (view.id) {
            binding.toView.id -> {
                startActivity(
                    Intent(activity, SearchLocationActivity::class.java)
                        .putExtra("searchLocationType", "searchLocationTypeHotel")
                )
            }
            binding.checkInDateView.id -> {
                getCheckInDates(true)
            }
            binding.checkOutDateView.id -> {
                getCheckInDates(true)
            }
            binding.othersView.id -> {
                if (!otherPickerClicked) { // avoid double click
                    getCurrencies(this)
                }
            }
        }
    }

    /**
     * With a cached response and showDialog true, the picker opens at once. Otherwise a fresh
     * fetch needs a destination; without one the method returns without a request, so a date tap
     * before choosing a destination does nothing.
     */
    private fun getCheckInDates(showDialog: Boolean) {
        if (checkInDatesResponse != null && showDialog) {
            showDatePicker()
            return
        }
        val checkInDatesRequest = CheckInDatesRequest(arrivalLocations = ArrayList(), productType = ProductType.Hotel.id)
        val arrivalPoint = destination ?: return

        // The location id is added only when present; otherwise the request is sent with an empty
        // arrival list.
        arrivalPoint.getLocationId()?.let { locationId ->
            checkInDatesRequest.arrivalLocations?.add(
                Destination(locationId)
            )
        }
        // Hands the request to the fetch helper taking a listener; the response is cached before
        // either branch runs.
        getCheckInDates(object : CheckInDateFetchListener {
            override fun onFetched(checkInDatesResponse: CheckInDatesResponse?) {
                this@HotelFragment.checkInDatesResponse = checkInDatesResponse
                if (showDialog) {
                    showDatePicker()
                } else {
                    // Prefill runs only when both a stored check-in and a stored check-out date
                    // exist.
                    if (TourVisioDataStore().getLatestHotelCheckInDate() != null
                        && TourVisioDataStore().getLatestHotelCheckOutDate() != null
                    ) {
                        val format = SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS)
                        // A response with no dates ends the prefill here, leaving the date fields
                        // empty.
                        val firstDate = checkInDatesResponse?.dates?.firstOrNull() ?: return
                        // The first ten characters hold the date part, parsed with the service's
                        // short date format.
                        var startDate = format.parse(firstDate.substring(0, 10))
                        val latestCheckInDate = TourVisioDataStore().getLatestHotelCheckInDate()!!
                        var endDate = TourVisioDataStore().getLatestHotelCheckOutDate()
                        // If the first available date is later than the stored check-in, the range
                        // becomes that first date and seven days after it; otherwise the stored
                        // check-in and check-out are kept. Example: a stored check-in two days
                        // before the first available date gives the first available date plus a
                        // week.
                        if (startDate.after(latestCheckInDate)) {
                            endDate = DateUtil.addDays(startDate, 7)
                        } else {
                            startDate = latestCheckInDate
                        }
                        onDateRangeSelected(startDate, endDate, "")
                    }
                }
            }

            // Failures are ignored and nothing is cached, so the next date tap fetches again.
            override fun onError() {

            }
        }, checkInDatesRequest)
    }

    /**
     * Builds a range picker whose start and end bounds come from the first and last fetched dates;
     * a bound that cannot be parsed is left open.
     */
    internal fun showDatePicker() {
        if (datePickerClicked) return
        datePickerClicked = true

        val constraintsBuilderRange = CalendarConstraints.Builder()
        val min = DateUtil.formatDate(checkInDatesResponse?.dates?.firstOrNull()?.substring(0, 10),
            FormatSetting.DATE_TIME_SHORT_FOR_WS
        )
        min?.let { it1 -> constraintsBuilderRange.setStart(it1.time) }

        val max = DateUtil.formatDate(checkInDatesResponse?.dates?.lastOrNull()?.substring(0, 10),
            FormatSetting.DATE_TIME_SHORT_FOR_WS
        )
        max?.let { it1 -> constraintsBuilderRange.setEnd(it1.time) }

        // Days before today stay disabled even when they fall inside the fetched range.
        constraintsBuilderRange.setValidator(DateValidatorPointForward.now())

        val builder = MaterialDatePicker.Builder.dateRangePicker()

        // A previous selection is shown again and the calendar opens at its start month.
        dateselection?.let {
            builder.setSelection(it)
            it.first?.let {
                constraintsBuilderRange.setOpenAt(it)
            }
        }

        builder.setTitleText(getString(R.string.hotel_search_date_range_picker_title))
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val typedValue = TypedValue()
        // Resolves the materialCalendarTheme attribute to a style resource id and passes it to the
        // picker builder.
        context!!.theme.resolveAttribute(R.attr.materialCalendarTheme, typedValue, true)
        builder.setTheme(typedValue.data)
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { dates: Pair<Long?, Long?> ->
            dateselection = dates
            // Picker values are UTC midnights in epoch milliseconds, turned into local midnights.
            // A missing side stays null.
            val startDate: Date? = if (dates.first == null) null else DateUtil.utcDayToLocalDate(dates.first!!)
            val endDate: Date? = if (dates.second == null) null else DateUtil.utcDayToLocalDate(dates.second!!)
            onDateRangeSelected(startDate, endDate, "")
        }
        // Shown only while the fragment is attached to an activity.
        if (activity != null) picker.show(activity!!.supportFragmentManager, picker.toString())

        // Allows the picker to be opened again one second later, whether or not it has been
        // dismissed.
        Handler().postDelayed({ datePickerClicked = false }, 1000)
    }

    override fun onChecked(view: MainCheckView) {
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onCreateView, so events stop reaching a fragment without
        // a view.
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    /**
     * Reacts only to hotel location events: shows the chosen item, or "..." when it is null,
     * stores it as the destination, and fetches check-in dates without the picker so the stored
     * dates can be prefilled.
     */
    @Subscribe
    fun onPostLocationSearchEvent(event: LocationSearchSelectionEvent) {
        if (event.type == "searchLocationTypeHotel") {
            if(binding.toView != null) {
                binding.toView.setValue(event.autoCompleteResponseItem?.toStringForHotel() ?: "...")
                this.destination = event.autoCompleteResponseItem
                getCheckInDates(false)
            }
        }
    }

    /**
     * Called both by the picker and by the prefill; the check-in field is formatted from startDate
     * before the end side is handled.
     */
    override fun onDateRangeSelected(startDate: Date?, endDate: Date?, title: String) {
        selectedStartDate = startDate
        if (binding.checkInDateView == null) {
            return
        }
        binding.checkInDateView.setValue(
            java.text.SimpleDateFormat(FormatSetting.DATE_TIME_RESERVATION_DETAIL_DATE_SECTION)
                .format(startDate)
        )

        // An end date earlier than the new start is cleared first; the incoming endDate then
        // replaces it either way.
        if (selectedEndDate != null && selectedStartDate!!.after(selectedEndDate)) {
            selectedEndDate = null
            binding.checkOutDateView.setValue("")
        }

        selectedEndDate = endDate
        // Only set when empty, so a prefilled range becomes the picker's initial selection; picker
        // confirmations set it themselves.
        if (dateselection == null) dateselection = Pair(
            selectedStartDate?.time,
            selectedEndDate?.time
        )

        binding.checkOutDateView.setValue(
            java.text.SimpleDateFormat(FormatSetting.DATE_TIME_RESERVATION_DETAIL_DATE_SECTION)
                .format(endDate)
        )
    }

    /**
     * Runs after the currency list is fetched and opens the others picker with the currency list,
     * selected currency, nationality and room list as arguments; the callback is set directly on
     * the fragment rather than passed in the arguments.
     */
    override fun onFetched() {
        if (otherPickerClicked) return
        otherPickerClicked = true

        val otherFragment = HotelOthersPickerFragment()
        otherFragment.arguments = Bundle()
        otherFragment.otherPickerHotelCallBack = this
        otherFragment.arguments!!.putParcelableArrayList("otherSelectionCurrencyModel", currencyList)

        otherFragment.arguments!!.putParcelable("otherSelectionSelectedCurrencyModel", selectedCurrency)

        otherFragment.arguments!!.putParcelable("otherSelectionSelectedNationality", nationality)
        otherFragment.arguments!!.putParcelableArrayList("otherSelectionSelectedRoomCriteriasModel", roomCriteriaList)
        otherFragment.show(activity!!.supportFragmentManager, otherFragment.tag)

        // The lock is lifted three seconds after opening.
        Handler().postDelayed({ otherPickerClicked = false }, 3000)
    }

    override fun onError() {
        otherPickerClicked = false
    }

    /**
     * The incoming list is cast to ArrayList, so callers must pass an ArrayList. The summary shows
     * the total passenger count, the nationality name and the currency code.
     */
    override fun onConfirm(roomCriteriaList: List<RoomCriteria?>?, nationality: Nationality?, currency: Currency?) {
        this.roomCriteriaList = roomCriteriaList as ArrayList<RoomCriteria>
        this.nationality = nationality
        selectedCurrency = currency

        var passengerCount = 0
        // Each RoomCriteria reports its own guest count through sum(); for example, rooms
        // reporting 2 and 3 give 5.
        for (it in this.roomCriteriaList) {
            passengerCount += it.sum()
        }
        binding.othersView.setValue(
            getString(
                R.string.hotel_search_others_value,
                passengerCount.toString(),
                nationality?.name,
                currency?.code
            )
        )
    }

    /**
     * With no argument, builds a new request from the form and stores every choice for later
     * restoring; with an argument, as from onResume, that request is sent unchanged apart from the
     * paging fields set below.
     */
    private fun priceSearch(priceSearchRequest: PriceSearchRequest? = null) {
        // The chosen currency becomes the global default before any request is built.
        TourVisioSettings.DEFAULT_CURRENCY.value = selectedCurrency?.code
        var request = PriceSearchRequest(
            checkIn = null,
            flightClasses = null,
            productType = ProductType.Hotel.id
        )

        if (priceSearchRequest == null) {

            TourVisioDataStore().setLatestArrivalPointForHotel(destination)
            TourVisioSessionUtil.hotelArrival = destination
            request.setArrivalLocation(destination)
            request.checkIn = java.text.SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).format(
                selectedStartDate
            )
            // Nights are whole days between the two dates, truncated; a start and an end three
            // local midnights apart differ by 259200000 ms, which converts to 3.
            val diffInMillies =
                selectedStartDate?.time?.let { startDate -> selectedEndDate?.time?.minus(startDate) }
            val diffFullDays = diffInMillies?.let { TimeUnit.DAYS.convert(it, TimeUnit.MILLISECONDS) }
            // Throws if either date is null; isValid ensures both are set before this path is
            // reached.
            request.night = diffFullDays?.toInt()!!
            request.roomCriteria = roomCriteriaList
            request.nationality = nationality?.id
            request.includeSubLocations = true
            request.showAllotment = false
            request.showStopSale = false
            request.getTransportations = false
            request.getOnlyBestOffers = true
            request.getOnlyDiscountedPrice = false
            request.checkAllotment = null

            // Session copies serve the results screen, while the data store copies below restore
            // the form in later sessions.
            TourVisioSessionUtil.hotelCheckInDate = selectedStartDate
            TourVisioSessionUtil.hotelCheckOutDate = selectedEndDate
            TourVisioSessionUtil.hotelArrival = destination
            TourVisioSessionUtil.hotelNationality = nationality
            TourVisioSessionUtil.hotelNight = request.night
            TourVisioSessionUtil.hotelRoomCriteriaList = roomCriteriaList

            TourVisioDataStore().setLatestHotelCheckInDate(selectedStartDate)
            TourVisioDataStore().setLatestHotelCheckOutDate(selectedEndDate)
            TourVisioDataStore().setLatestHotelNationality(nationality)
            TourVisioDataStore().setLatestHotelCurrencyCode(selectedCurrency?.code)
            TourVisioDataStore().setLatestGuestList(this.roomCriteriaList)
        } else {
            request = priceSearchRequest
        }

        // Both paths get the hotel product type, a row count of 0 and page 1; pagingOption must be
        // non-null or this throws.
        request.productType = ProductType.Hotel.id
        request.pagingOption!!.pageRowCount = 0
        request.pagingOption!!.currentPage = 1
        // Each outcome below dismisses the progress, directly or through getPagingData.
        parentFrag.showProgress(true)
        NetworkManager().getAPIService()?.priceSearch(request)?.enqueue(object : Callback<TourVisioResponse<PriceSearchResponse>> {
            override fun onResponse(
                call: Call<TourVisioResponse<PriceSearchResponse>>,
                response: Response<TourVisioResponse<PriceSearchResponse>>
            ) {
                // Success requires both an HTTP success and the success flag in the response
                // header; only a returned searchId continues to the paging request.
                if (response.isSuccessful && response.body()?.header != null && response.body()!!.header.success) {
                    if(response.body()?.body?.searchId != null){
                        TourVisioSessionUtil.priceSearchId = response.body()?.body?.searchId
                        getPagingData(response.body()?.body?.searchId as String)
                    } else {
                        parentFrag.dismissProgress()
                    }
                } else {
                    val header = response.body()?.header
                    // Shows the first server message when a header exists, otherwise a generic
                    // network error, and only while an activity is attached.
                    activity?.let { if (header != null) DialogUtil(it).showInfo(header.messages[0].message) else DialogUtil(it).showNetworkError() }
                    parentFrag.dismissProgress()
                }
            }

            override fun onFailure(call: Call<TourVisioResponse<PriceSearchResponse>>, t: Throwable) {
                activity?.let { DialogUtil(it).showNetworkError() }
                parentFrag.dismissProgress()
            }
        })
    }

    /**
     * Requests the first 50 hotel rows for the search id. On success, flight results and filters
     * in the session are cleared, hotel results are stored, and the results activity opens.
     */
    private fun getPagingData(searchId: String) {
        val pagingOptions = PagingOptions()
        pagingOptions.productType = ProductType.Hotel.id
        pagingOptions.pageRowCount = 50
        val pagingDataRequest = GetPagingDataRequest(listOf(pagingOptions), searchId)
        NetworkManager().getAPIService()?.getPagingData(pagingDataRequest)?.enqueue(object : Callback<TourVisioResponse<GetPagingDataResponse>> {
            override fun onResponse(call: Call<TourVisioResponse<GetPagingDataResponse>>, response: Response<TourVisioResponse<GetPagingDataResponse>>) {
                parentFrag.dismissProgress()
                // Progress is dismissed before the result is checked, so it closes on success and
                // error alike.
                if (response.isSuccessful && response.body()?.header != null && (response.body()!!.header!!.success)) {
                    TourVisioSessionUtil.flightSearchResponse = null
                    TourVisioSessionUtil.hotelSearchResponse = response.body()?.body
                    TourVisioSessionUtil.filterRequestList = null
                    activity?.startActivity(Intent(activity, HotelSearchActivity::class.java))
                } else {
                    val header = response.body()?.header
                    activity?.let { if (header != null) DialogUtil(it).showInfo(header.messages[0].message) else DialogUtil(it).showNetworkError() }
                }
            }

            override fun onFailure(call: Call<TourVisioResponse<GetPagingDataResponse>>, t: Throwable) {
                activity?.let { DialogUtil(it).showNetworkError() }
                parentFrag.dismissProgress()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // A pending retry request is sent once and then cleared, so a later resume does not resend
        // it.
        if (TourVisioSessionUtil.reTryHotelPriceSearch != null) {
            priceSearch(TourVisioSessionUtil.reTryHotelPriceSearch as PriceSearchRequest?)
            TourVisioSessionUtil.reTryHotelPriceSearch = null
        }
    }

    companion object {
        fun newInstance() = HotelFragment()
    }
}
