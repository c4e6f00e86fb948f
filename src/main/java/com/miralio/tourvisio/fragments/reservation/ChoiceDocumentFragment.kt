/*
 * Shows a bottom sheet that lists the document names from its arguments as radio buttons, then
 * reports the chosen entry and the action pressed. setupDialog reads the arguments, builds the
 * buttons and sets up the sheet behavior. onCreateDialog restyles the sheet background when the
 * dialog appears. A click on either action button finds the checked button's index and passes it,
 * with DOWNLOAD_BUTTON_ID or SEND_EMAIL_BUTTON_ID, to choiceDocumentPickerCallBack, then dismisses
 * the sheet.
 */
package com.miralio.tourvisio.fragments.reservation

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
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.miralio.core.coreui.helpers.SizeHelper
import com.miralio.core.coreui.views.MRadioButton
import com.miralio.tourvisio.databinding.FragmentChoiceDocumentBinding
import com.miralio.tourvisio.views.BaseBottomSheetFragment

/**
 * Passed as buttonId to onConfirm when the download button confirms the choice.
 */
const val DOWNLOAD_BUTTON_ID = 0

const val SEND_EMAIL_BUTTON_ID = 1

class ChoiceDocumentFragment : BaseBottomSheetFragment(), View.OnClickListener {

    private lateinit var binding: FragmentChoiceDocumentBinding

    /**
     * Overwritten from the arguments in setupDialog, so a value set before the sheet is shown is
     * replaced.
     */
    var title: String? = null

    var dataList: List<String>? = null

    /**
     * Index into dataList of the entry to check first.
     */
    var value: Int? = null

    /**
     * Must be set before the user taps an action; if it is null, the click only dismisses the
     * sheet.
     */
    var choiceDocumentPickerCallBack: ChoiceDocumentPickerCallBack? = null

    var behavior: CoordinatorLayout.Behavior<*>? = null

    /**
     * Dismisses the fragment once the sheet reaches the hidden state, so no invisible dialog is
     * left open.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up on show, after the dialog has built its layout, and its
        // background is replaced with the shape drawable.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val shapeDrawable: MaterialShapeDrawable? = bottomSheet?.let {
                createMaterialShapeDrawable(it)
            }
            if (bottomSheet != null) {
                ViewCompat.setBackground(bottomSheet, shapeDrawable)
            }
        }
        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = FragmentChoiceDocumentBinding.inflate(LayoutInflater.from(dialog.context))

        // setContentView must run first, because only then does the root have a parent whose
        // params can be cast to CoordinatorLayout.LayoutParams.
        dialog.setContentView(binding.root)
        val params =
            (binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        dataList = arguments?.getStringArrayList("choiceDocumentDataList")
            ?.toList()
        // Bundle.getInt returns 0 for a missing key, so value is null only when arguments is null.
        value = arguments?.getInt("choiceDocumentSelectedValue")
        title = arguments?.getString("choiceDocumentTitle")
        binding.titleTextView.text = title
        dataList?.let { dataList ->
            dataList.forEach {
                val context = this.requireContext()
                val radioButton = MRadioButton(context)

                radioButton.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeHelper.convertDpToPixel(40f, context).toInt()
                )
                // The one-argument setTextAppearance exists only from API 23, so older devices use
                // the overload that takes a context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    radioButton.setTextAppearance(com.miralio.tourvisio.R.style.BodyS)
                } else {
                    radioButton.setTextAppearance(context, com.miralio.tourvisio.R.style.BodyS)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // Right-to-left direction mirrors the button so its indicator sits at the
                    // right edge.
                    radioButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    radioButton.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }
                radioButton.text = it
                radioButton.setTextColor(
                    ContextCompat.getColor(context, com.miralio.tourvisio.R.color.neutral_three)
                )
                binding.radioGroupContainer.addView(radioButton)
                // Pre-select the entry at the selected index, if any
                if (value?.let { index -> dataList[index] } == it) {
                    radioButton.isChecked = true
                }
            }
        }
        binding.downloadButton.setOnClickListener(this)
        binding.sendEmailButton.setOnClickListener(this)
        if (value == null && binding.radioGroupContainer.childCount > 0) {
            binding.radioGroupContainer.check(binding.radioGroupContainer.getChildAt(0).id)
        }
        behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>?)!!.setBottomSheetCallback(
                mBottomSheetBehaviorCallback
            )
            (behavior as BottomSheetBehavior<*>).setHideable(false)
        }

    }

    override fun onClick(p0: View?) {
        // With nothing checked, checkedRadioButtonId is -1, findViewById returns null and
        // indexOfChild gives -1, so the callback receives position -1.
        val index = binding.radioGroupContainer.indexOfChild(
            binding.radioGroupContainer.findViewById(
                binding.radioGroupContainer.checkedRadioButtonId
            )
        )
        // Any view other than downloadButton, that is the send email button, reports
        // SEND_EMAIL_BUTTON_ID.
        when (p0) {
            binding.downloadButton -> {
                choiceDocumentPickerCallBack?.onConfirm(index, DOWNLOAD_BUTTON_ID)
            }
            else -> {
                choiceDocumentPickerCallBack?.onConfirm(index, SEND_EMAIL_BUTTON_ID)
            }
        }
        dismiss()
    }

    companion object {
        /**
         * Callers must set the arguments choiceDocumentDataList, choiceDocumentSelectedValue and
         * choiceDocumentTitle before showing the sheet, since setupDialog reads them.
         */
        fun newInstance(): ChoiceDocumentFragment {
            return ChoiceDocumentFragment()
        }
    }
}
