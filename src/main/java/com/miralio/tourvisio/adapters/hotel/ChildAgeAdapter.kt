/*
 * Shows one age entry row per child and keeps the ages list in step with edits. The adapter passes
 * itself to each ChildAgeViewHolder as its listener. An edit comes back through onChildAgeChanged,
 * is written into data at that row, and is then forwarded to the outer childAgeListener.
 */
package com.miralio.tourvisio.adapters.hotel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.viewholders.hotel.ChildAgeViewHolder
import com.miralio.tourvisio.databinding.ChildAgeItemViewBinding

class ChildAgeAdapter(
    var childCount: Int,
    var data: MutableList<Int>,
    var childAgeListener: ChildAgeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChildAgeListener {

    private lateinit var binding: ChildAgeItemViewBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = ChildAgeItemViewBinding.inflate(layoutInflater, parent, false)
        return ChildAgeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChildAgeViewHolder -> {
                holder.bind(data[position], position, this)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        // The row count follows childCount, not data.size, so data must hold at least childCount
        // entries for the lookup in onBindViewHolder to succeed.
        return childCount
    }

    override fun onChildAgeChanged(position: Int, age: Int) {
        data[position] = age
        childAgeListener.onChildAgeChanged(position, age)
    }
}
