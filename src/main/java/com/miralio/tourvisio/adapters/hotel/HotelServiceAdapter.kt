/*
 * Shows a hotel's facilities, one HotelServiceViewHolder per Facility, with each holder binding
 * its own entry.
 */
package com.miralio.tourvisio.adapters.hotel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.viewholders.hotel.HotelServiceViewHolder
import com.miralio.tourvisio.databinding.HotelServiceItemViewBinding
import com.miralio.tourvisio.models.Facility

class HotelServiceAdapter(var data: ArrayList<Facility>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the binding from the latest onCreateViewHolder call; each holder keeps its own
     * reference.
     */
    private lateinit var binding: HotelServiceItemViewBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = HotelServiceItemViewBinding.inflate(layoutInflater, parent, false)
        return HotelServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HotelServiceViewHolder -> {
                holder.bind(data?.get(position))
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so binding happens only when a list is present. A list of
        // five facilities binds positions 0 to 4.
        return data?.size ?: 0
    }
}
