// Stand-in for the maker's core UI library (not served): the current language.
package com.miralio.core.coreui.helpers

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

object LocaleHelper {
    fun getLocale(context: Context?): String =
        (context?.let { ConfigurationCompat.getLocales(it.resources.configuration)[0] } ?: Locale.getDefault()).language
}
