/*
 * Shows the reservations of a GetReservationListResponse in a RecyclerView and passes tapped
 * reservations to the owning ReservationMonitoringFragment. setDataList either replaces the stored
 * response or appends more reservations to it, depending on whether this is the first load.
 */
package com.miralio.tourvisio.adapters.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.adapters.viewholders.ReservationMonitoringViewHolder
import com.miralio.tourvisio.databinding.ReservationMonitoringItemViewBinding
import com.miralio.tourvisio.fragments.reservation.ReservationMonitoringFragment
import com.miralio.tourvisio.models.dto.response.GetReservationListResponse

class ReservationMonitoringAdapter(
    var reservationList: GetReservationListResponse? = null,
    var fragment: ReservationMonitoringFragment
) :
    RecyclerView.Adapter<ReservationMonitoringViewHolder>() {

    private lateinit var binding: ReservationMonitoringItemViewBinding

    // Inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationMonitoringViewHolder {
        binding =
            ReservationMonitoringItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ReservationMonitoringViewHolder(binding)
    }

    // Binds each reservation in the list to a cell
    override fun onBindViewHolder(holder: ReservationMonitoringViewHolder, position: Int) {
        // Rows whose reservation is null are not bound.
        reservationList?.reservations?.get(position)?.let { holder.bind(it) }
        // The reservation is looked up again when the cell is tapped, using the position captured
        // at bind time. The fragment therefore gets whatever reservation sits at that index in the
        // current list.
        holder.itemView.setOnClickListener {
            reservationList?.reservations?.get(position)?.let { it1 ->
                fragment.onClickViewHolder(
                    it1
                )
            }
        }
    }

    // Total number of cells
    override fun getItemCount(): Int = reservationList?.reservations?.size ?: 0

    /**
     * With firstHit true the whole response is replaced. Otherwise only the reservations list
     * grows, for example 20 held plus 10 new gives 30, and the rest of the stored response stays.
     * Observers are not notified here, so the caller refreshes the list after calling this.
     */
    fun setDataList(reservationList: GetReservationListResponse, firstHit: Boolean) {
        if (firstHit) {
            this.reservationList = reservationList
        } else {
            // Appending needs the stored reservations list and the new response's list to both be
            // non-null. The + builds a new list rather than changing the old one.
            this.reservationList?.reservations = this.reservationList?.reservations!! + reservationList.reservations!!
        }
    }
}
