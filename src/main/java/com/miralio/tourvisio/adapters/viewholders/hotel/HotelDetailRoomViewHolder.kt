/*
 * Fills one room offer row on the hotel detail screen and reports a tap on it to the listener. The
 * title and board text come from the offer's first room and the price from its price. The cancel
 * line changes its text and color depending on whether the offer is refundable.
 */
package com.miralio.tourvisio.adapters.viewholders.hotel

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.R
import com.miralio.tourvisio.adapters.hotel.HotelDetailRoomSelectionListener
import com.miralio.tourvisio.databinding.HotelDetailRoomItemViewBinding
import com.miralio.tourvisio.models.Offer
import com.miralio.tourvisio.settings.FormatSetting
import com.miralio.tourvisio.utils.DateUtil

class HotelDetailRoomViewHolder(private val binding: HotelDetailRoomItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    lateinit var offer: Offer
    var listener: HotelDetailRoomSelectionListener? = null
    var position: Int? = 0
    fun bind(
        offer: Offer,
        position: Int,
        listener: HotelDetailRoomSelectionListener
    ) {
        this.offer = offer
        this.position = position
        // A null rooms list gives an empty title; only the first room is shown.
        binding.roomTitleTextView.text = offer.rooms?.get(0)?.roomName ?: ""
        binding.priceTextView.text = offer.price?.priceWithCurrency
        binding.roomDescriptionTextView.text = offer.rooms?.get(0)?.boardName ?: ""
        binding.root.setOnClickListener {
            listener.onRoomSelected(offer, position)
        }
        // isRefundable must be non-null, or this throws.
        if (offer.isRefundable!!) {
            // The first cancellation policy's due date is reformatted to the date-picker pattern
            // and placed in the refundable text.
            binding.roomCancelStatusTextView.text = itemView.context.getString(
                R.string.hotel_detail_refundable_text,
                DateUtil.dateChangePattern(offer.cancellationPolicies?.get(0)?.dueDate,
                    targetPattern = FormatSetting.DATE_PICKER)
            )
            // Both branches set the text and the color, so a recycled row never keeps the other
            // state's color.
            binding.roomCancelStatusTextView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.semantic_success
                )
            )
        } else {
            binding.roomCancelStatusTextView.text =
                itemView.context.getString(R.string.hotel_detail_non_refundable_text)
            binding.roomCancelStatusTextView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.semantic_danger
                )
            )
        }
    }
}
