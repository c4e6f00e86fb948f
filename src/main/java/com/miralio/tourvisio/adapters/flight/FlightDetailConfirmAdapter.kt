/*
 * Shows a flight confirmation as a mixed RecyclerView list of airline, detail and warning rows.
 * getItemViewType maps each item's model class to a view-type constant. onCreateViewHolder
 * inflates the layout and holder for that constant. onBindViewHolder casts the item back to the
 * same model and passes it to the holder's bind. Because both the type and the binding are chosen
 * from the item's class, each row gets the holder that matches it.
 */
package com.miralio.tourvisio.adapters.flight

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.viewholders.flight.FlightConfirmAirlineViewHolder
import com.miralio.tourvisio.adapters.viewholders.flight.FlightConfirmDetailViewHolder
import com.miralio.tourvisio.adapters.viewholders.flight.FlightConfirmWarningViewHolder
import com.miralio.tourvisio.databinding.FlightConfirmAirlineItemViewBinding
import com.miralio.tourvisio.databinding.FlightConfirmDetailItemViewBinding
import com.miralio.tourvisio.databinding.FlightConfirmWarningItemViewBinding
import com.miralio.tourvisio.models.viewholdermodel.FlightConfirmAirlineModel
import com.miralio.tourvisio.models.viewholdermodel.FlightConfirmDetailModel
import com.miralio.tourvisio.models.viewholdermodel.FlightConfirmWarningModel

class FlightDetailConfirmAdapter(var data: List<Any>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each of these fields is overwritten every time a row of its type is inflated, so it only
     * refers to the most recent one; the holders keep their own binding from the constructor.
     */
    private var flightConfirmBinding: FlightConfirmAirlineItemViewBinding? = null
    private var flightConfirmDetailBinding: FlightConfirmDetailItemViewBinding? = null
    private var flightConfirmWarningBinding: FlightConfirmWarningItemViewBinding? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The codes 0, 1 and 2 come from getItemViewType below; any other code throws.
        return when (viewType) {
            TYPE_AIRLINE -> {
                flightConfirmBinding = FlightConfirmAirlineItemViewBinding.inflate(LayoutInflater
                        .from(parent.context), parent, false)
                FlightConfirmAirlineViewHolder(binding = flightConfirmBinding!!)
            }
            TYPE_DETAIL -> {
                flightConfirmDetailBinding = FlightConfirmDetailItemViewBinding.inflate(LayoutInflater
                        .from(parent.context), parent, false)
                FlightConfirmDetailViewHolder(binding = flightConfirmDetailBinding!!)
            }
            TYPE_WARNING -> {
                flightConfirmWarningBinding = FlightConfirmWarningItemViewBinding.inflate(LayoutInflater
                        .from(parent.context), parent, false)
                FlightConfirmWarningViewHolder(binding = flightConfirmWarningBinding!!)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data?.get(position)
        when (holder) {
            is FlightConfirmAirlineViewHolder -> {
                // The cast holds because this holder's type was picked from this same item's
                // class; an item that does not match throws ClassCastException here.
                item as FlightConfirmAirlineModel
                holder.bind(item.flightItem, item.segment)
            }
            is FlightConfirmDetailViewHolder -> {
                item as FlightConfirmDetailModel
                // Airline and detail holders get flightItem and segment as separate arguments,
                // while the warning holder below takes the whole model.
                holder.bind(item.flightItem, item.segment)
            }
            is FlightConfirmWarningViewHolder -> {
                item as FlightConfirmWarningModel
                holder.bind(item)
            }
            else -> throw IllegalArgumentException()
        }

    }

    /**
     * data must be non-null whenever the RecyclerView asks for the count; a null list throws
     * NullPointerException instead of showing an empty list.
     */
    override fun getItemCount() = data!!.size

    override fun getItemViewType(position: Int): Int {
        // Example: for [airline, warning] the positions 0 and 1 give types 0 and 2. A null item or
        // an item of any other class falls through to the else branch and throws.
        return when (data?.get(position)) {
            is FlightConfirmAirlineModel -> TYPE_AIRLINE
            is FlightConfirmDetailModel -> TYPE_DETAIL
            is FlightConfirmWarningModel -> TYPE_WARNING
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    /**
     * The constants only pair getItemViewType with onCreateViewHolder, so their values just need
     * to be distinct.
     */
    companion object {
        private const val TYPE_AIRLINE = 0
        private const val TYPE_DETAIL = 1
        private const val TYPE_WARNING = 2
    }
}
