/*
 * Fills a confirmation row with one flight segment's airline name, flight number and logo. The
 * segment argument picks which entry of the item's segments is shown, and it defaults to the
 * first.
 */
package com.miralio.tourvisio.adapters.viewholders.flight

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.databinding.FlightConfirmAirlineItemViewBinding
import com.miralio.tourvisio.extensions.loadTourVisioImage
import com.miralio.tourvisio.models.FlightItem
import com.miralio.tourvisio.settings.FormatSetting

class FlightConfirmAirlineViewHolder(private val binding: FlightConfirmAirlineItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(flightItem: FlightItem?, segment: Int = 0) {
        // When segments is present, segment must be within its range.
        binding.airlineTextView.text = flightItem?.segments?.get(segment)?.airline?.name
        binding.airlineSubTextView.text = flightItem?.segments?.get(segment)?.flightNo
        // The thumbnail suffix from FormatSetting is appended to the thumbnail path. With no
        // thumbnail the drawable is cleared, so a recycled row does not keep the previous
        // airline's logo.
        flightItem?.segments?.get(segment)?.airline?.thumbnail?.let { binding.airlineImageView.loadTourVisioImage(it + FormatSetting.WEB_IMAGE_THUMBNAIL) }
            ?: binding.airlineImageView.setImageDrawable(null)
    }
}
