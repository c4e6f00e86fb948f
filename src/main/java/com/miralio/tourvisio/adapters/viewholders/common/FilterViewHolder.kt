/*
 * Shows one filter category row with an icon and title looked up by the filter's type index in two
 * array resources. A badge marks whether the category has an active selection. setBadge decides
 * the badge by comparing the filter with the matching entries in
 * TourVisioSessionUtil.filterRequestList. While doing so, cacheIfCommonFilter writes the selected
 * state of three common flight filters back to session fields, so binding a row also changes
 * shared session state.
 */
package com.miralio.tourvisio.adapters.viewholders.common

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.R
import com.miralio.tourvisio.adapters.common.FilterAdapter
import com.miralio.tourvisio.databinding.ItemFilterBinding
import com.miralio.tourvisio.extensions.hide
import com.miralio.tourvisio.extensions.show
import com.miralio.tourvisio.models.dto.response.FilterItem
import com.miralio.tourvisio.models.enums.FilterType
import com.miralio.tourvisio.models.enums.ProductType
import com.miralio.tourvisio.utils.TourVisioSessionUtil

class FilterViewHolder(private val binding: ItemFilterBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        context: Context,
        filter: FilterItem?,
        productType: Int?,
        listener: FilterAdapter.FilterItemSelectedListener
    ) {
        // The filter and its type must be non-null, or the !! operators throw. The type must also
        // be a valid index into filter_names. The typed array is recycled after its single lookup.
        val titles = context.resources.getStringArray(R.array.filter_names)
        val icons = context.resources.obtainTypedArray(R.array.filter_icons)

        binding.iconImageView.setImageResource(icons.getResourceId(filter!!.type!!, 0))
        binding.titleTextView.text = titles[filter.type]

        icons.recycle()
        binding.root.setOnClickListener { listener.onItemSelected(bindingAdapterPosition) }
        setBadge(filter, productType)
    }

    /**
     * Walks the session request list and stops at the first entry of the same type that counts as
     * changed. For hotel products, a matching entry alone shows the badge, with no value
     * comparison and no session flag update. Range filters count as changed when the stored date
     * pair, or else the numeric pair, differs from the filter's own. Other filters count as
     * changed when the number of selected values differs from the option count, for example 2 of 5
     * options. If no entry qualifies, including when the list is null, the badge is hidden and the
     * flag is cleared.
     */
    private fun setBadge(filter: FilterItem?, productType: Int?) {
        TourVisioSessionUtil.filterRequestList?.forEach {
            if (it.type == filter?.type) {
                if (productType == ProductType.Hotel.value) {
                    binding.badgeImageView.show()
                    return
                }
                if (isRangeFilter(filter?.type)) {
                    // Dates take precedence: the numeric from/to pair is compared only when either
                    // date is null.
                    if (it.fromDate != null && it.toDate != null) {
                        if (it.fromDate != filter?.fromDate || it.toDate != filter?.toDate) {
                            cacheIfCommonFilter(filter, true)
                            binding.badgeImageView.show()
                            return
                        }
                    } else if (it.from != null && it.to != null) {
                        if (it.from != filter?.from || it.to != filter?.to) {
                            cacheIfCommonFilter(filter, true)
                            binding.badgeImageView.show()
                            return
                        }
                    }
                } else {
                    if (it.values?.size != filter?.options?.size) {
                        cacheIfCommonFilter(filter, true)
                        binding.badgeImageView.show()
                        return
                    }
                }
            }
        }

        cacheIfCommonFilter(filter, false)
        binding.badgeImageView.hide()
    }

    /**
     * Only TravelTime, FlightRoute and FlightReservableOption have session flags; any other type
     * leaves session state as it is.
     */
    private fun cacheIfCommonFilter(filter: FilterItem?, isSelected: Boolean) {
        if (isCommonFilter(filter)) {
            when (filter?.type) {
                FilterType.TravelTime.id -> TourVisioSessionUtil.travelTimeFilterSelected = isSelected
                FilterType.FlightRoute.id -> TourVisioSessionUtil.flightRouteFilterSelected = isSelected
                FilterType.FlightReservableOption.id -> TourVisioSessionUtil.optionsFlightFilterSelected = isSelected
            }
        }
    }

    private fun isCommonFilter(filter: FilterItem?): Boolean {
        return filter?.type == FilterType.TravelTime.id || filter?.type == FilterType.FlightRoute.id || filter?.type == FilterType.FlightReservableOption.id
    }

    /**
     * The price and time filters, including their outbound and return variants, are compared as
     * from/to ranges. A null type or any other type is not a range.
     */
    private fun isRangeFilter(type: Int?): Boolean = type?.let {
        when (FilterType.fromId(it)) {
            FilterType.Price, FilterType.OutboundPrice, FilterType.ReturnPrice, FilterType.TravelTime, FilterType.ReturnTime, FilterType.OutboundTime -> true
            else -> false
        }
    } ?: false
}
