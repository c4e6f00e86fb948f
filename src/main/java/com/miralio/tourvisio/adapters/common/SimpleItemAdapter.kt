/*
 * Shows a list of arbitrary items in one row layout, giving each row's view holder its item and
 * the click listener. A null list counts as empty.
 */
package com.miralio.tourvisio.adapters.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.adapters.viewholders.common.SimpleItemViewHolder
import com.miralio.tourvisio.databinding.SimpleItemItemViewBinding

class SimpleItemAdapter(var data: List<Any>?, var listener: OnItemClickListener):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: SimpleItemItemViewBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same layout, so viewType is ignored.
        binding = SimpleItemItemViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SimpleItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data?.get(position)
        if (holder is SimpleItemViewHolder){
            holder.bind(item,listener)
        }
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder is never called for it.
        return data?.size ?: 0
    }

}
