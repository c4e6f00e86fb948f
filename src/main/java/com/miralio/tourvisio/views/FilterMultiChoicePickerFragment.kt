/*
 * Shows a bottom sheet where the user ticks any number of filter options, with a header row at
 * index 0 that checks or clears all of them, and returns the chosen option ids through
 * FilterMultiChoicePickerCallBack. The caller sets filterType, options, cacheData and
 * filterCallBack before the dialog is set up, because setupDialog reads them to fill the title and
 * the list. configureOptionList inserts the header row into the shared options list and restores
 * earlier choices from cacheData. onItemSelected keeps the header in step with the rows, and
 * onClickApplyButton removes the header again before collecting the checked ids. A footer holding
 * the confirm button is added each time the sheet is shown.
 */
package com.miralio.tourvisio.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.NonNull
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miralio.core.coreui.views.MButton
import com.miralio.tourvisio.adapters.common.FilterMultiChoiceAdapter
import com.miralio.tourvisio.adapters.viewholders.common.FilterMultiChoiceViewHolder
import com.miralio.tourvisio.databinding.FragmentFilterMultiChoicePickerBinding
import com.miralio.tourvisio.models.dto.request.FilterRequestItem
import com.miralio.tourvisio.models.dto.response.FilterItemOption

class FilterMultiChoicePickerFragment : BaseBottomSheetFragment(),
    FilterMultiChoiceAdapter.FilterMultiChoiceItemSelectedListener {

    /**
     * Index into the filter_names string array for the title, and also copied into the request
     * type on confirm.
     */
    var filterType: Int? = null
    /**
     * Shared with the caller and changed in place: setup inserts a header row at index 0 and
     * confirm removes it.
     */
    var options: MutableList<FilterItemOption>? = null
    private var behavior: CoordinatorLayout.Behavior<*>? = null

    /**
     * Earlier selection whose values decide which rows start checked; setup and onDismiss both
     * replace its values list.
     */
    var cacheData: FilterRequestItem? = null

    var confirmButton: MButton? = null
    var submitButtonLayout: View? = null

    var filterCallBack: FilterMultiChoicePickerCallBack? = null

    private lateinit var binding: FragmentFilterMultiChoicePickerBinding

    /**
     * Once the dialog is shown, the sheet frame's background is replaced with the drawable
     * createMaterialShapeDrawable builds for it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.setOnShowListener { dialogInterface: DialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val shapeDrawable = bottomSheet?.let { createMaterialShapeDrawable(it) }
            bottomSheet?.let {
                ViewCompat.setBackground(bottomSheet, shapeDrawable)
            }
        }
        return bottomSheet
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = FragmentFilterMultiChoicePickerBinding.inflate(LayoutInflater.from(dialog.context))

        dialog.setContentView(binding.root)
        // A Dialog keeps a single show listener, so this one replaces the listener set in
        // onCreateDialog and applies the shaped background itself.
        dialog.setOnShowListener {
            val coordinatorLayout: CoordinatorLayout =
                dialog.findViewById(R.id.coordinator)
            val containerLayout =
                dialog.findViewById<FrameLayout>(R.id.container)

            submitButtonLayout =
                dialog.layoutInflater.inflate(
                    com.miralio.tourvisio.R.layout.filter_apply,
                    null
                )
            confirmButton =
                submitButtonLayout?.findViewById(com.miralio.tourvisio.R.id.confirm_button)

            //submit button position
            val containerLayoutParams: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            confirmButton?.text = getString(com.miralio.tourvisio.R.string.passenger_save_button)
            containerLayoutParams.gravity = Gravity.BOTTOM
            submitButtonLayout?.layoutParams = containerLayoutParams
            confirmButton?.setOnClickListener {
                onClickApplyButton()
            }
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            val shapeDrawable = bottomSheet?.let { createMaterialShapeDrawable(it) }
            bottomSheet?.let {
                ViewCompat.setBackground(bottomSheet, shapeDrawable)
            }
            containerLayout.addView(
                submitButtonLayout
            )

            // Measuring with unspecified specs gives the footer's natural height. That height
            // becomes the coordinator's bottom margin, so the sheet content stops above the button
            // instead of under it.
            submitButtonLayout?.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val bottomSheetLayoutParams =
                coordinatorLayout.layoutParams as ViewGroup.MarginLayoutParams
            bottomSheetLayoutParams.bottomMargin = submitButtonLayout?.measuredHeight ?: 0
            containerLayout.requestLayout()
        }
        binding.run {
            // A null filterType leaves the title empty. An index outside the array's bounds
            // throws.
            titleTextView.text = filterType?.let {
                resources?.getStringArray(com.miralio.tourvisio.R.array.filter_names)?.get(
                    it
                )
            }
            closeButton.setOnClickListener {
                dismiss()
            }
        }

        // The content view's parent must carry CoordinatorLayout params, or this cast fails.
        val rootView = binding.root.parent as View

        val params: CoordinatorLayout.LayoutParams =
            rootView.layoutParams as CoordinatorLayout.LayoutParams

        // Must run before the adapter is built, so the list the adapter receives already has the
        // header row at index 0.
        configureOptionList()

        binding.multiChoiceRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(this@FilterMultiChoicePickerFragment.context)
            adapter =
                FilterMultiChoiceAdapter(
                    options
                , this@FilterMultiChoicePickerFragment)
        }
        behavior = params.behavior
        // The sheet cannot be swiped away, but the callback still dismisses the dialog if the
        // sheet reaches the hidden state.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(mBottomSheetBehaviorCallback)
            (behavior as BottomSheetBehavior<*>).isHideable = false
        }
    }

    private fun configureOptionList() {
        options?.add(
            0, FilterItemOption(
                null,
                "tümünü seç",
                "Tümünü Seç",
                null,
                null
            )
        )
        options?.forEach {
            it.isChecked = false
        }

        // Without cached values, every row, the header included, stays unchecked.
        val cacheCount = cacheData?.values?.size ?: 0
        if (cacheCount == 0) return

        val newValues = arrayListOf<String>()

        cacheData?.values?.forEach {
            newValues.add(it)
        }

        // The sentinel exists in the cached ids only while the sheet is open; onDismiss strips it
        // again.
        newValues.add(0, "tümünü seç")

        cacheData?.values = newValues

        options?.forEach {
            if (cacheData?.values?.contains(it.id) == true) it.isChecked = true
        }
        // The header is cleared whenever any row, itself included, is unchecked.
        options?.forEach {
            if (it.isChecked == false) {
                options?.get(0)?.isChecked = false
                return@forEach
            }
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(@NonNull view: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(@NonNull view: View, v: Float) {}
        }

    /**
     * The header row is dropped first, and rows with a null id are skipped when collecting.
     * Because the header leaves the shared list here, a later setup inserts it afresh rather than
     * twice.
     */
    private fun onClickApplyButton() {

        val selectedValue = arrayListOf<String>()
        /*
           We don't want to send 'tümünü seç' to BE, so remove it from the list before bind the request
       */
        options?.removeAt(0)

        options?.forEach {
            if (it.isChecked == true) {
                it.id?.let { it1 -> selectedValue.add(it1) }
            }
        }

        val multiPickerRequestItem = FilterRequestItem()
        multiPickerRequestItem.type = filterType
        multiPickerRequestItem.values = selectedValue
        filterCallBack?.onMultiChoiceConfirm(multiPickerRequestItem)
        dismiss()
    }

    /**
     * Position 0 is the header: it sets every row and redraws the whole list. For any other row,
     * unchecking clears the header. Separately, when the checked rows number one less than the
     * list size, the header is ticked. Example: a header plus 4 options gives size 5; ticking the
     * fourth option makes 4 checked, which equals 5 − 1, so the header becomes checked.
     */
    override fun onItemSelected(position: Int, isChecked: Boolean) {
        if (position == 0) {
            options?.forEach {
                it.isChecked = isChecked
            }
            binding.multiChoiceRecyclerView.adapter?.notifyDataSetChanged()
        } else {
            options?.get(position)?.isChecked = isChecked

            if (!isChecked) {
                // the header row may be scrolled off screen and have no view holder
                (binding.multiChoiceRecyclerView.findViewHolderForAdapterPosition(0) as? FilterMultiChoiceViewHolder)?.setCheckbox(
                    false
                )
                options?.get(0)?.isChecked = false
            }

            if (options?.filter {
                    it.isChecked == true
                }?.size == (options?.size ?: 0) - 1) {
                (binding.multiChoiceRecyclerView.findViewHolderForAdapterPosition(0) as? FilterMultiChoiceViewHolder)?.setCheckbox(
                    true
                )
                options?.get(0)?.isChecked = true
            }

        }
    }

    companion object {

        /**
         * Creates an empty picker; the caller must set the public fields before showing it.
         */
        fun newInstance() = FilterMultiChoicePickerFragment()
    }

    /**
     * The sentinel is stripped from cacheData whether the sheet was confirmed, closed or hidden,
     * so the caller's item keeps only real ids.
     */
    override fun onDismiss(dialog: DialogInterface) {

        val newValues = arrayListOf<String>()

        cacheData?.values?.forEach {
            if (it != "tümünü seç") newValues.add(it)
        }

        cacheData?.values = newValues

        super.onDismiss(dialog)
    }

    /**
     * Receives the confirmed selection. Its values never include the header row, which is removed
     * before the ids are collected.
     */
    interface FilterMultiChoicePickerCallBack {
        fun onMultiChoiceConfirm(filterRequestItem: FilterRequestItem)
    }

}
