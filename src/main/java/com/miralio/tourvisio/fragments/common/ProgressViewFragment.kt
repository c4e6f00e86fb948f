/*
 * Shows a non-cancellable progress dialog with a transparent window and a bottom area tinted with
 * Theme.primaryColor. When isHotel is set, the dialog shows the hotel-specific text. isHotel is
 * kept in the saved state so a recreated dialog shows the same text. Set isHotel before the dialog
 * is set up, because setupDialog reads it once.
 */
package com.miralio.tourvisio.fragments.common

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.miralio.core.coreui.Theme
import com.miralio.tourvisio.R
import com.miralio.tourvisio.databinding.TourVisioProgressViewBinding

class ProgressViewFragment : AppCompatDialogFragment() {
    private lateinit var binding: TourVisioProgressViewBinding
    var behavior: CoordinatorLayout.Behavior<*>? = null
    var focusView: View? = null
    var isHotel = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the flag after recreation; with no saved value, it keeps the current one.
        savedInstanceState?.let { isHotel = it.getBoolean(KEY_IS_HOTEL, isHotel) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_HOTEL, isHotel)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // binding is first assigned here, so reading it before setupDialog throws.
        binding = TourVisioProgressViewBinding.inflate(LayoutInflater.from(dialog.context))
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.progressBottomLayout.setBackgroundColor(Theme.primaryColor)
        if (isHotel) {
            binding.progressTextView.text = getString(R.string.progress_hotel_text)
        }
        // Back presses and outside touches do not dismiss it; it closes only when the dialog is
        // dismissed in code.
        setCancelable(false)
        dialog.setContentView(binding.root)
    }

    companion object {
        private const val KEY_IS_HOTEL = "is_hotel"

        fun newInstance() = ProgressViewFragment()
    }
}
