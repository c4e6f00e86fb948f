/*
 * Lists room offers for a hotel, one row per Offer. Each HotelDetailRoomViewHolder gets the offer,
 * its position and the shared selection listener. Choosing a room is therefore reported straight
 * to that listener without passing back through the adapter.
 */
package com.miralio.tourvisio.adapters.hotel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.viewholders.hotel.HotelDetailRoomViewHolder
import com.miralio.tourvisio.databinding.HotelDetailRoomItemViewBinding
import com.miralio.tourvisio.models.Offer

class HotelDetailRoomAdapter(
    var data: List<Offer>,
    var listener: HotelDetailRoomSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the most recently inflated row binding; each holder keeps its own.
     */
    private lateinit var binding: HotelDetailRoomItemViewBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = HotelDetailRoomItemViewBinding.inflate(layoutInflater, parent, false)
        return HotelDetailRoomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HotelDetailRoomViewHolder -> {
                holder.bind(data[position], position, listener)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
