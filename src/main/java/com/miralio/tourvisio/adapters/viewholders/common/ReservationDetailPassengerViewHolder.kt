/*
 * Shows one passenger of a reservation detail list using the same item layout as the
 * fill-passenger list. The title is the traveller's order number followed by the passenger type
 * label, with no product suffix. A traveller with a name is drawn as filled, with the full name, a
 * check icon tinted with the success color and the filled background. Otherwise the subtitle is
 * hidden and a neutral account icon sits on the unfilled background. A tap passes the bound
 * traveller back to the listener.
 */
package com.miralio.tourvisio.adapters.viewholders.common

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.R
import com.miralio.tourvisio.adapters.common.ReservationDetailPassengerItemSelectedListener
import com.miralio.tourvisio.databinding.FillPassengerPassengerItemViewBinding
import com.miralio.tourvisio.extensions.hide
import com.miralio.tourvisio.extensions.show
import com.miralio.tourvisio.models.Traveller
import com.miralio.tourvisio.models.enums.PassengerType

class ReservationDetailPassengerViewHolder(private val binding: FillPassengerPassengerItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        traveller: Traveller?,
        listener: ReservationDetailPassengerItemSelectedListener
    ) {
        // The title is set only when a traveller is given. A non-null type is mapped through
        // PassengerType.from before getStringId picks the label, and a null type is passed on as
        // null.
        traveller?.let {
            binding.titleTextView.text =
                traveller.orderNumber.toString() + ". " + itemView.context.getString(
                    PassengerType.getStringId(
                        traveller.type?.let { type -> PassengerType.from(type) }
                    )
                )
        }
        // The filled state depends only on the name being non-null. The surname is joined after a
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
            ImageViewCompat.setImageTintList(
                binding.iconImageView,
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.semantic_success))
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
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.neutral_three))
            )
            binding.cardView.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.background
                )
            )
            binding.cardView.setBackgroundResource(R.drawable.passenger_unfilled_background)
        }
        // The listener is replaced on each bind, and the traveller it reports is null when bind
        // received none.
        itemView.setOnClickListener {
            listener.onItemSelected(traveller)
        }
    }
}
