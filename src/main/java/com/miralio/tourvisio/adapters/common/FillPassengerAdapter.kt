/*
 * Lists travellers in a RecyclerView and binds each one to a FillPassengerViewHolder. Each row
 * gets the traveller, the listener, the adapter's type value and its rank among travellers of the
 * same type. The rank is recomputed on every bind by scanning the whole list.
 */
package com.miralio.tourvisio.adapters.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.adapters.viewholders.common.FillPassengerViewHolder
import com.miralio.tourvisio.databinding.FillPassengerPassengerItemViewBinding
import com.miralio.tourvisio.models.Traveller

class FillPassengerAdapter(
    var data: List<Traveller?>?,
    var listener: FillPassengerItemSelectedListener,
    var type: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: FillPassengerPassengerItemViewBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = FillPassengerPassengerItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FillPassengerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rank of the traveller among travellers of the same type
        val item = data?.get(position)
        // The rank starts at 1 and grows by one for each same-type traveller with a smaller order
        // number. For example, order numbers 5, 2 and 9 of one type give the 5 a rank of 2. A
        // traveller whose order number is null counts as 0, and equal numbers share a rank.
        var orderNumber = 1
        for (traveller in data!!) {
            if (traveller?.type == item?.type) {
                if (item?.orderNumber!! > traveller?.orderNumber ?: 0) {
                    orderNumber++
                }
            }
        }

        // Only FillPassengerViewHolder rows are expected; any other holder type throws
        // IllegalArgumentException.
        when (holder) {
            is FillPassengerViewHolder -> holder.bind(item, listener, orderNumber, type)
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemCount(): Int = data?.size ?: 0
}
