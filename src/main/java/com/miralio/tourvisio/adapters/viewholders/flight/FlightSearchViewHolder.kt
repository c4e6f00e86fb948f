/*
 * Binds one flight search result to a ticket card. Only the flight's first item and first offer
 * are read, and they drive every text, image and visibility toggle. Tapping the card passes the
 * whole flight to the listener. Each indicator is explicitly shown or hidden in both branches,
 * because a recycled holder keeps the visibility left by its previous flight.
 */
package com.miralio.tourvisio.adapters.viewholders.flight

import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.R
import com.miralio.tourvisio.adapters.flight.OnItemClickListener
import com.miralio.tourvisio.databinding.FlightTicketViewLayoutBinding
import com.miralio.tourvisio.extensions.loadTourVisioImage
import com.miralio.tourvisio.extensions.hide
import com.miralio.tourvisio.extensions.show
import com.miralio.tourvisio.models.Flight
import com.miralio.tourvisio.settings.FormatSetting
import com.miralio.tourvisio.utils.DateUtil
import com.miralio.tourvisio.utils.FormatUtil
import java.text.SimpleDateFormat

class FlightSearchViewHolder(private val binding: FlightTicketViewLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called for each bind of a recycled holder. With a null flight, the click does nothing and
     * most texts are set from null values.
     */
    fun bind(flight: Flight?, listener: OnItemClickListener) {
        binding.ticketView.setOnClickListener {
            flight?.let { listener.onItemSelected(it) }
        }
        val flightItem = flight?.items?.get(0)
        val offer = flight?.offers?.get(0)

        binding.flightNumberTextView.text = itemView.context.getString(R.string.flight_list_flight_number, flightItem?.flightNo)
        binding.fromCodeTextView.text = flightItem?.departure?.airport?.id
        binding.toCodeTextView.text = flightItem?.arrival?.airport?.id
        binding.durationTextView.text = FormatUtil.formatFlightDuration(flightItem?.duration, itemView.context).toString()
        // A null flight item also reaches the show branch, since null is not equal to 0.
        if (flightItem?.dayChange != 0) {
            binding.dayChangeTextView.show()
        }else {
            binding.dayChangeTextView.hide()
        }

        val calendarFrom = DateUtil.formatDate(flightItem?.departure?.date)
        val calendarTo = DateUtil.formatDate(flightItem?.arrival?.date)

        // The departure date and time and the arrival time come from the two formatted dates. No
        // arrival date is displayed, and the day-change indicator above covers that case.
        binding.fromDateTextView.text = SimpleDateFormat(FormatSetting.DATE_FLIGHT_RESULT_VIEW).format(calendarFrom)
        binding.fromTimeTextView.text = SimpleDateFormat(FormatSetting.HOUR_MINUTE).format(calendarFrom)
        binding.toTimeTextView.text = SimpleDateFormat(FormatSetting.HOUR_MINUTE).format(calendarTo)

        binding.airlineTextView.text = flightItem?.airline?.name
        // The thumbnail gets the web-image suffix appended; a null thumbnail stays null rather
        // than becoming just the suffix.
        binding.airlineImageView.loadTourVisioImage(flightItem?.airline?.thumbnail
                ?.plus(FormatSetting.WEB_IMAGE_THUMBNAIL))

        // Shows the fare plus the one-way fee, leaving the offer unchanged. A missing fee counts as
        // 0.0.
        binding.priceTextView.text = offer?.price?.copy(amount = offer.price.amount + (offer.fees?.oneWay?.price?.amount ?: 0.0))?.priceWithCurrency

        //Last seat Info
        val availableSeatCount = offer?.seatInfo?.availableSeatCount ?: 0
        // Example: 9 seats shows the notice, while 10 hides it. Missing seat info counts as 0, so
        // the notice is shown.
        if (availableSeatCount < 10) {
            binding.lastSeatInfoTextView.show()
            binding.lastSeatInfoTextView.text = itemView.context.getString(R.string.flight_list_last_seats, offer?.seatInfo?.availableSeatCount.toString())
        } else {
            binding.lastSeatInfoTextView.hide()
        }

        //Transfer Check
        if ((flightItem?.segments?.size ?: 0) > 1) {
            binding.firstTransferPlaneImageView.show()
            binding.firstTransferPoint.show()
        } else {
            binding.firstTransferPlaneImageView.hide()
            binding.firstTransferPoint.hide()
        }
    }
}
