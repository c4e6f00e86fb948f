/*
 * Shows hotel search results in one of two row layouts, chosen for the whole list by type.
 * getItemViewType returns type for every position, and onCreateViewHolder maps it to the compact
 * or the big holder. onBindViewHolder then casts each item to Hotel, and addAll appends further
 * results and refreshes the list.
 */
package com.miralio.tourvisio.adapters.hotel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.viewholders.hotel.HotelSearchTwoViewHolder
import com.miralio.tourvisio.adapters.viewholders.hotel.HotelSearchViewHolder
import com.miralio.tourvisio.databinding.HotelViewLayoutBinding
import com.miralio.tourvisio.databinding.HotelViewLayoutTwoBinding
import com.miralio.tourvisio.models.Hotel

class HotelSearchAdapter(var data: MutableList<Any>?, var type: Int = TYPE_BIG_HOTEL) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var hotelViewLayoutBinding: HotelViewLayoutBinding
    private lateinit var hotelViewLayoutTwoBinding: HotelViewLayoutTwoBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HOTEL -> {
                hotelViewLayoutTwoBinding = HotelViewLayoutTwoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HotelSearchTwoViewHolder(hotelViewLayoutTwoBinding)
            }
            TYPE_BIG_HOTEL -> {
                hotelViewLayoutBinding = HotelViewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HotelSearchViewHolder(hotelViewLayoutBinding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val d = data?.get(position)
        when (holder) {
            is HotelSearchViewHolder -> {
                // Items are declared as Any but each is cast to Hotel, so only Hotel objects may
                // be stored in data.
                holder.bind(d as Hotel)
            }
            is HotelSearchTwoViewHolder -> {
                holder.bind(d as Hotel)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        // Requires data to be non-null whenever the list asks for its size.
        return data!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type depends only on the adapter field, not on position. For example, with type
        // 0 every row inflates HotelViewLayoutTwo.
        return when (type) {
            TYPE_HOTEL -> TYPE_HOTEL
            TYPE_BIG_HOTEL -> TYPE_BIG_HOTEL
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    fun setLayoutType(type: Int) {
        // Only stores the new value; no notify call is made here, so the caller triggers any
        // refresh.
        this.type = type
    }

    fun addAll(list: List<Hotel>) {
        this.data?.addAll(list)
        // Runs even when data is null and nothing was added.
        notifyDataSetChanged()
    }

    companion object {
        const val TYPE_HOTEL = 0
        const val TYPE_BIG_HOTEL = 1
    }
}
