/*
 * Fills one row of a reservation monitoring list from a Reservation. The row shows the reservation
 * number, the reformatted creation date, a service-type icon, the reservation and payment status
 * badges, and an adult and child summary. The holder keeps no state between calls, and bind sets
 * every view it uses again, so a recycled row does not carry content over from an earlier
 * reservation.
 */
package com.miralio.tourvisio.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.R
import com.miralio.tourvisio.databinding.ReservationMonitoringItemViewBinding
import com.miralio.tourvisio.models.Reservation
import com.miralio.tourvisio.settings.FormatSetting
import com.miralio.tourvisio.utils.DateUtil
import com.miralio.tourvisio.utils.ReservationUtil

class ReservationMonitoringViewHolder(private val binding: ReservationMonitoringItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: Reservation) {
        binding.pnrNoTextView.text = model.reservationNumber
        val datePattern = FormatSetting.DATE_TIME_RESERVATION_DETAIL
        // The creation date goes through DateUtil with the detail pattern from FormatSetting as
        // the target. Only the target pattern is given here.
        binding.dateTextView.text = DateUtil.dateChangePattern(model.createDate, targetPattern = datePattern)
        // Only these three exact values set an icon. For any other value the image view is
        // cleared.
        when (model.serviceTypes) {
            "FLIGHT" -> binding.serviceTypeIconImageView.setImageResource(R.drawable.reservation_monitoring_flight_icon)
            "HOTEL" -> binding.serviceTypeIconImageView.setImageResource(R.drawable.reservation_monitoring_hotel_icon)
            "FLIGHT,FLIGHT" -> binding.serviceTypeIconImageView.setImageResource(R.drawable.reservation_monitoring_flight_icon)
            else -> binding.serviceTypeIconImageView.setImageDrawable(null)
        }
        // ReservationUtil styles both badges. For each badge it gets the card view, the text view
        // inside it, the context and the raw status value from the model.
        ReservationUtil.setReservationStatusBadge(
            binding.reservationStatusCardView,
            binding.reservationStatusTextView,
            binding.root.context,
            model.reservationStatus
        )
        ReservationUtil.setPaymentStatusBadge(
            binding.paymentStatusCardView,
            binding.paymentStatusTextView,
            binding.root.context,
            model.paymentStatus
        )
        // The summary always starts with the adult count. The child text is added after a comma
        // only when child is non-zero. For example, 2 adults and 0 children shows only the adult
        // text, while 2 adults and 1 child shows both, separated by ", ".
        binding.summaryTextView.text = itemView.context.getString(R.string.hotel_search_adult, model.adult.toString())
        if (model.child != 0) {
            binding.summaryTextView.text = binding.summaryTextView.text.toString() + ", " + itemView.context.getString(
                R.string.hotel_search_child,
                model.child.toString()
            )
        }
    }

}
