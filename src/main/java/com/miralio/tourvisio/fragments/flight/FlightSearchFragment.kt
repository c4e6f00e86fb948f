/*
 * Shows the flight search results kept in TourVisioSessionUtil in a RecyclerView, and lets the
 * user sort them, filter them and pick a flight through a detail dialog. Filtering opens
 * FilterActivity, whose choice comes back as an EventBus FilterSelectionEvent and is re-fetched
 * through getPagingData. One-way searches show the flat list, while round trips go through
 * setDataList, which splits flights by the first item's route number (1 or 2).
 * TourVisioSessionUtil is the state shared between screens: picking a route-1 flight on a round
 * trip starts FlightSearchActivity again, and the new fragment reads that choice to show the
 * return leg. Once the selection is complete, an expiry check reports to onFetched, and only an
 * unexpired offer reaches beginTransaction and FillPassengerActivity.
 */
package com.miralio.tourvisio.fragments.flight

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.miralio.core.coreui.helpers.ProgressViewHelper
import com.miralio.tourvisio.R
import com.miralio.tourvisio.activities.common.FillPassengerActivity
import com.miralio.tourvisio.activities.common.FilterActivity
import com.miralio.tourvisio.activities.flight.FlightSearchActivity
import com.miralio.tourvisio.adapters.flight.FlightSearchAdapter
import com.miralio.tourvisio.adapters.flight.HeaderItemListener
import com.miralio.tourvisio.adapters.flight.OnItemClickListener
import com.miralio.tourvisio.databinding.FlightSearchFragmentBinding
import com.miralio.tourvisio.fragments.common.OfferExpireCheckListener
import com.miralio.tourvisio.fragments.common.TourVisioBaseFragment
import com.miralio.tourvisio.models.Flight
import com.miralio.tourvisio.models.HeaderItem
import com.miralio.tourvisio.models.SelectedFlightItem
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.dto.request.BeginTransactionRequest
import com.miralio.tourvisio.models.dto.request.FilterRequestItem
import com.miralio.tourvisio.models.dto.request.GetPagingDataRequest
import com.miralio.tourvisio.models.dto.request.PagingOptions
import com.miralio.tourvisio.models.dto.response.BeginTransactionResponse
import com.miralio.tourvisio.models.dto.response.GetPagingDataResponse
import com.miralio.tourvisio.models.enums.FlightClass
import com.miralio.tourvisio.models.enums.FlightServiceTypes
import com.miralio.tourvisio.models.enums.ProductType
import com.miralio.tourvisio.models.events.FilterSelectionEvent
import com.miralio.tourvisio.settings.FormatSetting
import com.miralio.tourvisio.utils.DialogUtil
import com.miralio.tourvisio.utils.DrawableUtil
import com.miralio.tourvisio.utils.NetworkManager
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import com.miralio.tourvisio.views.SingleChoicePickerCallBack
import com.miralio.tourvisio.views.SingleChoicePickerFragment

import java.text.SimpleDateFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FlightSearchFragment : TourVisioBaseFragment(), OnItemClickListener,
    View.OnClickListener, SingleChoicePickerCallBack, FlightDetailConfirmCallBack,
    HeaderItemListener, OfferExpireCheckListener {

    /**
     * Non-null view of _binding; it throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    private var _binding: FlightSearchFragmentBinding? = null
    /**
     * The list currently shown. It is replaced by each sort and by each filtered paging response,
     * and it starts from the last search response.
     */
    private var flights: List<Flight>? = null
    /**
     * Round-trip display list rebuilt by setDataList. It can mix HeaderItem rows with flights,
     * which is why it is typed as Any.
     */
    private var flightsDataList: MutableList<Any>? = null
    private var flightFirstRouteDataList: MutableList<Any>? = null
    private var flightSecondRouteDataList: MutableList<Any>? = null
    /**
     * Offer index picked in the detail dialog for each leg. A null index falls back to offer 0
     * when beginTransaction builds its request.
     */
    private var selectedOfferFirstRouteFlight: Int? = null
    private var selectedOfferSecondRouteFlight: Int? = null
    private var selectedFirstRouteFlight: SelectedFlightItem? = null
    private var selectedSecondRouteFlight: SelectedFlightItem? = null
    /**
     * Index into R.array.flight_sort_conditions, handed to the picker as the preselected entry.
     */
    private var sortCondition: Int? = 0
    private var loadMoreProgress: ProgressViewHelper? = null
    /**
     * True when no outbound flight was chosen at creation time, meaning this instance lists the
     * first leg. It is set once in onCreateView.
     */
    private var isFirstFlightRoute: Boolean = false
    /**
     * Debounce flag shared by onItemSelected and onDetailSelected.
     */
    private var detailClicked = false

    companion object {
        fun newInstance(): FlightSearchFragment {
            return FlightSearchFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // EventBus throws when the same subscriber registers twice, so registration is skipped
        // when it already happened.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Session state decides the leg: with no outbound chosen yet, this screen is the first
        // leg.
        if (TourVisioSessionUtil.flightFirstRoute == null) {
            isFirstFlightRoute = true
        }
        _binding = FlightSearchFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Busy indicator shared by sorting, filtering and the transaction call. It is null when no
        // activity is attached.
        loadMoreProgress = activity?.let { ProgressViewHelper(it, 16) }

        // Initial data comes from the search response stored in the session.
        flights = TourVisioSessionUtil.flightSearchResponse?.flights

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        setAdapter()

        // The airport code is shown when present; otherwise the city id is shown.
        TourVisioSessionUtil.flightFromLocation.let {
            binding.fromTitle.text = it?.airport?.code ?: it?.city?.id
        }
        TourVisioSessionUtil.flightToLocation.let {
            binding.toTitle.text = it?.airport?.code ?: it?.city?.id
        }

        // A round trip with an outbound already stored marks this instance as the return-leg
        // screen.
        if (TourVisioSessionUtil.flightFlightServiceTypes == FlightServiceTypes.RoundTrip &&
            TourVisioSessionUtil.flightFirstRoute != null
        ) {
            // The return leg shows the route reversed.
            TourVisioSessionUtil.flightFromLocation.let {
                binding.toTitle.text = it?.airport?.code ?: it?.city?.id
            }
            TourVisioSessionUtil.flightToLocation.let {
                binding.fromTitle.text = it?.airport?.code ?: it?.city?.id
            }
        }

        binding.checkInDateTextView.text = SimpleDateFormat(FormatSetting.DATE_FLIGHT_RESULT_VIEW).format(TourVisioSessionUtil.flightCheckInDate)
        // The passenger count is the sum of all entries in flightPassengers.
        binding.passengerTextView.text = getString(R.string.flight_list_header_flight_passengers, TourVisioSessionUtil.flightPassengers.sum().toString())
        binding.flightClassTextView.text = getString(FlightClass.getStringId(TourVisioSessionUtil.flightClass))
        DrawableUtil.setSearchTopView(binding.topBarLayoutBackground)
        binding.orderLayout.setOnClickListener(this)
        binding.filterLayout.setOnClickListener(this)
        binding.closeImageView.setOnClickListener { requireActivity().finish() }

        // On the return leg the filter badge starts visible if hasFilterCommonFiltersSelected
        // reports filters already chosen.
        if(!isFirstFlightRoute && TourVisioSessionUtil.hasFilterCommonFiltersSelected()){
            binding.filterBadgeImageView.visibility = View.VISIBLE
        }
    }



    /**
     * A first tap opens the detail dialog after 300 ms. Further taps are ignored until the flag
     * resets at 1000 ms, so a double tap opens only one dialog.
     */
    override fun onItemSelected(flight: Flight) {
        if (!detailClicked) {
            detailClicked = true

            val handler = Handler()
            handler.postDelayed({
                val flightDetailFragment = FlightDetailFragment()
                // Setting this fragment as the callback lets the dialog report its offer choice
                // through onConfirm(selectedOfferIndex, flight).
                flightDetailFragment.flightDetailConfirmCallBack = this
                flightDetailFragment.arguments = Bundle()
                flightDetailFragment.arguments!!.putParcelable("flightModel", flight)
                flightDetailFragment.show(activity!!.supportFragmentManager, flightDetailFragment.tag)
            }, 300L)

            val handlerReset = Handler()
            handlerReset.postDelayed({
                detailClicked = false
            }, 1000L)
        }
    }

    /**
     * Uses the same debounce as onItemSelected, so a tap here also blocks onItemSelected for the
     * next second. The confirm dialog gets no callback.
     */
    override fun onDetailSelected(flight: Flight?) {
        if (!detailClicked) {
            detailClicked = true
            val handler = Handler()
            handler.postDelayed({
                val flightConfirmDetailFragment = FlightConfirmDetailFragment()
                flightConfirmDetailFragment.arguments = Bundle()
                flightConfirmDetailFragment.arguments?.putParcelable("flightModel", flight)
                flightConfirmDetailFragment.show(activity!!.supportFragmentManager, flightConfirmDetailFragment.tag)
            }, 300L)

            val handlerReset = Handler()
            handlerReset.postDelayed({
                detailClicked = false
            }, 1000L)
        }
    }

    /**
     * Dispatches on the clicked view's id, which is either the sort bar or the filter bar.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.orderLayout.id -> {
                // The picker gets the sort labels and the current index, and reports the chosen
                // index back through onConfirm(value: Int).
                val singleChoicePickerFragment =
                    SingleChoicePickerFragment()
                singleChoicePickerFragment.arguments = Bundle()
                singleChoicePickerFragment.singleChoicePickerCallBack = this
                singleChoicePickerFragment.arguments!!.putStringArray(
                    "singleChoiceSelectionDataList",
                    resources.getStringArray(R.array.flight_sort_conditions)
                )
                singleChoicePickerFragment.arguments!!.putInt(
                    "singleChoiceSelectionSelectedValue",
                    sortCondition ?: 0
                )
                singleChoicePickerFragment.show(
                    activity!!.supportFragmentManager,
                    singleChoicePickerFragment.tag
                )
            }
            binding.filterLayout.id -> {
                activity?.run {
                    // The leg flag goes with the request so that the returned FilterSelectionEvent
                    // can be matched to this leg in onPostFilterSelectionEvent.
                    val intent = Intent(activity, FilterActivity::class.java)
                        .putExtra("productType", ProductType.Flight.value)
                        .putExtra("isFlightFirstRoute", isFirstFlightRoute)
                    startActivity(intent)
                }
            }

        }
    }

    /**
     * Sorts with sortedWith, which builds a new list. Values 0 and 1 both sort by ascending price,
     * and an index above 6 keeps the current order. For example, choosing 2 with prices 80 and 120
     * shows 120 first.
     */
    override fun onConfirm(value: Int) {
        sortCondition = value
        when (value) {
            0, 1 -> flights = flights?.sortedWith(FlightPriceAscendingComparator())
            2 -> flights = flights?.sortedWith(FlightPriceDescendingComparator())
            3 -> flights = flights?.sortedWith(FlightDepartureDateAscendingComparator())
            4 -> flights = flights?.sortedWith(FlightDepartureDateDescendingComparator())
            5 -> flights = flights?.sortedWith(FlightDurationAscendingComparator())
            6 -> flights = flights?.sortedWith(FlightDurationDescendingComparator())
        }
        // The list is rebuilt after a fixed one-second delay while the progress view is showing.
        loadMoreProgress?.show()
        Handler().postDelayed({
            setAdapter()
            loadMoreProgress?.dismiss()
        }, 1000)
    }

    /**
     * Requires flights to be non-null. A flight whose first item's route is neither 1 nor 2 goes
     * into no list and is not shown.
     */
    private fun setDataList() {
        flightsDataList = ArrayList()
        flightFirstRouteDataList = ArrayList()
        flightSecondRouteDataList = ArrayList()
        flights!!.forEach {
            if (it?.items?.get(0)?.route == 1) {
                flightFirstRouteDataList?.add(it)
            } else if (it?.items?.get(0)?.route == 2) {
                flightSecondRouteDataList?.add(it)
            }
        }
        // The first-leg screen clears any stored outbound, so it always lists route-1 flights
        // only, even after coming back from the return leg.
        if (isFirstFlightRoute) {
            TourVisioSessionUtil.flightFirstRoute = null
            selectedFirstRouteFlight = null
        }
        if (TourVisioSessionUtil.flightFirstRoute == null) {
            // This aliases the route-1 list itself rather than copying it.
            flightsDataList = flightFirstRouteDataList
        } else {
            // Return leg layout: departure header, chosen outbound, arrival header, then every
            // route-2 flight. With 3 route-2 flights the list holds 1 + 1 + 1 + 3 = 6 rows.
            flightsDataList?.add(
                HeaderItem(
                    getString(R.string.flight_search_departure_flight_title),
                    selectedFirstRouteFlight != null
                )
            )
            if (TourVisioSessionUtil.flightFirstRoute != null) {
                flightsDataList?.add(TourVisioSessionUtil.flightFirstRoute!!)
            } else {
                flightFirstRouteDataList?.forEach {
                    flightsDataList?.add(it)
                }
            }
            flightsDataList?.add(
                HeaderItem(
                    getString(R.string.flight_search_arrival_flight_title),
                    false
                )
            )
            flightSecondRouteDataList?.forEach {
                flightsDataList?.add(it)
            }
        }
    }

    /**
     * Called by the detail dialog. Choosing a route-1 flight also clears the stored return choice,
     * so a new outbound never keeps an older return flight.
     */
    override fun onConfirm(selectedOfferIndex: Int?, flight: Flight?) {
        if (flight?.items?.get(0)?.route == 1) {
            selectedOfferFirstRouteFlight = selectedOfferIndex
            selectedFirstRouteFlight = SelectedFlightItem(flight)
            TourVisioSessionUtil.flightFirstRoute = selectedFirstRouteFlight
            TourVisioSessionUtil.flightFirstRouteOfferChoice = selectedOfferFirstRouteFlight
            TourVisioSessionUtil.flightSecondRoute = null
            TourVisioSessionUtil.flightSecondRouteOfferChoice = null
        } else if (flight?.items?.get(0)?.route == 2) {
            selectedOfferSecondRouteFlight = selectedOfferIndex
            selectedSecondRouteFlight = SelectedFlightItem(flight)
            TourVisioSessionUtil.flightSecondRoute = selectedSecondRouteFlight
            TourVisioSessionUtil.flightSecondRouteOfferChoice = selectedOfferSecondRouteFlight
        }
        // On one-way trips a single pick completes the selection.
        if (TourVisioSessionUtil.flightFlightServiceTypes == FlightServiceTypes.OneWay) {
            // Check for flight expired.
            checkIsExpired()
        } else if (TourVisioSessionUtil.flightFlightServiceTypes == FlightServiceTypes.RoundTrip) {
            // With only the outbound chosen, a new search screen opens. Its fragment sees
            // flightFirstRoute set and therefore shows the return leg.
            if (TourVisioSessionUtil.flightFirstRoute != null && TourVisioSessionUtil.flightSecondRoute == null) {
                // Continue selecting flights.
                activity?.run {
                    val intent = Intent(activity, FlightSearchActivity::class.java)
                    startActivity(intent)
                }
            } else if (TourVisioSessionUtil.flightFirstRoute != null && TourVisioSessionUtil.flightSecondRoute != null) {
                // Check for flight expired.
                checkIsExpired()
            }
        }
    }

    /**
     * Builds a new adapter on every call, then refreshes the not-found view and replays the layout
     * animation.
     */
    private fun setAdapter(animate: Boolean = false) {
        if (TourVisioSessionUtil.flightFlightServiceTypes == FlightServiceTypes.OneWay) {
            configurePage(flights?.size ?: 0)
            binding.recyclerView.adapter = FlightSearchAdapter(flights, this, this)
            if (animate) {
                binding.recyclerView.adapter?.run {
                    this.notifyItemRangeChanged(0, (binding.recyclerView.adapter as FlightSearchAdapter).itemCount)
                }
            } else {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        } else if (TourVisioSessionUtil.flightFlightServiceTypes == FlightServiceTypes.RoundTrip) {
            setDataList()
            // The round-trip count includes header rows. On the return leg at least three rows
            // exist, so the not-found view stays hidden even with no route-2 flights.
            configurePage(flightsDataList?.size ?: 0)
            binding.recyclerView.adapter = FlightSearchAdapter(flightsDataList, this, this)
            if (animate) {
                binding.recyclerView.adapter?.run {
                    this.notifyItemRangeChanged(0, (binding.recyclerView.adapter as FlightSearchAdapter).itemCount)
                }
            } else {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
        binding.recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Uses INVISIBLE rather than GONE, so both views keep their layout space.
     */
    private fun configurePage(listSize: Int) {
    if (listSize > 0) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.notFoundView.visibility = View.INVISIBLE
    } else {
        binding.recyclerView.visibility = View.INVISIBLE
        binding.notFoundView.visibility = View.VISIBLE
    }
}

    private fun checkIsExpired() {
   // The result arrives asynchronously in onFetched through OfferExpireCheckListener.
   getIsOfferExpired(this)
}

    /**
     * One-way uses this instance's pick and takes offerId directly from the offer. A round trip
     * reads both legs from the session and takes the first entry of each offer's offerIds.
     * Comparing by id means a null service type matches neither branch and sends an empty list.
     */
    private fun beginTransaction() {
    val beginTransactionRequest = BeginTransactionRequest()
    val offerIds = mutableListOf<String?>()

    if (TourVisioSessionUtil.flightFlightServiceTypes.let { it?.id } == FlightServiceTypes.OneWay.id) {
        offerIds.add(selectedFirstRouteFlight?.flight?.offers?.get(selectedOfferFirstRouteFlight
            ?: 0)?.offerId)

    } else if (TourVisioSessionUtil.flightFlightServiceTypes.let { it?.id } == FlightServiceTypes.RoundTrip.id) {
        // For example, with stored choices 1 and null, this sends offers[1] of the outbound and
        // offers[0] of the return.
        offerIds.add(TourVisioSessionUtil.flightFirstRoute?.flight?.offers?.get(
            TourVisioSessionUtil.flightFirstRouteOfferChoice ?: 0
        )?.offerIds?.get(0)?.offerId)
        offerIds.add(TourVisioSessionUtil.flightSecondRoute?.flight?.offers?.get(
            TourVisioSessionUtil.flightSecondRouteOfferChoice ?: 0
        )?.offerIds?.get(0)?.offerId)
    }

    beginTransactionRequest.offerIds = offerIds
    // The progress view is dismissed in both callbacks.
    loadMoreProgress?.show()
    val apiService = NetworkManager().getAPIService()
    apiService?.beginTransaction(beginTransactionRequest)?.enqueue(object : Callback<TourVisioResponse<BeginTransactionResponse>> {
        override fun onFailure(
            call: Call<TourVisioResponse<BeginTransactionResponse>>,
            t: Throwable
        ) {
            Toast.makeText(this@FlightSearchFragment.activity, t.message.toString(), Toast.LENGTH_LONG).show()
            loadMoreProgress?.dismiss()
        }

        override fun onResponse(
            call: Call<TourVisioResponse<BeginTransactionResponse>>,
            response: Response<TourVisioResponse<BeginTransactionResponse>>
        ) {
            loadMoreProgress?.dismiss()
            // For a non-2xx response only the progress view is dismissed and nothing is shown.
            if (response.isSuccessful) {
                if (response.body()?.header?.success!!) {
                    // Successfully continue the flow and save beginTransactionResponse.
                    TourVisioSessionUtil.flightBeginTransactionResponse =
                        response.body()?.body
                    activity?.run {
                        val intent = Intent(activity, FillPassengerActivity::class.java)
                            .putExtra("fillPassengerFlowType", "fillPassengerFlowTypeFlight")
                        startActivity(intent)
                    }
                } else {
                    // An error occurred.
                    this@FlightSearchFragment.activity?.let {
                        // Only the first header message is shown.
                        DialogUtil(it).showInfo(response.body()?.header!!.messages?.get(0)?.message)
                    }
                }
            }
        }
    })
}

    /**
     * Position 0 clears this fragment's outbound pick and any other position clears its return
     * pick. The session selections stay unchanged, and the rebuild recomputes the header flag.
     */
    override fun onItemClicked(position: Int) {
    if (position == 0) {
        selectedFirstRouteFlight = null
    } else {
        selectedSecondRouteFlight = null
    }
    setAdapter()
}

    /* Get FILTER data from filter Page  */
    @Subscribe
    fun onPostFilterSelectionEvent(filterSelectionEvent: FilterSelectionEvent) {
    // FilterActivity posts events for both legs, and each screen answers only the events for its
    // own leg.
    if (isFirstFlightRoute == filterSelectionEvent.isFirstFlightRoute) {
        getPagingData(filterSelectionEvent.filterRequestList)
    }
}

    /* Get paging data request with filter request which select from filter page. */
    private fun getPagingData(filterRequestList: MutableList<FilterRequestItem>?) {
    // The badge checks run in order and later ones win. A null list hides the badge, a list equal
    // to the default list hides it, and common filters on the return leg show it again.
    loadMoreProgress?.show()
    val pagingOptions = PagingOptions()
    pagingOptions.productType = ProductType.Flight.id
    if (filterRequestList != null) {
        pagingOptions.filters = filterRequestList
        binding.filterBadgeImageView.visibility = View.VISIBLE
    } else {
        binding.filterBadgeImageView.visibility = View.INVISIBLE
    }
    if(filterRequestList == TourVisioSessionUtil.defaultFilterRequestList){
        binding.filterBadgeImageView.visibility = View.INVISIBLE
    }
    if(!isFirstFlightRoute && TourVisioSessionUtil.hasFilterCommonFiltersSelected()){
        binding.filterBadgeImageView.visibility = View.VISIBLE
    }
    // priceSearchId must already be set by the earlier search, or this throws.
    val getPagingDataRequest = GetPagingDataRequest(
        listOf(pagingOptions),
        TourVisioSessionUtil.priceSearchId!!
    )
    val apiService = NetworkManager().getAPIService()
    apiService?.getPagingData(getPagingDataRequest)
        ?.enqueue(object : Callback<TourVisioResponse<GetPagingDataResponse>> {
            override fun onResponse(
                call: Call<TourVisioResponse<GetPagingDataResponse>>,
                response: Response<TourVisioResponse<GetPagingDataResponse>>
            ) {
                loadMoreProgress?.dismiss()
                if (response.isSuccessful) {
                    // A missing or empty result becomes an empty list. This keeps setDataList's
                    // non-null requirement and lets the one-way view show not-found.
                    flights =
                        if (response.body()?.body?.flights.isNullOrEmpty()) ArrayList() else response.body()?.body?.flights
                    setAdapter()
                } else {
                    // HTTP errors show the response message as a toast.
                    Toast.makeText(activity, response.message(), Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(
                call: Call<TourVisioResponse<GetPagingDataResponse>>,
                t: Throwable
            ) {
                Toast.makeText(activity, t.message.toString(), Toast.LENGTH_LONG).show()
                loadMoreProgress?.dismiss()
            }
        })
}

    override fun onDestroyView() {
    // Unregistering here matches the registration in onCreateView, so filter events stop arriving
    // once the view, which getPagingData's badge updates need, is gone.
    if (EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().unregister(this)
    }
    super.onDestroyView()
}

    override fun onFetched(isExpired: Boolean) {
    // An expired offer shows the base fragment's expiry dialog; otherwise the booking transaction
    // starts.
    if (isExpired) {
        showExpireDialog(this)
    } else {
        beginTransaction()
    }
}

}
