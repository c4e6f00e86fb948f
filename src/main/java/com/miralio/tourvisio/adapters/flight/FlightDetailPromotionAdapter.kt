/*
 * Lists flight promotion offers with a single row layout and hands each offer, along with the
 * click listener, to FlightDetailPromotionViewHolder for binding. There is only one view type, so
 * viewType is ignored.
 */
package com.miralio.tourvisio.adapters.flight

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.viewholders.flight.FlightDetailPromotionViewHolder
import com.miralio.tourvisio.databinding.FlightDetailPromotionItemViewBinding
import com.miralio.tourvisio.models.FlightOffer

class FlightDetailPromotionAdapter(var data: List<FlightOffer>?, var listener: FlightDetailPromotionOnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var binding: FlightDetailPromotionItemViewBinding? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = FlightDetailPromotionItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlightDetailPromotionViewHolder(binding = binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // offer is nullable only because of the safe call; a null data list already fails in
        // getItemCount first.
        val offer = data?.get(position)
        when (holder) {
            is FlightDetailPromotionViewHolder -> {
                holder.bind(offer, listener)
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * data must be non-null when counted; a null list throws instead of showing nothing.
     */
    override fun getItemCount() = data!!.size
}
