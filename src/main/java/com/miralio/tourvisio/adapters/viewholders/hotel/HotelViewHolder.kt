/*
 * Shows one autocomplete result as a hotel row in a list, with its hotel text as title and a tap
 * that hands the same item to the listener.
 */
package com.miralio.tourvisio.adapters.viewholders.hotel

import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.databinding.SearchHistoryHotelItemViewBinding
import com.miralio.tourvisio.fragments.common.OnItemClickListener
import com.miralio.tourvisio.models.AutoCompleteResponseItem

class HotelViewHolder(
    private val hotelBinding: SearchHistoryHotelItemViewBinding,
) : RecyclerView.ViewHolder(hotelBinding.root) {


    fun bind(autoCompleteResponseItem: AutoCompleteResponseItem?, listener: OnItemClickListener) {
        hotelBinding.titleTextView.text = autoCompleteResponseItem?.toStringForHotel()
        // With a null item the title is cleared and the click listener is still set but does
        // nothing.
        hotelBinding.root.setOnClickListener {
            autoCompleteResponseItem?.let {
                listener.onItemSelected(it)
            }
        }
    }

}
