/*
 * Shows the username and password form and passes the entered credentials to the inherited login
 * call, with this fragment as the callback. Empty fields are rejected with a snackbar before any
 * request is made. While the request runs, the login button shows its animation; onFail stops the
 * animation and shows the failure message in a snackbar.
 */
package com.miralio.tourvisio.fragments.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.miralio.core.coreui.util.KeyboardUtil
import com.miralio.tourvisio.R
import com.miralio.tourvisio.databinding.TourvisioLoginFragmentBinding
import com.miralio.tourvisio.settings.TourVisioSettings
import com.miralio.tourvisio.utils.TourVisioDataStore
import com.miralio.tourvisio.utils.SnackBarUtil

class TourVisioLoginFragment : TourVisioAuthFragment(), LoginCallback {
    private var _binding: TourvisioLoginFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = TourvisioLoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // B2C users with a non-empty miralioUserId skip the form and are signed in
        // automatically with the configured credentials.
        if (TourVisioSettings.IS_B2C && TourVisioDataStore().getMiralioUserId() != "" && TourVisioDataStore().getMiralioUserId() != null) {
            // The form is hidden so the user only sees the automatic sign-in.
            binding.loginLayout.isVisible = false
            login(
                    TourVisioSettings.userName,
                    TourVisioSettings.userPassword
            )
        }

        // Hides the keyboard first, then sends a request only if both fields are non-empty, and
        // starts the button animation before calling login.
        binding.loginButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(activity)
            if (validateFields()) {
                binding.loginButton.startAnimation()
                login(
                        binding.email.text.toString(),
                        binding.password.text.toString(), loginCallback = this
                )
            }
        }
    }

    /**
     * Checks the email first, so when both fields are empty only the username message is shown.
     */
    private fun validateFields(): Boolean {
        return when {
            binding.email.text.toString().isEmpty() -> {
                displaySnackBarMsg(getString(R.string.login_invalid_username))
                false
            }
            binding.password.text.toString().isEmpty() -> {
                displaySnackBarMsg(getString(R.string.login_invalid_password))
                false
            }
            else -> {
                true
            }
        }
    }

    private fun displaySnackBarMsg(msg: String) {
        // Snackbars are attached to the login overlay view.
        SnackBarUtil(binding.loginOverlay).showValidationView(msg)
    }

    /**
     * Reverts the button animation before the optional message, so the button is usable again even
     * when no message is given.
     */
    override fun onFail(message: String?) {
        binding.loginButton.revertAnimation()
        message?.let { displaySnackBarMsg(it) }
    }
}
