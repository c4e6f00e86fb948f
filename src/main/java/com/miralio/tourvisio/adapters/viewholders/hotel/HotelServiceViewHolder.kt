/*
 * Binds one hotel facility row by showing its name; a null facility or a null name leaves the
 * title empty.
 */
package com.miralio.tourvisio.adapters.viewholders.hotel

import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.databinding.HotelServiceItemViewBinding
import com.miralio.tourvisio.models.Facility

class HotelServiceViewHolder(private val binding: HotelServiceItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(facility: Facility?) {
        binding.titleTextView.text = facility?.name
    }
}
