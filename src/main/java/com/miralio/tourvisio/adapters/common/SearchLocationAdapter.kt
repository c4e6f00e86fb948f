/*
 * Shows autocomplete results as a list whose rows come in three layouts: airport, hotel and city.
 * For each position, getItemViewType decides the row kind from which field of the item is set.
 * onCreateViewHolder then inflates the matching binding and wraps it in its view holder.
 * onBindViewHolder picks the binding path by the holder's class and hands each holder the item and
 * the shared click listener.
 */
package com.miralio.tourvisio.adapters.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.viewholders.flight.FlightViewHolder
import com.miralio.tourvisio.adapters.viewholders.hotel.CityViewHolder
import com.miralio.tourvisio.adapters.viewholders.hotel.HotelViewHolder
import com.miralio.tourvisio.databinding.SearchHistoryCityItemViewBinding
import com.miralio.tourvisio.databinding.SearchHistoryFlightItemViewBinding
import com.miralio.tourvisio.databinding.SearchHistoryHotelItemViewBinding
import com.miralio.tourvisio.fragments.common.OnItemClickListener
import com.miralio.tourvisio.models.AutoCompleteResponseItem

class SearchLocationAdapter(var data: List<AutoCompleteResponseItem>?, var listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {


    /**
     * View type codes that getItemViewType returns and onCreateViewHolder maps back to a layout;
     * both must use the same values.
     */
    companion object {
        private const val TYPE_AIRPORT = 0
        private const val TYPE_CITY = 1
        private const val TYPE_HOTEL = 2
    }

    private lateinit var flightBinding: SearchHistoryFlightItemViewBinding
    private lateinit var cityBinding: SearchHistoryCityItemViewBinding
    private lateinit var hotelBinding: SearchHistoryHotelItemViewBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_AIRPORT -> {
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // passed only so layout params are resolved.
                flightBinding = SearchHistoryFlightItemViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                FlightViewHolder(flightBinding)
            }
            TYPE_CITY -> {
                cityBinding = SearchHistoryCityItemViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                 CityViewHolder(cityBinding)
            }
            TYPE_HOTEL -> {
                hotelBinding = SearchHistoryHotelItemViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                HotelViewHolder(hotelBinding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When data is null, item is null and the holder receives null.
        val item = data?.get(position)
        // Dispatches on the holder class, which matches the view type because the holder was
        // created from getItemViewType for the same position.
        when (holder) {

            is FlightViewHolder -> {
                holder.bind(item,listener)
            }
            is HotelViewHolder -> {
                holder.bind(item, listener)
            }
            is CityViewHolder -> {
                holder.bind(item, listener)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        // The !! throws NullPointerException when data is null, so data must be set before the
        // list is laid out.
        return data?.size!!
    }

    override fun getItemViewType(position: Int): Int {
        val item = data?.get(position)
        // Order sets priority: an item with both airport and hotel set becomes an airport row, and
        // an item with neither, or a null item, becomes a city row.
        return when {
            item?.airport != null -> TYPE_AIRPORT
            item?.hotel != null -> TYPE_HOTEL
            else -> TYPE_CITY
        }
    }

}
