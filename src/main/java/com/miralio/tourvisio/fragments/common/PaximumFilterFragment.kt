/*
 * Lists the filters available for the current flight or hotel search and lets the user edit them,
 * keeping the chosen values in TourVisioSessionUtil.filterRequestList. onCreate reads the product
 * type and route flag from the arguments, then keeps only the search-response filters whose type
 * appears in the filter_types resource, that have at least two options unless they are ranges,
 * and, for flights, that don't belong to the other leg's id list. Tapping a row opens a range
 * picker or a multi-choice picker, seeded with any saved request for that type. The confirm
 * callbacks merge the result into the list, write it back to the session and refresh the adapter.
 * The filter button posts a FilterSelectionEvent with the list and finishes the host activity.
 */
package com.miralio.tourvisio.fragments.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.tourvisio.R
import com.miralio.tourvisio.activities.common.FilterActivity
import com.miralio.tourvisio.adapters.common.FilterAdapter
import com.miralio.tourvisio.databinding.PxFragmentFilterBinding
import com.miralio.tourvisio.models.dto.request.FilterRequestItem
import com.miralio.tourvisio.models.dto.response.FilterItem
import com.miralio.tourvisio.models.enums.FilterType
import com.miralio.tourvisio.models.enums.ProductType
import com.miralio.tourvisio.models.events.FilterSelectionEvent
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import com.miralio.tourvisio.views.FilterChoiceRangeFragment
import com.miralio.tourvisio.views.FilterMultiChoicePickerFragment
import org.greenrobot.eventbus.EventBus

class PaximumFilterFragment : Fragment(),
    FilterAdapter.FilterItemSelectedListener,
    FilterMultiChoicePickerFragment.FilterMultiChoicePickerCallBack,
    FilterChoiceRangeFragment.FilterChoiceRangeCallBack,
    FilterActivity.FilterCallBack {

    private var _binding: PxFragmentFilterBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: PxFragmentFilterBinding get() = _binding!!

    private var productType: Int? = null
    private var isFirstFlightRoute: Boolean = false
    /**
     * The filters actually shown; adapter positions index into this list, not into filters.
     */
    private var usableFilters: MutableList<FilterItem>? = null
    private var definedFilterTypes: MutableList<Int>? = null
    /**
     * Working list of chosen values; starts from the session list and is written back to it after
     * each confirm.
     */
    private var filterRequestList: MutableList<FilterRequestItem>? = null
    /**
     * Filters loaded for the product type before any screening; onFilterClear builds its requests
     * from this full list.
     */
    private var filters: List<FilterItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            productType = getInt("productType")
            isFirstFlightRoute = getBoolean("isFlightFirstRoute")
        }
        if (productType == ProductType.Flight.value) {
            filters =
                TourVisioSessionUtil.flightSearchResponse?.filters?.flight?.toMutableList()
        } else if (productType == ProductType.Hotel.value) {
            filters = TourVisioSessionUtil.hotelSearchResponse?.filters?.hotel?.toMutableList()
        }
        definedFilterTypes = context!!.resources.getIntArray(R.array.filter_types).toMutableList()
        usableFilters = mutableListOf()
        // Only the Flight and Hotel product types load `filters`; any other type leaves it null
        // and no filter is listed.
        filters?.forEach {
            if (definedFilterTypes?.contains(it.type) == true) {
                // A non-range filter with no options or only one offers nothing to choose, so it
                // is skipped; e.g. a type with a single option is dropped.
                if (!it.type.isRangeFilter() && (it.options?.size
                        ?: 0) < 2
                ) return@forEach
                if (productType != null && productType == ProductType.Flight.value) {
                    // On the first route, return-leg types are hidden; on any other route,
                    // outbound-leg types are hidden.
                    if (isFirstFlightRoute) {
                        if (context!!.resources.getIntArray(R.array.return_flight_ids)
                                .toMutableList()
                                .contains(it.type)
                        ) return@forEach
                    } else if (context!!.resources.getIntArray(R.array.outbound_flight_ids)
                            .toMutableList()
                            .contains(it.type)
                    ) return@forEach
                }
                usableFilters?.add(it)
            }
        }
        filterRequestList = TourVisioSessionUtil.filterRequestList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadUI()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PxFragmentFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun loadUI() {
        setAdapter()
        // Posts the current list, which may be null after a clear, then closes the host activity.
        binding.filterButton?.setOnClickListener {
            EventBus.getDefault()
                .post(FilterSelectionEvent(filterRequestList, isFirstFlightRoute))
            activity?.finish()
        }
    }

    private fun setAdapter() {
        binding.filtersRecyclerView.layoutManager = LinearLayoutManager(this.context)
        binding.filtersRecyclerView.adapter =
            context?.let {
                FilterAdapter(
                    context = it,
                    data = usableFilters,
                    productType = productType,
                    listener = this
                )
            }
    }

    /**
     * position comes from the adapter and indexes usableFilters.
     */
    override fun onItemSelected(position: Int) {
        val filterItem = usableFilters?.get(position)
        if (filterItem?.type.isRangeFilter())
            prepareRangeRow(position)
        else
            prepareOptionlist(position)
    }

    private fun prepareOptionlist(position: Int) {
        val modalView = FilterMultiChoicePickerFragment.newInstance()
        val filterItem = usableFilters?.get(position)
        modalView?.filterCallBack = this
        modalView?.options = filterItem?.options?.toMutableList()
        modalView?.filterType = filterItem?.type
        // Hands the picker the saved request for this type, if any, so it can show the current
        // selection; return@forEach only moves on to the next element, so with duplicate types the
        // last match is used.
        filterRequestList?.forEach {
            if (it.type == filterItem?.type) {
                modalView?.cacheData = it
                return@forEach
            }
        }
        modalView?.let { it.show(activity!!.supportFragmentManager, it.tag) }
    }

    private fun prepareRangeRow(position: Int) {
        val modalView = FilterChoiceRangeFragment.newInstance()
        val filterItem = usableFilters?.get(position)
        modalView?.filterCallBack = this
        modalView?.filter = filterItem
        modalView?.filterType = filterItem?.type
        filterRequestList?.forEach {
            if (it.type == filterItem?.type) {
                modalView?.cacheData = it
                return@forEach
            }
        }
        modalView?.let { it.show(activity!!.supportFragmentManager, it.tag) }
    }

    // Price and time filters are picked as ranges, the rest as option lists
    private fun Int?.isRangeFilter(): Boolean {
        // A null type is treated as an option-list filter.
        if (this == null) return false
        val filterType = FilterType.fromId(this)
        return filterType == FilterType.Price ||
                filterType == FilterType.OutboundPrice ||
                filterType == FilterType.ReturnPrice ||
                filterType == FilterType.TravelTime ||
                filterType == FilterType.ReturnTime ||
                filterType == FilterType.OutboundTime
    }

    /**
     * A request with an existing type has its values replaced in place, followed by an early
     * return. A new type is appended only if it has values, so an empty pick for a new type is not
     * stored. A null list is created with the item even when the item is empty.
     */
    override fun onMultiChoiceConfirm(filterRequestItem: FilterRequestItem) {
        if (filterRequestList == null) {
            filterRequestList = mutableListOf()
            filterRequestList?.add(filterRequestItem)
        } else {
            filterRequestList?.forEach {
                if (it.type == filterRequestItem.type) {
                    it.values = filterRequestItem.values
                    TourVisioSessionUtil.filterRequestList = filterRequestList
                    (binding.filtersRecyclerView.adapter as FilterAdapter).notifyDataSetChanged()
                    // Leaves the whole method, so the shared save and refresh at the end are not
                    // run a second time.
                    return
                }
            }
            if (filterRequestItem.values.isNullOrEmpty().not()) {
                filterRequestList?.add(filterRequestItem)
            }
        }
        TourVisioSessionUtil.filterRequestList = filterRequestList
        (binding.filtersRecyclerView.adapter as FilterAdapter).notifyDataSetChanged()
    }

    /**
     * Unlike the multi-choice path, this swaps in the whole item at the matching index and appends
     * new types whatever they contain.
     */
    override fun onChoiceRangeConfirm(filterRequestItem: FilterRequestItem) {
        if (filterRequestList == null) {
            filterRequestList = mutableListOf()
            filterRequestList?.add(filterRequestItem)
        } else {
            filterRequestList?.forEachIndexed { index, filterRequestItemItem ->
                if (filterRequestItemItem.type == filterRequestItem.type) {
                    // set does not change the list's size, and the method returns right after it,
                    // so iteration is not disturbed.
                    filterRequestList?.set(index, filterRequestItem)
                    TourVisioSessionUtil.filterRequestList = filterRequestList
                    (binding.filtersRecyclerView.adapter as FilterAdapter).notifyDataSetChanged()
                    return
                }
            }
            filterRequestList?.add(filterRequestItem)
        }
        TourVisioSessionUtil.filterRequestList = filterRequestList
        (binding.filtersRecyclerView.adapter as FilterAdapter).notifyDataSetChanged()
    }

    override fun onFilterClear() {
        // A null type takes this branch as well.
        if (productType == null || productType != ProductType.Hotel.value) {
            // For non-hotel products, the session list is reset to a request for every loaded
            // filter with its full range or all option ids, while the local list becomes null; the
            // next confirm therefore starts a fresh list.
            configureFilterRequestList(filters)
            filterRequestList = null
            (binding.filtersRecyclerView.adapter as FilterAdapter).notifyDataSetChanged()
        } else {
            TourVisioSessionUtil.filterRequestList = null
            filterRequestList = null
            (binding.filtersRecyclerView.adapter as FilterAdapter).notifyDataSetChanged()
        }
    }

    /**
     * Builds one request per filter. Range types copy fromDate/toDate when both are set, otherwise
     * from/to when both are set, otherwise no bounds. Other types list every option id, skipping
     * null ids; e.g. options with ids "a", null and "b" give values ["a","b"].
     */
    private fun configureFilterRequestList(filterItem: List<FilterItem>?) {
        val requestList = mutableListOf<FilterRequestItem>()
        filterItem?.forEach {
            val requestItem = FilterRequestItem()
            requestItem.type = it.type
            if (it.type.isRangeFilter()) {
                if (it.fromDate != null && it.toDate != null) {
                    requestItem.fromDate = it.fromDate
                    requestItem.toDate = it.toDate
                } else if (it.from != null && it.to != null) {
                    requestItem.from = it.from
                    requestItem.to = it.to
                }
            } else {
                val values = mutableListOf<String>()
                it.options?.forEach { filterItemOption ->
                    filterItemOption.id?.let { id -> values.add(id) }
                }
                requestItem.values = values
            }
            requestList.add(requestItem)
        }
        TourVisioSessionUtil.filterRequestList = requestList
    }

    companion object {

        fun newInstance() = PaximumFilterFragment()
    }
}
