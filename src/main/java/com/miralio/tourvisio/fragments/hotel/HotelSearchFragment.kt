/*
 * Shows hotel search results from TourVisioSessionUtil in a RecyclerView and lets the user sort,
 * filter, page through and open them. onViewCreated copies the session's hotels into hotels;
 * setAdapter then copies hotels into hotelsDataList and attaches a new HotelSearchAdapter, and
 * every sort repeats that rebuild. A FilterSelectionEvent posted on EventBus triggers
 * getPagingData with page 0, which replaces the list, while scrolling asks for later pages, which
 * are appended. Tapping a row chains two requests, product info and then offers, before
 * HotelDetailActivity opens. The EventBus subscription lasts from onCreateView to onDestroyView.
 */
package com.miralio.tourvisio.fragments.hotel

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.miralio.core.coreui.helpers.EndlessRecyclerViewScrollListener
import com.miralio.core.coreui.helpers.ItemClickSupport
import com.miralio.core.coreui.helpers.ProgressViewHelper
import com.miralio.tourvisio.R
import com.miralio.tourvisio.activities.common.FilterActivity
import com.miralio.tourvisio.activities.hotel.HotelDetailActivity
import com.miralio.tourvisio.activities.hotel.HotelMapActivity
import com.miralio.tourvisio.adapters.hotel.HotelSearchAdapter
import com.miralio.tourvisio.databinding.HotelSearchFragmentBinding
import com.miralio.tourvisio.fragments.common.TourVisioBaseFragment
import com.miralio.tourvisio.models.Hotel
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.dto.request.GetPagingDataRequest
import com.miralio.tourvisio.models.dto.request.HotelProductRequest
import com.miralio.tourvisio.models.dto.request.OfferRequest
import com.miralio.tourvisio.models.dto.request.PagingOptions
import com.miralio.tourvisio.models.dto.response.GetPagingDataResponse
import com.miralio.tourvisio.models.dto.response.HotelProductResponse
import com.miralio.tourvisio.models.dto.response.OfferResponse
import com.miralio.tourvisio.models.enums.ProductType
import com.miralio.tourvisio.models.events.FilterSelectionEvent
import com.miralio.tourvisio.settings.FormatSetting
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

class HotelSearchFragment : TourVisioBaseFragment(), SingleChoicePickerCallBack, View.OnClickListener {
    private var _binding: HotelSearchFragmentBinding? = null
    /**
     * Non-null view of _binding; it throws if used after onDestroyView has nulled it, so network
     * callbacks must check _binding first.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(): HotelSearchFragment {
            return HotelSearchFragment()
        }
    }

    /**
     * Master list of results that sorting reorders and paging replaces or extends; the adapter
     * never holds this list directly.
     */
    private var hotels: MutableList<Hotel?>? = null
    /**
     * Copy of hotels given to the adapter; row click positions index into this list, not into
     * hotels.
     */
    private var hotelsDataList: MutableList<Any?>? = null
    private var adapter: HotelSearchAdapter? = null
    /**
     * Index into R.array.hotel_sort_conditions; it is passed to the picker as the preselected row.
     */
    private var sortCondition: Int? = 0
    /**
     * Row layout passed to the adapter; the toggle button flips it between 1 and 0.
     */
    private var layoutType = 1
    /**
     * Spinner used only for page loads, separate from the base fragment's progressViewHelper used
     * for opening a hotel.
     */
    var loadMoreProgress: ProgressViewHelper? = null

    /**
     * Last filter choice, kept so that every later page request is sent with the same filters.
     */
    private var filterSelectionEvent: FilterSelectionEvent? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HotelSearchFragmentBinding.inflate(inflater, container, false)
        // EventBus throws if an already registered subscriber registers again, so the check keeps
        // a recreated view from failing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMoreProgress = activity?.let { ProgressViewHelper(it, 80) }
        // Copies to a mutable list so that sorting and appending never change the session's
        // response.
        hotels = TourVisioSessionUtil.hotelSearchResponse?.hotels?.toMutableList()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        activity?.let { ContextCompat.getDrawable(it, R.drawable.hotel_divider) }?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        setAdapter()
        // Header lines come from the session's search criteria, not from the results.
        binding.toTitle.text = TourVisioSessionUtil.hotelArrival?.toStringForHotel()
        binding.checkInDateTextView.text = SimpleDateFormat(FormatSetting.DATE_FLIGHT_RESULT_VIEW).format(
            TourVisioSessionUtil.hotelCheckInDate
        )
        binding.nightTextView.text = getString(R.string.hotel_search_nights, TourVisioSessionUtil.hotelNight.toString())
        var adult = 0
        var child = 0
        // Sums guests over all rooms; a null child count adds 0. For rooms with 2 adults and 1
        // child, plus 1 adult and no children, adult is 3 and child is 1.
        TourVisioSessionUtil.hotelRoomCriteriaList!!.forEach { hotelRoomCriteria ->
            child += (hotelRoomCriteria.child ?: 0)
            adult += hotelRoomCriteria.adult
        }
        var guest = getString(R.string.hotel_search_adult, adult.toString())
        // The child part is added only when at least one child was counted, so an adults-only
        // search shows just the adult text.
        if (child != 0) guest = "$guest, ${getString(R.string.hotel_search_child, child.toString())}"
        binding.guestsTextView.text = guest

        // Stores a one-line summary in the session, built as date, nights and guests joined by
        // bullet separators.
        TourVisioSessionUtil.hotelSubTitle = "${binding.checkInDateTextView.text} • ${binding.nightTextView.text} • $guest"
        DrawableUtil.setSearchTopView(binding.topBarLayoutBackground)

        binding.orderLayout.setOnClickListener(this)
        binding.filterLayout.setOnClickListener(this)
        binding.closeImageView.setOnClickListener {
            this.activity?.finish()
        }

        binding.mapViewButton.setOnClickListener {
            activity?.startActivity(Intent(activity, HotelMapActivity::class.java))
        }
        binding.changeLayoutImageView.setOnClickListener {
            // Switches between the two layouts, sets the icon for the new state, then rebinds the
            // existing rows without replacing the adapter.
            layoutType = if (layoutType == 1) 0 else 1
            if (layoutType == 1) {
                binding.changeLayoutImageView.setImageResource(R.drawable.ic_round_view_headline_24)
            } else {
                binding.changeLayoutImageView.setImageResource(R.drawable.ic_round_view_stream_24)
            }
            changeLayoutType()
        }

        ItemClickSupport.addTo(binding.recyclerView)
            .setOnItemClickListener { _, position, _ ->
                val hotel: Hotel = hotelsDataList?.get(position) as Hotel
                getHotelProductInfo(hotel)
            }

        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                loadMoreProgress?.show()
                // Adding 1 keeps a load-more request out of the page == 0 branch of getPagingData,
                // which would replace the list instead of appending, provided the listener's page
                // is not negative.
                getPagingData(page + 1)
            }
        })
    }

    override fun onClick(p0: View?) {
        // One listener serves both the sort and the filter layouts; it tells them apart by view
        // id.
        when (p0?.id) {
            binding.orderLayout.id -> {
                val singleChoicePickerFragment = SingleChoicePickerFragment()
                singleChoicePickerFragment.arguments = Bundle()
                singleChoicePickerFragment.singleChoicePickerCallBack = this
                // The option labels and the current sortCondition go to the picker by argument
                // keys; the choice comes back through onConfirm.
                singleChoicePickerFragment.arguments!!.putStringArray(
                    "singleChoiceSelectionDataList",
                    resources.getStringArray(R.array.hotel_sort_conditions)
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
                // Filters are picked in FilterActivity; the result comes back as a
                // FilterSelectionEvent, not as an activity result.
                activity?.startActivity(
                    Intent(
                        activity,
                        FilterActivity::class.java
                    ).putExtra("productType", ProductType.Hotel.value)
                )
            }
        }
    }

    /**
     * Conditions 0 and 1 both sort ascending by the first offer's price, condition 2 sorts
     * descending, and any other value only rebuilds the adapter in the current order. Kotlin's
     * sortedBy places null prices first and sortedByDescending places them last, so prices 120,
     * null and 80 become null, 80, 120 or 120, 80, null.
     */
    override fun onConfirm(value: Int) {
        sortCondition = value
        when (sortCondition) {
            0, 1 -> {
                hotels = hotels?.sortedBy { it?.offers?.get(0)?.price?.amount }?.toMutableList()
                setAdapter()
            }
            2 -> {
                hotels = hotels?.toList()?.sortedByDescending { it?.offers?.get(0)?.price?.amount }?.toMutableList()
                setAdapter()
            }
            else -> {
                setAdapter()
            }
        }
    }

    /**
     * Builds a new ArrayList each time, so the adapter's list and hotels are separate objects from
     * then on.
     */
    private fun setDataList() {
        hotelsDataList = ArrayList()
        for (hotel in hotels!!) {
            hotelsDataList!!.add(hotel)
        }
    }

    /**
     * Keeps the current adapter and scroll position; every row is marked changed so each is bound
     * again with the new layout type.
     */
    private fun changeLayoutType() {
        adapter?.setLayoutType(layoutType)
        adapter?.let { adapter ->
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    /**
     * A new adapter is created on each call, so sorting or reloading starts the list again from
     * the top. When the list is empty, the RecyclerView is hidden and notFoundView is shown.
     */
    private fun setAdapter() {
        setDataList()
        if ((hotelsDataList?.size ?: 0) > 0) {
            adapter = HotelSearchAdapter(hotelsDataList as MutableList<Any>?, layoutType)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.visibility = View.VISIBLE
            binding.notFoundView.visibility = View.INVISIBLE
        } else {
            binding.recyclerView.visibility = View.INVISIBLE
            binding.notFoundView.visibility = View.VISIBLE
        }
    }

    private fun getHotelProductInfo(hotel: Hotel) {
        // The spinner stays up across both requests; it is dismissed here only on failure, and
        // otherwise getHotelOffers dismisses it.
        progressViewHelper?.show()
        val request = HotelProductRequest(hotel.provider, hotel.id, ProductType.Hotel.id)
        val networkManager = NetworkManager()
        val call = networkManager.getAPIService()?.getProductInfo(request)
        call?.enqueue(object : Callback<TourVisioResponse<HotelProductResponse>> {
            override fun onFailure(call: Call<TourVisioResponse<HotelProductResponse>>, t: Throwable) {
                Toast.makeText(activity, t.message.toString(), Toast.LENGTH_LONG).show()
                progressViewHelper?.dismiss()
            }

            override fun onResponse(
                call: Call<TourVisioResponse<HotelProductResponse>>,
                response: Response<TourVisioResponse<HotelProductResponse>>
            ) {
                if (response.isSuccessful) {
                    // The product response supplies the full hotel, which replaces the tapped list
                    // item for the offer request and the detail screen.
                    val hotel: Hotel? = response.body()?.body?.hotel
                    getHotelOffers(hotel)
                } else {
                    progressViewHelper?.dismiss()
                }
            }
        })
    }

    /**
     * Requests offers for the hotel within the current hotel search, using hotelSearchResponse's
     * searchId. On success it saves the hotel in the session and opens HotelDetailActivity with
     * the hotel and its offers as extras.
     */
    internal fun getHotelOffers(hotel: Hotel?) {
        val request = OfferRequest(
            productType = ProductType.Hotel.id,
            searchId = TourVisioSessionUtil.hotelSearchResponse?.searchId, productId = hotel?.id
        )
        val networkManager = NetworkManager()
        val call = networkManager.getAPIService()?.getOffers(request)
        call?.enqueue(object : Callback<TourVisioResponse<OfferResponse>> {
            override fun onFailure(call: Call<TourVisioResponse<OfferResponse>>, t: Throwable) {
                Toast.makeText(activity, t.message.toString(), Toast.LENGTH_LONG).show()
                progressViewHelper?.dismiss()
            }

            override fun onResponse(
                call: Call<TourVisioResponse<OfferResponse>>,
                response: Response<TourVisioResponse<OfferResponse>>
            ) {
                if (response.isSuccessful) {
                    progressViewHelper?.dismiss()
                    TourVisioSessionUtil.hotel = hotel
                    activity?.startActivity(
                        Intent(activity, HotelDetailActivity::class.java).apply {
                            putExtra("hotelModel", hotel)
                            putParcelableArrayListExtra("offerModel", response.body()?.body?.offers)
                        }
                    )
                } else {
                    progressViewHelper?.dismiss()
                }
            }
        })
    }

    @Subscribe
    fun onPostFilterSelectionEvent(filterSelectionEvent: FilterSelectionEvent) {
        // A new filter choice always reloads from page 0, so the list is replaced rather than
        // appended.
        this.filterSelectionEvent = filterSelectionEvent
        getPagingData()
    }

    /**
     * Page 0 replaces the results and later pages append them, 50 rows per request. The filter
     * badge is shown only while a filter list is set.
     */
    internal fun getPagingData(page: Int = 0) {
        val pagingOptions = PagingOptions()
        pagingOptions.productType = ProductType.Hotel.id
        pagingOptions.pageRowCount = 50
        pagingOptions.currentPage = page
        filterSelectionEvent?.filterRequestList?.let {
            pagingOptions.filters = it
            binding.filterBadgeImageView.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.filterBadgeImageView.visibility = View.INVISIBLE
        }

        // Uses priceSearchId, not the hotelSearchResponse id used for offers; it must be set
        // before any paging call, or the !! throws.
        val request = GetPagingDataRequest(
            pagingOptions = listOf(pagingOptions),
            searchId = TourVisioSessionUtil.priceSearchId!!
        )

        val networkManager = NetworkManager()
        val call = networkManager.getAPIService()?.getPagingData(request)

        call?.enqueue(object : Callback<TourVisioResponse<GetPagingDataResponse>> {
            override fun onFailure(call: Call<TourVisioResponse<GetPagingDataResponse>>, t: Throwable) {
                Toast.makeText(activity, t.message.toString(), Toast.LENGTH_LONG).show()
                loadMoreProgress?.dismiss()
            }

            override fun onResponse(
                call: Call<TourVisioResponse<GetPagingDataResponse>>,
                response: Response<TourVisioResponse<GetPagingDataResponse>>
            ) {
                // Dismissed before the success check, so the spinner also hides on an HTTP error.
                loadMoreProgress?.dismiss()

                if (response.isSuccessful) {
                    // The response can arrive after the view is destroyed; returning here keeps
                    // binding from being read while null.
                    if (_binding == null) return
                    if (page == 0) {
                        // A response with no hotels becomes an empty list, so setAdapter shows
                        // notFoundView instead of keeping the old results.
                        hotels = response.body()?.body?.hotels?.toMutableList()
                        hotels?.let {
                            setAdapter()
                        } ?: kotlin.run {
                            hotels = arrayListOf()
                            setAdapter()
                        }
                    } else {
                        // Appending skips setAdapter. hotels keeps the full set for later
                        // re-sorting; the adapter appends to hotelsDataList, the list it holds,
                        // which keeps click positions in step with the rows.
                        response.body()?.body?.hotels?.toMutableList()?.let { hotels?.addAll(it) }
                        response.body()?.body?.hotels?.toMutableList()?.let { adapter?.addAll(it) }
                    }
                }
            }
        })
    }

    /**
     * Unregistering here stops filter events from reaching a fragment with no view, and _binding
     * is cleared only after super has run.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
        _binding = null
    }
}
