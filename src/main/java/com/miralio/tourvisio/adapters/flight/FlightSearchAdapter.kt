/*
 * Drives the flight search results list, which mixes section headers, flight tickets and a
 * selected-flight row. getItemViewType maps each item's class to a constant, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder casts the item back
 * and binds it together with a listener. Flight and selected rows get the OnItemClickListener, and
 * headers get the HeaderItemListener. Both listeners and the data list are public vars, so they
 * can be replaced after construction.
 */
package com.miralio.tourvisio.adapters.flight

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.viewholders.flight.FlightHeaderViewHolder
import com.miralio.tourvisio.adapters.viewholders.flight.FlightSearchSelectedViewHolder
import com.miralio.tourvisio.adapters.viewholders.flight.FlightSearchViewHolder
import com.miralio.tourvisio.databinding.FlightHeaderViewLayoutBinding
import com.miralio.tourvisio.databinding.FlightSelectedTicketViewLayoutBinding
import com.miralio.tourvisio.databinding.FlightTicketViewLayoutBinding
import com.miralio.tourvisio.models.Flight
import com.miralio.tourvisio.models.HeaderItem
import com.miralio.tourvisio.models.SelectedFlightItem

class FlightSearchAdapter(var data: List<Any>?,
                          var listener: OnItemClickListener,
                          var headerListener: HeaderItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each field is overwritten on every inflation of its type and only refers to the latest row;
     * the holders keep their own binding.
     */
    private var flightTickedViewBinding: FlightTicketViewLayoutBinding? = null
    private var flightHeaderTickedViewBinding: FlightHeaderViewLayoutBinding? = null
    private var flightSelectedTickedViewBinding: FlightSelectedTicketViewLayoutBinding? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The codes 0, 1 and 2 come from getItemViewType; any other code throws.
        return when (viewType) {
            TYPE_FLIGHT -> {
                flightTickedViewBinding = FlightTicketViewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FlightSearchViewHolder(binding = flightTickedViewBinding!!)
            }
            TYPE_HEADER -> {
                flightHeaderTickedViewBinding = FlightHeaderViewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FlightHeaderViewHolder(binding = flightHeaderTickedViewBinding!!)
            }
            TYPE_SELECTED_FLIGHT -> {
                flightSelectedTickedViewBinding = FlightSelectedTicketViewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FlightSearchSelectedViewHolder(binding = flightSelectedTickedViewBinding!!)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data?.get(position)
        when (holder) {
            is FlightSearchViewHolder -> {
                // The cast holds because the holder type was chosen from this same item's class; a
                // mismatch throws ClassCastException.
                item as Flight
                holder.bind(item, listener)
            }
            is FlightSearchSelectedViewHolder -> {
                item as SelectedFlightItem
                // The selected row receives the same listener as ordinary flight rows.
                holder.bind(item, listener)
            }
            is FlightHeaderViewHolder -> {
                item as HeaderItem
                // Headers get the separate header listener, whose callback takes a position rather
                // than a Flight.
                holder.bind(item, headerListener)
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * data must be non-null whenever it is counted; a null list throws NullPointerException.
     */
    override fun getItemCount() = data!!.size

    override fun getItemViewType(position: Int): Int {
        // Example: [HeaderItem, Flight, Flight, SelectedFlightItem] gives the types 1, 0, 0, 2. A
        // null item or any other class throws.
        return when (data?.get(position)) {
            is Flight -> TYPE_FLIGHT
            is HeaderItem -> TYPE_HEADER
            is SelectedFlightItem -> TYPE_SELECTED_FLIGHT
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    /**
     * The values only need to be distinct, because they are used only inside this adapter.
     */
    companion object {
        private const val TYPE_FLIGHT = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_SELECTED_FLIGHT = 2
    }

}
