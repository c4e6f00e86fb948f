/*
 * Shows the options of a multi-choice filter in a RecyclerView and binds each option with the
 * shared listener. Check changes come back as the option's position and its new checked state.
 */
package com.miralio.tourvisio.adapters.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.tourvisio.adapters.viewholders.common.FilterMultiChoiceViewHolder
import com.miralio.tourvisio.databinding.ItemFilterMultiChoiceBinding
import com.miralio.tourvisio.models.dto.response.FilterItemOption

class FilterMultiChoiceAdapter(
    private var data: List<FilterItemOption?>?,
    private var listener: FilterMultiChoiceItemSelectedListener
) : RecyclerView.Adapter<FilterMultiChoiceViewHolder>() {

    private lateinit var binding: ItemFilterMultiChoiceBinding
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterMultiChoiceViewHolder {
        binding =
            ItemFilterMultiChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterMultiChoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterMultiChoiceViewHolder, position: Int) {
        // An option entry may itself be null, and the holder receives it as is.
        holder.bind(data?.get(position), listener)
    }

    /**
     * data must be non-null before the list is laid out, because the count uses !!.
     */
    override fun getItemCount(): Int = data!!.size

    interface FilterMultiChoiceItemSelectedListener {
        fun onItemSelected(position: Int, isChecked: Boolean)
    }
}
