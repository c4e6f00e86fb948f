/*
 * Shows a full-height bottom sheet that lists the items passed in arguments, filters them by the
 * typed search text and reports the tapped item. setupDialog inflates the layout, reads the title,
 * item list and selection id from arguments, and installs the adapter. Every text change rebuilds
 * the adapter from a filtered copy of the full list. When the dialog is shown, the listener set in
 * onCreateDialog expands the sheet and sizes it to the window. A tap reaches onItemSelected, which
 * forwards the item to searchablePickerCallBack (when it is set) and dismisses.
 */
package com.miralio.tourvisio.views

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miralio.tourvisio.adapters.common.OnItemClickListener
import com.miralio.tourvisio.adapters.common.SimpleItemAdapter
import com.miralio.tourvisio.databinding.SearchablePickerFragmentBinding
import java.util.Locale

class SearchablePickerFragment : BaseBottomSheetFragment(), OnItemClickListener {


    var focusView: View? = null
    var dataList: List<Any>? = null
    var id: Int? = null
    private lateinit var binding: SearchablePickerFragmentBinding
    var behavior: CoordinatorLayout.Behavior<*>? = null
    var searchablePickerCallBack: SearchablePickerCallBack? = null

    /**
     * Dismisses the fragment once the sheet reaches the hidden state, so a sheet dragged away does
     * not leave the fragment open.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, v: Float) {}
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs at show time, when the sheet container exists; the container is looked up by the
        // Material library's design_bottom_sheet id and must be present.
        dialog.setOnShowListener { di: DialogInterface ->
            val dialog = di as BottomSheetDialog
            val layout =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val bottomSheet: View = layout!!
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, hiding goes straight from expanded to hidden without
            // stopping at the collapsed peek state.
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            BottomSheetBehavior.from(bottomSheet).isHideable = true
            ViewCompat.setBackground(
                bottomSheet, createMaterialShapeDrawable(
                    (
                        bottomSheet
                        )
                )
            )
            // Peek height is the full screen height from system metrics, and the container height
            // is the activity window height, so the sheet fills the screen rather than wrapping
            // its content.
            BottomSheetBehavior.from(bottomSheet).peekHeight =
                Resources.getSystem().displayMetrics.heightPixels
            val layoutParams = layout.layoutParams
            layoutParams.height = windowHeight
            layout.layoutParams = layoutParams
        }
        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = SearchablePickerFragmentBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        // Read after setContentView, since only then is the root attached to the sheet container
        // whose CoordinatorLayout params carry the behavior.
        val params = (binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        binding.closeButton.setOnClickListener { dismiss() }
        binding.titleTextView.text = arguments?.getString("searchableTitle")
        dataList = arguments?.getParcelableArrayList<Parcelable>("searchableDataList")
        // Bundle.getInt returns 0 when the key is missing, so id is null only when no arguments
        // were set.
        id = arguments?.getInt("searchableSelectionId")
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        setAdapter(dataList)
        binding.searchTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each change filters the original dataList, not the list currently shown, so deleting
            // characters widens the results again.
            override fun afterTextChanged(text: Editable?) {
                setAdapter(getFilteredList(text.toString()))
            }
        })
        behavior = params.behavior
        if (behavior != null && (behavior is BottomSheetBehavior<*>)) {
            (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(mBottomSheetBehaviorCallback)
            (behavior as BottomSheetBehavior<*>).run {
                isHideable = false
            }
        }
    }

    override fun onItemSelected(item: Any?) {
        searchablePickerCallBack?.let { it.onConfirm(item, id) }
        dismiss()
    }

    private fun setAdapter(data: List<Any>?) {
        binding.recyclerView.adapter = SimpleItemAdapter(data, this)
    }

    /**
     * Keeps items whose toString, lowercased with the default locale, contains the lowercased
     * filter, in their original order; an empty filter keeps every item. Example: items Paris and
     * Rome with filter AR give just Paris. A null dataList gives an empty list.
     */
    private fun getFilteredList(filter: String?): List<Any> {
        val items: MutableList<Any> = mutableListOf()
        dataList?.let { list ->
            list.forEach {
                val item = it.toString().lowercase(Locale.getDefault())
                if (item.contains(filter?.lowercase(Locale.getDefault()) ?: "")) {
                    items.add(it)
                }
            }
        }
        return items
    }

    private val windowHeight: Int
        get() {
            // Calculate window height for fullscreen use
            val displayMetrics = DisplayMetrics()
            (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    companion object {
        fun newInstance(): SearchablePickerFragment {
            return SearchablePickerFragment()
        }
    }
}
