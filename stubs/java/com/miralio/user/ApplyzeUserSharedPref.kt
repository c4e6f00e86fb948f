// Stand-in for the maker's user library (not served): the signed-in user's id, kept in SharedPreferences.
package com.miralio.user

import android.content.Context

class ApplyzeUserSharedPref(context: Context) {
    private val preferences = context.getSharedPreferences("miralio_user", Context.MODE_PRIVATE)

    var userId: String?
        get() = preferences.getString("userId", null)
        set(value) = preferences.edit().putString("userId", value).apply()
}
