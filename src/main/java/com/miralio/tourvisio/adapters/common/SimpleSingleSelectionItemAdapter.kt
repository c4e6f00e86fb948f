/*
 * Shows a list of items in which one position is marked selected. Every bind passes the current
 * selected position and the row's own position, so each holder can decide whether to draw itself
 * as selected. selectPosition moves the mark by rebinding only the old and new rows.
 */
package com.miralio.tourvisio.adapters.common

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.viewholders.common.SimpleSingleSelectionItemViewHolder
import com.miralio.tourvisio.databinding.SimpleSelectionItemItemViewBinding

class SimpleSingleSelectionItemAdapter(
    var data: List<Any>?,
    var listener: SimpleSingleSelectionItemClickListener,
    var selectedPosition: Int
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: SimpleSelectionItemItemViewBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = SimpleSelectionItemItemViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SimpleSingleSelectionItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data?.get(position)

        if (holder is SimpleSingleSelectionItemViewHolder){
            // The holder compares selectedPosition with position; the adapter does not store a
            // per-item selection flag.
            holder.bind(item,selectedPosition,position,listener)
        }
    }

    override fun getItemCount(): Int {
        // Unlike SimpleItemAdapter, a null list throws NullPointerException here.
        return data?.size!!
    }

    /**
     * Example: with 2 selected, selectPosition(5) rebinds rows 2 and 5 only; selecting the current
     * position rebinds that row twice.
     */
    fun selectPosition(selectedPosition: Int) {
        val previousSelectedPosition = this.selectedPosition
        this.selectedPosition=selectedPosition
        Log.e("setSelected1",previousSelectedPosition.toString())
        Log.e("setSelected2",this.selectedPosition.toString())

        notifyItemChanged(previousSelectedPosition)
        notifyItemChanged(this.selectedPosition)
    }
}
