/*
 * Bottom sheet that shows a fixed web page under a title, with a close button. setupDialog
 * inflates the layout, sets it as the dialog content and then gets the sheet's behavior from the
 * parent's CoordinatorLayout params. If that behavior is a BottomSheetBehavior, it gets a callback
 * that dismisses the sheet when it reaches the hidden state, and it is made non-hideable.
 */
package com.miralio.tourvisio.fragments.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.miralio.tourvisio.R
import com.miralio.tourvisio.databinding.HesWebViewBinding
import com.miralio.tourvisio.views.BaseBottomSheetFragment

class HESFragment : BaseBottomSheetFragment() {

    private lateinit var binding: HesWebViewBinding

    /**
     * Stays null until setupDialog reads it from the layout params.
     */
    var behavior: CoordinatorLayout.Behavior<*>? = null
    var focusView: View? = null


    companion object {
        fun newInstance(): HESFragment {
            return HESFragment()
        }
    }


    /**
     * Only delegates to the base dialog creation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = HesWebViewBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        // setContentView must run first so the root has a parent; the cast throws if the parent's
        // params are not CoordinatorLayout params.
        val params = (binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        binding.closeButton.setOnClickListener { dismiss() }
        binding.titleTextView.text = getString(R.string.hes_code_title)
        binding.webView.loadUrl("http://content.travelagency.example/hes/en/index.html")
        behavior = params.behavior
        // The is check also rules out null, and it skips other behavior types.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(mBottomSheetBehaviorCallback)
            (behavior as BottomSheetBehavior<*>).isHideable = false
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Every other state change, and every slide, is ignored.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
}
