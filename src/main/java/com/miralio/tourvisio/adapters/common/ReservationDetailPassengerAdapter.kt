/*
 * Lists a reservation's travellers in a RecyclerView. It uses the same row layout as the
 * passenger-filling list, with a ReservationDetailPassengerViewHolder. Each traveller is bound
 * with the shared listener, and unlike FillPassengerAdapter no rank is computed.
 */
package com.miralio.tourvisio.adapters.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.adapters.viewholders.common.ReservationDetailPassengerViewHolder
import com.miralio.tourvisio.databinding.FillPassengerPassengerItemViewBinding
import com.miralio.tourvisio.models.Traveller

class ReservationDetailPassengerAdapter(
    var data: List<Traveller?>?,
    var listener: ReservationDetailPassengerItemSelectedListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: FillPassengerPassengerItemViewBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = FillPassengerPassengerItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ReservationDetailPassengerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data?.get(position)
        // Any holder other than ReservationDetailPassengerViewHolder throws
        // IllegalArgumentException.
        when (holder) {
            is ReservationDetailPassengerViewHolder -> holder.bind(item, listener)
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * data must be non-null when the list is laid out, since the count uses !!. A null entry
     * inside the list is still passed to the holder.
     */
    override fun getItemCount(): Int = data!!.size
}
