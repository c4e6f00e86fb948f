/*
 * Binds one option of a multi-choice filter list to a titled checkbox tinted with the theme's
 * primary color. User toggles go to the adapter's listener together with the row's adapter
 * position. The listener is kept in a field so that setCheckbox can be called again after bind
 * without passing it in again.
 */
package com.miralio.tourvisio.adapters.viewholders.common

import android.content.res.ColorStateList
import android.os.Build
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.coreui.Theme
import com.miralio.tourvisio.adapters.common.FilterMultiChoiceAdapter
import com.miralio.tourvisio.databinding.ItemFilterMultiChoiceBinding
import com.miralio.tourvisio.models.dto.response.FilterItemOption

class FilterMultiChoiceViewHolder(private val binding: ItemFilterMultiChoiceBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private var listener: FilterMultiChoiceAdapter.FilterMultiChoiceItemSelectedListener? = null

    fun bind(option: FilterItemOption?, listener: FilterMultiChoiceAdapter.FilterMultiChoiceItemSelectedListener) {
        this.listener = listener

        binding.titleTextView.text = option?.name
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CompoundButtonCompat.setButtonTintList(
                binding.checkBox,
                ColorStateList.valueOf(
                    Theme.primaryColor
                )
            )
        } else {
            binding.checkBox.buttonTintList = ColorStateList.valueOf(Theme.primaryColor)
        }

        // A null option, or an option with no isChecked value, is shown as checked.
        setCheckbox(option?.isChecked ?: true)
    }

    /**
     * The change listener is removed before isChecked is set and attached again right after. This
     * keeps a change made in code, from bind or from a later direct call, from being reported to
     * the listener as a user selection.
     */
    fun setCheckbox(isChecked: Boolean) {
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = isChecked
        binding.checkBox.setOnCheckedChangeListener { compoundButton, b ->
            listener?.onItemSelected(
                bindingAdapterPosition,
                b
            )
        }
    }


}
