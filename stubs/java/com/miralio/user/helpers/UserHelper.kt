// Stand-in for the maker's user library (not served): the sign-in state.
package com.miralio.user.helpers

import android.content.Context
import com.miralio.user.ApplyzeUserSharedPref

object UserHelper {
    fun getUserLoginStatus(context: Context): Boolean = ApplyzeUserSharedPref(context).userId != null
}
