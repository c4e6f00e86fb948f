/*
 * Renders one passenger slot in a fill-passenger list and reports taps back through a listener. A
 * slot counts as filled when its Traveller has a name: it then shows the full name, a check icon
 * tinted with the success color and the filled background. Otherwise it hides the subtitle and
 * shows a neutral account icon on the unfilled background. The title combines the slot position,
 * the passenger type label and a product suffix picked by getSuffix from the type argument. Both
 * branches set the subtitle, icon, tint and card background, so a recycled row shows the state of
 * the latest bind.
 */
package com.miralio.tourvisio.adapters.viewholders.common

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.R
import com.miralio.tourvisio.settings.TourVisioConstants
import com.miralio.tourvisio.adapters.common.FillPassengerItemSelectedListener
import com.miralio.tourvisio.databinding.FillPassengerPassengerItemViewBinding
import com.miralio.tourvisio.extensions.hide
import com.miralio.tourvisio.extensions.show
import com.miralio.tourvisio.models.Traveller
import com.miralio.tourvisio.models.enums.PassengerType

class FillPassengerViewHolder(private val binding: FillPassengerPassengerItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        traveller: Traveller?,
        listener: FillPassengerItemSelectedListener,
        travellerPosition: Int?,
        type: Int
    ) {
        // The title is written only when a traveller is given and reads as position, ". ", type
        // label, a space, then the suffix. A null passengerType reaches getStringId as null
        // without going through PassengerType.from.
        traveller?.let {
            binding.titleTextView.text =
                travellerPosition.toString() + ". " + itemView.context.getString(
                    PassengerType.getStringId(it.passengerType?.let { passengerType -> PassengerType.from(passengerType) })
                ) + " " + itemView.context.getString(
                    getSuffix(type)
                )
        }
        // Only the name decides whether the slot counts as filled. The surname is joined after a
        // single space.
        if (traveller?.name != null) {
            binding.subTitleTextView.text = traveller.name + " " + traveller.surname
            binding.subTitleTextView.show()
            binding.iconImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_round_check_circle_24
                )
            )
            // The tint goes through ImageViewCompat, so the check icon takes the semantic success
            // color whatever color the drawable has.
            ImageViewCompat.setImageTintList(
                binding.iconImageView,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.semantic_success
                    )
                )
            )
            binding.cardView.setBackgroundResource(R.drawable.passenger_filled_background)
        } else {
            binding.subTitleTextView.hide()
            binding.iconImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_round_account_circle_24
                )
            )
            ImageViewCompat.setImageTintList(
                binding.iconImageView,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.neutral_three
                    )
                )
            )
            binding.cardView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.background
                )
            )
            binding.cardView.setBackgroundResource(R.drawable.passenger_unfilled_background)
        }
        // The click listener is replaced on every bind, so a tap reports the traveller from the
        // latest bind, which can be null, together with the title text exactly as it is displayed.
        itemView.setOnClickListener {
            listener.onItemSelected(traveller, binding.titleTextView.text.toString())
        }
    }

    // Only type HOTEL uses the hotel suffix; every other type falls back to the flight suffix.
    private fun getSuffix(type: Int): Int {
        return when (type) {
            TourVisioConstants.FLIGHT -> R.string.fill_passenger_flight_suffix
            TourVisioConstants.HOTEL -> R.string.fill_passenger_hotel_suffix
            else -> R.string.fill_passenger_flight_suffix
        }
    }
}
