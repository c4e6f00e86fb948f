/*
 * Summarises an already chosen flight in a ticket-style row, using only the first entry of the
 * flight's items. That entry supplies the flight number, route, departure and arrival dates,
 * airline name and logo. Formatting is left to FormatUtil and DateUtil. The info icon hands the
 * whole flight to the listener's detail callback.
 */
package com.miralio.tourvisio.adapters.viewholders.flight

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.flight.OnItemClickListener
import com.miralio.tourvisio.databinding.FlightSelectedTicketViewLayoutBinding
import com.miralio.tourvisio.extensions.loadTourVisioImage
import com.miralio.tourvisio.models.SelectedFlightItem
import com.miralio.tourvisio.settings.FormatSetting
import com.miralio.tourvisio.utils.DateUtil
import com.miralio.tourvisio.utils.FormatUtil

class FlightSearchSelectedViewHolder(private val binding: FlightSelectedTicketViewLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(selectedFlightItem: SelectedFlightItem?, listener: OnItemClickListener) {
        // Only this first entry feeds the row, so a flight with several items shows just the first
        // one's times and airline.
        val firstFlightSegmentInfo = selectedFlightItem?.flight?.items?.get(0)
        binding.airlineSubTextView.text = FormatUtil.formatFlightNumber(firstFlightSegmentInfo)
        // Both dates are formatted on their own first and then joined into one line by
        // formatFlightDate.
        val depDate = DateUtil.formatDate(
            date = firstFlightSegmentInfo?.departure?.date
        )
        val arrDate = DateUtil.formatDate(date = firstFlightSegmentInfo?.arrival?.date)
        binding.flightTimesTextView.text = FormatUtil.formatFlightRoute(firstFlightSegmentInfo)
        binding.flightDateTextView.text = FormatUtil.formatFlightDate(depDate, arrDate)
        binding.airlineTextView.text =
            firstFlightSegmentInfo?.airline?.name
        // A missing thumbnail clears the logo, so a recycled row does not keep another airline's
        // image.
        firstFlightSegmentInfo?.airline?.thumbnail?.let { binding.airlineImageView.loadTourVisioImage(it + FormatSetting.WEB_IMAGE_THUMBNAIL) }
            ?: binding.airlineImageView.setImageDrawable(null)
        // The callback receives the whole flight rather than only the entry shown, and it receives
        // null when the selected item or its flight is null.
        binding.infoImageView.setOnClickListener {
            listener.onDetailSelected(selectedFlightItem?.flight)
        }
    }
}
