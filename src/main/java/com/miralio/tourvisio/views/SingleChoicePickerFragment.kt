/*
 * Shows a bottom sheet of radio buttons, one per string passed in arguments, and reports the index
 * of the checked one when confirm is pressed. setupDialog builds the buttons and chooses the
 * initial selection. onCreateDialog only gives the sheet a shaped background when it is shown.
 * onClick reads the checked button's position among the group's children and hands it to
 * singleChoicePickerCallBack before dismissing, so the index matches dataList because buttons are
 * added in list order.
 */
package com.miralio.tourvisio.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miralio.core.coreui.helpers.SizeHelper
import com.miralio.core.coreui.views.MRadioButton
import com.miralio.tourvisio.databinding.SingleChoicePickerFragmentBinding

class SingleChoicePickerFragment : BaseBottomSheetFragment(), View.OnClickListener {


    var focusView: View? = null
    private lateinit var binding: SingleChoicePickerFragmentBinding

    var behavior: CoordinatorLayout.Behavior<*>? = null
    var singleChoicePickerCallBack: SingleChoicePickerCallBack? = null
    /**
     * dataList and value keep any value set directly when arguments lack the entry; value is an
     * index into dataList.
     */
    var dataList: List<String>? = null
    var value: Int? = null

    /**
     * Dismisses the fragment when the sheet reaches the hidden state.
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
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(di: DialogInterface) {
                val dialog = di as BottomSheetDialog
                val layout =
                    dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // The background is set only when the Material sheet container is found by its
                // design_bottom_sheet id.
                val materialShapeDrawable = layout?.let {
                    createMaterialShapeDrawable(
                        (
                            it
                            )
                    )
                }
                if (layout != null) {
                    ViewCompat.setBackground(layout, materialShapeDrawable)
                }
            }
        })
        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = SingleChoicePickerFragmentBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        val params = (binding.root.parent as? View)?.layoutParams as CoordinatorLayout.LayoutParams
        binding.closeButton.setOnClickListener { dismiss() }
        binding.titleTextView.text = getString(com.miralio.tourvisio.R.string.sort_title)
        dataList =
            arguments?.getStringArray("singleChoiceSelectionDataList")
                ?.toList() ?: dataList
        // Bundle.getInt returns 0 for a missing key, so the existing value is kept only when
        // arguments is null.
        value =
            arguments?.getInt("singleChoiceSelectionSelectedValue") ?: value
        dataList?.forEach {
            val radioButton = MRadioButton(context!!)
            // Each button spans the full width and is 40dp tall, converted to pixels for the
            // current context.
            radioButton.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                SizeHelper.convertDpToPixel(40f, context!!).toInt()
            )
            // setTextAppearance(int) exists from API 23; older versions need the overload that
            // takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                radioButton.setTextAppearance(com.miralio.tourvisio.R.style.BodyS)
            } else {
                radioButton.setTextAppearance(context!!, com.miralio.tourvisio.R.style.BodyS)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Forces right-to-left placement of the button and its text whatever the locale,
                // with text aligned to its start.
                radioButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
                radioButton.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
            radioButton.text = it
            radioButton.setTextColor(
                ContextCompat.getColor(
                    this@SingleChoicePickerFragment.context!!,
                    com.miralio.tourvisio.R.color.neutral_three
                )
            )
            binding.radioGroupContainer.addView(radioButton)
            // Checks the button whose text equals dataList at index value. With list A, B, C and
            // value 1, the B button is checked. value must be a valid index into dataList.
            if (value?.let { dataList!![it] } == it) radioButton.isChecked = true
        }
        binding.confirmButton.setOnClickListener(this)
        // With no stored value, the first button, if any, is checked so that confirm has a
        // selection.
        if (value == null) {
            binding.radioGroupContainer.getChildAt(0)?.let { binding.radioGroupContainer.check(it.id) }
        }
        behavior = params.behavior
        if (behavior != null && (behavior is BottomSheetBehavior<*>)) {
            (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(mBottomSheetBehaviorCallback)
            (behavior as BottomSheetBehavior<*>).apply {
                isHideable = false
            }
        }
    }

    /**
     * If nothing is checked the group reports id -1, findViewById finds no view and indexOfChild
     * gives -1, which is passed on as the chosen value.
     */
    override fun onClick(v: View?) {
        val checkedId = binding.radioGroupContainer.checkedRadioButtonId
        val checkedRadioButton = binding.radioGroupContainer.findViewById<View>(checkedId)
        val checkedIndex = binding.radioGroupContainer.indexOfChild(checkedRadioButton)
        singleChoicePickerCallBack?.onConfirm(checkedIndex)
        dismiss()
    }

    companion object {
        fun newInstance(): SingleChoicePickerFragment {
            return SingleChoicePickerFragment()
        }
    }
}
