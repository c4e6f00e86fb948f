/*
 * Binds an autocomplete airport entry to a search-history row by splitting the airport name on
 * commas. The second part becomes the title, and the first and third parts become the subtitle.
 * Tapping the row passes the entry to the listener.
 */
package com.miralio.tourvisio.adapters.viewholders.flight

import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.databinding.SearchHistoryFlightItemViewBinding
import com.miralio.tourvisio.fragments.common.OnItemClickListener
import com.miralio.tourvisio.models.AutoCompleteResponseItem

/**
 * Recyclerview viewholder class.
 */
class FlightViewHolder(private val binding: SearchHistoryFlightItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(autoCompleteResponseItem: AutoCompleteResponseItem?, listener: OnItemClickListener) {
        binding.root.setOnClickListener { autoCompleteResponseItem?.let { listener.onItemSelected(it) } }
        binding.codeTextView.text = autoCompleteResponseItem?.airport?.code
        // Example: the name "X, Y, Z" gives the title "Y" and the subtitle "X,  Z", because the
        // third part is not trimmed. A name with no comma gives an empty title and the subtitle
        // "X, ".
        binding.titleTextView.text = autoCompleteResponseItem?.airport?.name?.split(",")?.getOrNull(1)?.trim()
                ?: ""
        binding.subtitleTextView.text = StringBuilder()
                .append(autoCompleteResponseItem?.airport?.name?.split(",")?.get(0)?.trim() ?: "")
                .append(", ")
                .append(autoCompleteResponseItem?.airport?.name?.split(",")?.getOrNull(2) ?: "").toString()
    }
}
