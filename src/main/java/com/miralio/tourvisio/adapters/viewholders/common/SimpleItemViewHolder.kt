/*
 * Shows any item in a list row as its string form and hands that same item to the listener when
 * the row is tapped.
 */
package com.miralio.tourvisio.adapters.viewholders.common

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.common.OnItemClickListener
import com.miralio.tourvisio.databinding.SimpleItemItemViewBinding

class SimpleItemViewHolder(private val binding: SimpleItemItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Any?, listener: OnItemClickListener) {
        // A null item makes the tap do nothing, so the listener is only ever called with a
        // non-null item.
        binding.root.setOnClickListener { item?.let { listener.onItemSelected(it) } }
        binding.titleTextView.text = item.toString()
    }
}
