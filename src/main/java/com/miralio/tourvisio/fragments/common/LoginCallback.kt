/*
 * Callback that reports a failed login with a message that may be null.
 */
package com.miralio.tourvisio.fragments.common

interface LoginCallback {
    fun onFail(message: String?)
}
