/*
 * Shows Material alert dialogs on the given context: one with the caller's message and one with
 * the network-error string resource, each with a single positive button whose handler does nothing
 * beyond dismissing.
 */
package com.miralio.tourvisio.utils

import android.content.Context

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.miralio.tourvisio.R

class DialogUtil(private val context: Context) {

    fun showInfo(message: String?) {
        MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .setPositiveButton("Tamam") { _, _ -> }
                .show()
    }

    fun showNetworkError() {
        MaterialAlertDialogBuilder(context)
                .setMessage(context.getString(R.string.network_error))
                .setPositiveButton("Tamam") { _, _ -> }
                .show()
    }
}
