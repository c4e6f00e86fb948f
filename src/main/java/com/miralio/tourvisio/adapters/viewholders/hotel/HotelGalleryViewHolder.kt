/*
 * Shows one gallery image by passing the media file's url to the app's image loader; a null media
 * file passes a null url.
 */
package com.miralio.tourvisio.adapters.viewholders.hotel

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.databinding.HotelGalleryItemViewBinding
import com.miralio.tourvisio.extensions.loadTourVisioImage
import com.miralio.tourvisio.models.dto.response.MediaFile

class HotelGalleryViewHolder(private val binding: HotelGalleryItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(mediaFile: MediaFile?) {
        binding.imageView.loadTourVisioImage(mediaFile?.url)
    }
}
