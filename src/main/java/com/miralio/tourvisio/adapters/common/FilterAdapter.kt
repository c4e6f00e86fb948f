/*
 * Shows a list of filter items in a RecyclerView. Each row is bound with the context, its item,
 * the product type and the shared selection listener. Selections come back through
 * FilterItemSelectedListener as a row position.
 */
package com.miralio.tourvisio.adapters.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.adapters.viewholders.common.FilterViewHolder
import com.miralio.tourvisio.databinding.ItemFilterBinding
import com.miralio.tourvisio.models.dto.response.FilterItem

class FilterAdapter(
    private var context: Context,
    var data: List<FilterItem>?,
    private var productType: Int?,
    private var listener: FilterItemSelectedListener
) : RecyclerView.Adapter<FilterViewHolder>() {

    private lateinit var binding: ItemFilterBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = data?.get(position)
        holder.bind(context, item, productType, listener)
    }

    /**
     * The count reads data with !!, so data must be set before the list is laid out.
     */
    override fun getItemCount(): Int = data!!.size

    /**
     * Reports the position of the selected filter row to the owner of the list.
     */
    interface FilterItemSelectedListener {
        fun onItemSelected(position: Int)
    }
}
