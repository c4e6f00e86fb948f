/*
 * Shows one hotel as a card. Init inflates the layout into this view and collects the five star
 * views in order. setHotel stores the hotel, then fills in the title, image, badges, price and
 * stars.
 */
package com.miralio.tourvisio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.miralio.tourvisio.databinding.HotelViewLayoutBinding
import com.miralio.tourvisio.models.Hotel
import com.miralio.tourvisio.settings.TourVisioSettings

class HotelView @JvmOverloads constructor(context: Context,
                                          attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var hotel: Hotel
    private lateinit var binding: HotelViewLayoutBinding
    private lateinit var stars: List<View>

    init {
        binding = HotelViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        stars = listOf(binding.firstStar, binding.secondStar, binding.thirdStar, binding.fourthStar, binding.fifthStar)
    }

    /**
     * Must be called before anything reads hotel, because it is lateinit and the setters that
     * follow use it. Calling it again overwrites every field shown.
     */
    fun setHotel(hotel: Hotel) {
        this.hotel = hotel
        setTitle()
        setImage()
        setBadges()
        setPrice()
        setStars()
    }

    private fun setTitle() {
        binding.titleTextView.text = hotel.name
    }

    private fun setImage() {
        // The URL is the settings prefix joined directly to the thumbnail path, with no separator
        // added here.
        binding.imageView.setImage(TourVisioSettings.CDN_URL + hotel.thumbnail)
    }

    private fun setBadges() {
        binding.specialOfferBadgeView.visibility = View.VISIBLE
        binding.recommendedOfferBadgeView.visibility = View.VISIBLE
    }

    private fun setPrice() {
        binding.priceTextView.text = hotel.priceWithCurrency
    }

    // Shows one star view per rating point, hides the rest
    private fun setStars() {
        for (i in stars.indices) {
            // A null rating counts as zero and hides all five stars. A fractional rating rounds
            // up: 3.5 shows indices 0 to 3, so four stars.
            stars[i].visibility = if (i < (hotel.stars ?: 0.0)) View.VISIBLE else View.GONE
        }
    }
}
