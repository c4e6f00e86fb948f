package com.miralio.tourvisio.adapters.viewholders.hotel

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.miralio.core.coreui.extensions.CoreImageLister
import com.miralio.tourvisio.R
import com.miralio.tourvisio.databinding.HotelViewLayoutTwoBinding
import com.miralio.tourvisio.extensions.loadTourVisioImage
import com.miralio.tourvisio.models.Hotel
import com.miralio.tourvisio.settings.FormatSetting

class HotelSearchTwoViewHolder(private val binding: HotelViewLayoutTwoBinding) :
        RecyclerView.ViewHolder(binding.root) {
    fun bind(hotel: Hotel?) {
        binding.titleTextView.text = hotel?.name
        // The thumbnail url takes the WEB_IMAGE_THUMBNAIL suffix. The same drawable is passed in
        // both image slots.
        binding.imageView.loadTourVisioImage(
                "${hotel?.thumbnail}${FormatSetting.WEB_IMAGE_THUMBNAIL}",
                R.drawable.no_image_tourvisio,
                object : CoreImageLister{
                    override fun onFailed() {
                    }

                    override fun onSuccess() {
                    }

                },
                R.drawable.no_image_tourvisio
        )
        binding.priceTextView.text = hotel?.priceWithCurrency
        binding.locationTextView.text = hotel?.location?.name
        // stars must be non-null here, and a null hotel throws. Each star shows only within the
        // count, so 3 stars hides the fourth and fifth, also on a recycled row. The first star is
        // never hidden.
        binding.fifthStar.isVisible = hotel?.stars!! > 4
        binding.fourthStar.isVisible = hotel.stars!! > 3
        binding.thirdStar.isVisible = hotel.stars!! > 2
        binding.secondStar.isVisible = hotel.stars!! > 1
    }
}
