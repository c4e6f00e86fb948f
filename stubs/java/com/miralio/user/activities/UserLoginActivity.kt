// Stand-in for the maker's user library (not served): a plain sign-in screen that records the e-mail as the user id.
package com.miralio.user.activities

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.miralio.user.ApplyzeUserSharedPref

class UserLoginActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = EditText(this).apply {
            hint = "E-mail"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        val signIn = Button(this).apply {
            text = "Sign in"
            setOnClickListener {
                val address = email.text.toString().trim()
                if (Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                    ApplyzeUserSharedPref(this@UserLoginActivity).userId = address
                    setResult(RESULT_OK)
                    finish()
                } else {
                    email.error = "Enter a valid e-mail"
                }
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(email)
            addView(signIn)
        })
    }
}
