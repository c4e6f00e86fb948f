/*
 * Shows one autocomplete result as a row in its hotel text form and passes the item to the
 * listener when the row is tapped.
 */
package com.miralio.tourvisio.adapters.viewholders.hotel

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.databinding.SearchHistoryCityItemViewBinding
import com.miralio.tourvisio.fragments.common.OnItemClickListener
import com.miralio.tourvisio.models.AutoCompleteResponseItem

class CityViewHolder(private val cityBinding: SearchHistoryCityItemViewBinding) :
        RecyclerView.ViewHolder(cityBinding.root) {
    fun bind(
            autoCompleteResponseItem: AutoCompleteResponseItem?,
            listener: OnItemClickListener
    ) {
        cityBinding.titleTextView.text = autoCompleteResponseItem?.toStringForHotel()
        cityBinding.root.setOnClickListener {
            // A null item gives an empty title and a tap that does nothing.
            autoCompleteResponseItem?.let { item ->
                listener.onItemSelected(item)
            }
        }
    }
}
