/*
 * Shows one child's age as a row and lets the user change it through a single-choice dialog. bind
 * stores the age and position in fields, fills the text and attaches the click handler. Picking an
 * item writes the age field, and OK redraws the text from the fields and reports them to the
 * listener. The dialog callbacks read these fields, not bind's parameters.
 */
package com.miralio.tourvisio.adapters.viewholders.hotel

import android.content.DialogInterface

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.miralio.tourvisio.R
import com.miralio.tourvisio.adapters.hotel.ChildAgeListener
import com.miralio.tourvisio.databinding.ChildAgeItemViewBinding

class ChildAgeViewHolder(private val binding: ChildAgeItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
    var positio: Int = 0
    var age: Int = 0
    fun bind(age: Int, position: Int,listener:ChildAgeListener){
         this.age = age
         this.positio = position
        // Child numbers are 1-based: position 0 shows as the first child.
        binding.ageInputTextLayout.editText?.setText(String.format(itemView.context.getString(R.string.hotel_search_other_child_age_text),(position+1).toString(),age.toString()))
        binding.ageInputTextLayout.editText?.setOnClickListener {
            // Items map to ages one above their index: age 5 preselects index 4, picking index 0
            // sets age 1, and age 0 checks no item.
            MaterialAlertDialogBuilder(binding.root.context, R.style.ChildAgeDialog)
                .setTitle(String.format(itemView.context.getString(R.string.hotel_search_other_child_dialog_title),(position+1).toString()))
                .setSingleChoiceItems(
                    R.array.child_age_array, if (this@ChildAgeViewHolder.age>0) {
                        (this@ChildAgeViewHolder.age - 1)

                    }
                    else -1
                ) { di, i ->
                    this.age = i + 1

                }
                .setNegativeButton(R.string.reservation_monitoring_bottom_sheet_dialog_cancel) { di: DialogInterface?, i: Int ->
                    di?.dismiss()

                }
                .setPositiveButton(R.string.reservation_monitoring_bottom_sheet_dialog_ok) { di: DialogInterface?, i: Int ->
                    binding.ageInputTextLayout.editText?.setText(
                        String.format(
                            binding.root.context.getString(R.string.hotel_search_other_child_age_text),
                            (this@ChildAgeViewHolder.positio + 1).toString(),
                            this@ChildAgeViewHolder.age.toString()
                            )
                    )
                    di?.dismiss()
                    listener.onChildAgeChanged(positio,this.age)
                }

                .show()
        }
    }
}
