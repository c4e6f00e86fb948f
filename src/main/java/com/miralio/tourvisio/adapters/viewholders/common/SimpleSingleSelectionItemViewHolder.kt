/*
 * Shows a list row with a checkable title that is checked only when its position equals the
 * selected position passed in by the caller. Any later check change is reported with the row's
 * item and position.
 */
package com.miralio.tourvisio.adapters.viewholders.common

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.common.SimpleSingleSelectionItemClickListener
import com.miralio.tourvisio.databinding.SimpleSelectionItemItemViewBinding

class SimpleSingleSelectionItemViewHolder(private val binding: SimpleSelectionItemItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var pos = 0
    var selectedPosition = 0
    fun bind(item: Any?, selectedPosition: Int, position: Int, listener: SimpleSingleSelectionItemClickListener) {
        pos = position
        this.selectedPosition = selectedPosition
        binding.titleTextView.setValue(item.toString(), false)
        // Detaching the listener before isChecked is set keeps that programmatic check from being
        // reported as a user selection.
        binding.titleTextView.setOnCheckedChangeListener(null)
        binding.titleTextView.isChecked = this.selectedPosition == pos
        // Both callback arguments are ignored, so checking and unchecking alike report the item.
        // The lambda reads pos when it fires, so it reports the position from the latest bind.
        binding.titleTextView.setOnCheckedChangeListener { _, _ ->
            item?.let { listener.onItemSelected(it, pos) }
        }
    }
}
