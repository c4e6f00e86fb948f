/*
 * Binds one room of a hotel search form: an adult counter, a child counter, a nested list of child
 * age pickers and a remove button. bind must run before any counter or age callback, because those
 * read the lateinit roomCriteria and binding state it sets. Counter changes write straight into
 * the RoomCriteria object passed to bind. Each ChildAgeAdapter gets a new list copied from
 * childAges, so after every change the holder copies the adapter's data back into
 * roomCriteria.childAges.
 */
package com.miralio.tourvisio.adapters.viewholders.hotel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.R
import com.miralio.tourvisio.adapters.hotel.ChildAgeAdapter
import com.miralio.tourvisio.adapters.hotel.ChildAgeListener
import com.miralio.tourvisio.databinding.RoomItemViewBinding
import com.miralio.tourvisio.models.RoomCriteria
import com.miralio.tourvisio.views.CounterView
import com.miralio.tourvisio.views.CounterViewListener

class RoomViewHolder(private val binding: RoomItemViewBinding) : RecyclerView.ViewHolder(binding.root),
    CounterViewListener, ChildAgeListener {

    lateinit var roomCriteria: RoomCriteria
    /**
     * Holds the one-based number shown in the title, not the adapter position.
     */
    var position: Int? = 0
    lateinit var listener: RoomListener

    fun bind(roomCriteria: RoomCriteria, position: Int, listener: RoomListener) {
        this.roomCriteria = roomCriteria
        this.listener = listener
        // For example, adapter position 0 gives the title number "1".
        this.position = position + 1
        binding.titleTextView.text = String.format(
            itemView.context.getString(R.string.hotel_search_other_room_title),
            this.position.toString()
        )
        binding.adultCounterView.setTitle(itemView.context.getString(R.string.flight_search_other_adult_title))
        binding.childCounterView.setTitle(itemView.context.getString(R.string.flight_search_other_child_title))
        // Rooms need at least one adult, and at most four children can be picked.
        binding.adultCounterView.setMinValue(1)
        binding.childCounterView.setMaxValue(4)
        binding.adultCounterView.setValue(roomCriteria.adult)
        binding.childCounterView.setValue(roomCriteria.child ?: 0)
        binding.adultCounterView.setListener(this)
        binding.childCounterView.setListener(this)
        binding.childAgeRecyclerView.adapter =
            ChildAgeAdapter(roomCriteria.child ?: 0, roomCriteria.childAges.toMutableList(), this)
        // A null child count is not equal to 0, so the age list and divider stay visible in that
        // case.
        if (roomCriteria.child == 0) {
            binding.childAgeRecyclerView.visibility = View.GONE
            binding.secondDividerView.visibility = View.GONE
        } else {
            binding.childAgeRecyclerView.visibility = View.VISIBLE
            binding.secondDividerView.visibility = View.VISIBLE
        }
        // The first row hides the remove button, and every later row shows it.
        if (position != 0) binding.removeImageView.visibility = View.VISIBLE
        else {
            binding.removeImageView.visibility = View.GONE
        }
        // Sends the zero-based adapter position from bind, not the one-based title number.
        binding.removeImageView.setOnClickListener { listener.onRoomRemoved(position) }
    }


    /**
     * Tells the two counters apart by view id; any view other than the child counter counts as the
     * adult counter.
     */
    override fun onValueChanged(view: CounterView, value: Int) {
        if (view.id == binding.childCounterView.id) {
            roomCriteria.child = value
            // Adds only one age entry of 0 when the count rises above the list size. For example,
            // ages [5] and a child count of 2 give [5, 0]. Lowering the count leaves the list
            // unchanged.
            if (roomCriteria.childAges.size < roomCriteria.child ?: 0) roomCriteria.childAges.add(
                0
            )
            // The adapter is rebuilt on every child change so it reflects the new count and ages.
            binding.childAgeRecyclerView.adapter = ChildAgeAdapter(
                roomCriteria.child ?: 0,
                roomCriteria.childAges.toMutableList(),
                this
            )
            if (roomCriteria.child == 0) {
                binding.childAgeRecyclerView.visibility = View.GONE
                binding.secondDividerView.visibility = View.GONE
            } else {
                binding.childAgeRecyclerView.visibility = View.VISIBLE
                binding.secondDividerView.visibility = View.VISIBLE
            }
        } else roomCriteria.adult = value
        // Runs for adult changes too, reading back whatever ages the current adapter holds.
        this.roomCriteria.childAges = (binding.childAgeRecyclerView.adapter as ChildAgeAdapter).data
    }

    /**
     * Copies the adapter's full age list back into the room after any single age edit.
     */
    override fun onChildAgeChanged(position: Int, age: Int) {
        this.roomCriteria.childAges = (binding.childAgeRecyclerView.adapter as ChildAgeAdapter).data
    }
}
