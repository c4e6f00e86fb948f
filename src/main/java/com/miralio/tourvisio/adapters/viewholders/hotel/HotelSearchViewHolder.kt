/*
 * Fills one hotel search result row: name, large thumbnail, price, location, star icons and a
 * special-offer badge. Each bind sets every star and the badge to shown or hidden, so a recycled
 * row keeps no stars or badge from its previous hotel.
 */
package com.miralio.tourvisio.adapters.viewholders.hotel

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.miralio.core.coreui.extensions.CoreImageLister
import com.miralio.tourvisio.R
import com.miralio.tourvisio.databinding.HotelViewLayoutBinding
import com.miralio.tourvisio.extensions.hide
import com.miralio.tourvisio.extensions.loadTourVisioImage
import com.miralio.tourvisio.extensions.show
import com.miralio.tourvisio.models.Hotel
import com.miralio.tourvisio.settings.FormatSetting

class HotelSearchViewHolder(private val binding: HotelViewLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
    fun bind(hotel: Hotel?) {
        binding.titleTextView.text = hotel?.name
        // The big-thumbnail suffix is appended to the thumbnail; a null hotel or thumbnail puts
        // the text null at the front of the url.
        binding.imageView.loadTourVisioImage(
                "${hotel?.thumbnail}${FormatSetting.WEB_IMAGE_THUMBNAIL_BIG}",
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
        // hotel and stars must be non-null, or this throws. Each star shows only within the count,
        // so a recycled row shows this hotel's stars: with 2 stars the third, fourth and fifth
        // are hidden. The first star always stays.
        binding.fifthStar.isVisible = hotel?.stars!! > 4
        binding.fourthStar.isVisible = hotel.stars!! > 3
        binding.thirdStar.isVisible = hotel.stars!! > 2
        binding.secondStar.isVisible = hotel.stars!! > 1
        // Any badge whose id is exactly specialoffer turns the flag on; a null badge list leaves
        // it off.
        var hasSpecialOffer = false
        if(hotel.badges != null){
            hotel.badges.forEach{item->
                if (item.id == "specialoffer") {
                    hasSpecialOffer = true
                }
            }
        }
        // Hiding in the else branch clears a badge left by a previous hotel on a recycled row.
        if (hasSpecialOffer) {
            binding.specialOfferBadgeView.show()
        } else {
            binding.specialOfferBadgeView.hide()
        }

    }
}
