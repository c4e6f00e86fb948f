/*
 * Edits the rooms for a search, mixing RoomCriteria rows with a trailing add-room row.
 * getItemViewType derives the row kind from the item's class, and onCreateViewHolder uses it to
 * pick the holder. Room rows report to roomListener and the add-room row reports to listener.
 * getDataList hands back only the rooms, without the placeholder.
 */
package com.miralio.tourvisio.adapters.hotel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.viewholders.hotel.AddRoomListener
import com.miralio.tourvisio.adapters.viewholders.hotel.AddRoomViewHolder
import com.miralio.tourvisio.adapters.viewholders.hotel.RoomListener
import com.miralio.tourvisio.adapters.viewholders.hotel.RoomViewHolder
import com.miralio.tourvisio.databinding.AddRoomItemViewBinding
import com.miralio.tourvisio.databinding.RoomItemViewBinding
import com.miralio.tourvisio.models.HeaderItem
import com.miralio.tourvisio.models.RoomCriteria

class RoomAdapter(var data: MutableList<Any>, var listener: AddRoomListener, var roomListener: RoomListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var roomBinding: RoomItemViewBinding
    private lateinit var addRoomBinding: AddRoomItemViewBinding

    /**
     * With fewer than four items, a HeaderItem is appended as the add-room row: three rooms give
     * four rows, while four rooms get no extra row. The list passed in is the same object, so the
     * caller's list also gains this item.
     */
    init {
        if (data.size < 4) this.data.add(HeaderItem(""))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ROOM -> {
                roomBinding = RoomItemViewBinding.inflate(layoutInflater, parent, false)
                RoomViewHolder(roomBinding)
            }
            TYPE_ADD_ROOM -> {
                addRoomBinding = AddRoomItemViewBinding.inflate(layoutInflater, parent, false)
                AddRoomViewHolder(addRoomBinding)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val d = data[position]
        when (holder) {
            is RoomViewHolder -> {
                // Only RoomCriteria reach here, because getItemViewType maps them to TYPE_ROOM and
                // only that type builds a RoomViewHolder.
                holder.bind(d as RoomCriteria, position, roomListener)
            }
            is AddRoomViewHolder -> {
                holder.bind(listener)
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        val d = data[position]
        return when (d) {
            is RoomCriteria -> {
                TYPE_ROOM
            }
            is HeaderItem -> {
                TYPE_ADD_ROOM
            }
            else -> {
                // Any item other than RoomCriteria or HeaderItem throws here.
                throw IllegalArgumentException("Invalid type of data $position")
            }
        }
    }

    fun getDataList(): MutableList<Any> {
        // Builds a new list holding only RoomCriteria, so the HeaderItem placeholder is dropped.
        // For example, two rooms plus the add row return two items.
        val room = arrayListOf<Any>()
        data.forEach { item ->
            if (item is RoomCriteria) room.add(item)
        }
        return room
    }

    companion object {
        private const val TYPE_ROOM = 0
        private const val TYPE_ADD_ROOM = 1
    }
}
