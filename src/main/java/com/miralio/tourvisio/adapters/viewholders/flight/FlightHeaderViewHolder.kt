/*
 * Binds a header row of the flight list: its title, an expand arrow shown only for expandable
 * items, and a click that reports the row's position to the listener.
 */
package com.miralio.tourvisio.adapters.viewholders.flight

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.adapters.flight.HeaderItemListener
import com.miralio.tourvisio.databinding.FlightHeaderViewLayoutBinding
import com.miralio.tourvisio.models.HeaderItem

class FlightHeaderViewHolder(private val binding: FlightHeaderViewLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: HeaderItem, listener: HeaderItemListener) {
        // bindingAdapterPosition is read when the click happens, not when binding, so the reported
        // position stays right after rows move.
        binding.root.setOnClickListener { listener.onItemClicked(bindingAdapterPosition) }
        binding.titleTextView.text = item.title
        binding.expandImageView.visibility = if (item.expandable) View.VISIBLE else View.GONE
    }
}
