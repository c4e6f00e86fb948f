/*
 * Binds the add-room row: tapping its image calls the listener given to bind, so bind must run
 * before any tap.
 */
package com.miralio.tourvisio.adapters.viewholders.hotel

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.databinding.AddRoomItemViewBinding

class AddRoomViewHolder(private val binding: AddRoomItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(listener: AddRoomListener) {
        binding.addRoomImageView.setOnClickListener {
            listener.onAddRoomClicked()
        }
    }
}
