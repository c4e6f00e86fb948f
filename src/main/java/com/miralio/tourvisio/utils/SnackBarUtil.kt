/*
 * Shows a short white-on-black Snackbar on the held view, and does nothing when either the view or
 * the message is null.
 */
package com.miralio.tourvisio.utils

import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

class SnackBarUtil(var view: View?) {

    fun showValidationView(message: String?) {
        view?.let {
            message?.let {
                val snackBar =
                    Snackbar.make(
                        view!!,
                        message,
                        Snackbar.LENGTH_SHORT
                    )
                        .setTextColor(Color.WHITE)
                        .setBackgroundTint(Color.BLACK)

                snackBar.show()
            }
        }
    }
}
