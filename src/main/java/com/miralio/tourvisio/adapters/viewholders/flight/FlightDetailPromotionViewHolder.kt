/*
 * Shows one flight fare offer as a row with its price, first class name and first baggage
 * allowance. A tap only reports the offer to the listener. The radio button's checked state is
 * changed only through setSelection.
 */
package com.miralio.tourvisio.adapters.viewholders.flight

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.flight.FlightDetailPromotionOnItemClickListener
import com.miralio.tourvisio.databinding.FlightDetailPromotionItemViewBinding
import com.miralio.tourvisio.models.FlightOffer

class FlightDetailPromotionViewHolder(private val binding: FlightDetailPromotionItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private var isSelected: Boolean = false

    fun bind(
        offer: FlightOffer?,
        listener: FlightDetailPromotionOnItemClickListener
    ) {
        binding.promotionPriceTextView.text =
            offer?.price?.priceWithCurrency

        binding.promotionTitleTextView.text =
            offer?.flightClassInformations?.get(0)?.name

        val baggage = offer?.baggageInformations?.get(0)
        // Piece and weight must both be present. For example, piece 1 and weight 20 give "Bagaj 1
        // x 20KG"; otherwise the subtitle is blank.
        binding.promotionSubtitleTextView.text =
            if (baggage?.piece != null && baggage.weight != null) {
                "Bagaj " + baggage.piece + " x " + baggage.weight + "KG"
            } else {
                ""
            }

        // A non-clickable radio button lets taps reach the root listener, so its check comes only
        // from setSelection.
        binding.radioButton.isClickable = false

        binding.root.setOnClickListener {
            listener.onItemSelected(offer)
        }
    }

    fun setSelection(isSelected: Boolean) {
        this.isSelected = isSelected
        binding.radioButton.isChecked = isSelected
    }
}
