/*
 * Fills a confirmation row with one flight segment's departure and arrival. Each date goes through
 * DateUtil into the confirm-detail pattern, and each place is shown as city name and airport name.
 * The segment argument picks the entry of the item's segments and defaults to the first.
 */
package com.miralio.tourvisio.adapters.viewholders.flight

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.databinding.FlightConfirmDetailItemViewBinding
import com.miralio.tourvisio.models.FlightItem
import com.miralio.tourvisio.settings.FormatSetting
import com.miralio.tourvisio.utils.DateUtil

class FlightConfirmDetailViewHolder(private val binding: FlightConfirmDetailItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(flightItem: FlightItem?, segment: Int = 0) {
        // Only the target pattern is named here, so every other DateUtil parameter keeps its
        // default.
        binding.takeOffDateTextView.text = DateUtil.dateChangePattern(
            flightItem?.segments?.get(segment)?.departure?.date,
            targetPattern = FormatSetting.DATE_TIME_FLIGHT_CONFIRM_DETAIL
        )
        // The location reads as city then airport. For example, city A and airport B give the text
        // "A, B".
        binding.takeOffLocationTextView.text =
            flightItem?.segments?.get(segment)?.departure?.city?.name + ", " + flightItem?.segments?.get(
                segment
            )?.departure?.airport?.name

        binding.landDateTextView.text = DateUtil.dateChangePattern(
            flightItem?.segments?.get(segment)?.arrival?.date,
            targetPattern = FormatSetting.DATE_TIME_FLIGHT_CONFIRM_DETAIL
        )
        binding.landLocationTextView.text =
            flightItem?.segments?.get(segment)?.arrival?.city?.name + ", " + flightItem?.segments?.get(
                segment
            )?.arrival?.airport?.name
    }
}
