/*
 * Shows a hotel's media files, one HotelGalleryViewHolder per MediaFile in the list.
 */
package com.miralio.tourvisio.adapters.hotel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.viewholders.hotel.HotelGalleryViewHolder
import com.miralio.tourvisio.databinding.HotelGalleryItemViewBinding
import com.miralio.tourvisio.models.dto.response.MediaFile

class HotelGalleryAdapter(var data: ArrayList<MediaFile>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned on every inflation, so it refers only to the last created row.
     */
    private lateinit var binding: HotelGalleryItemViewBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = HotelGalleryItemViewBinding.inflate(layoutInflater, parent, false)
        return HotelGalleryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HotelGalleryViewHolder -> {
                holder.bind(data?.get(position))
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder runs only when data is non-null.
        // With three files, positions 0 to 2 are bound.
        return data?.size ?: 0
    }
}
