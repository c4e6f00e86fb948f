// Stand-in for the maker's core UI library (not served): screen settings read from the asset screens.json.
package com.miralio.core.coreui.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ScreenModel(
    val agencyCode: String? = null,
    val serviceBaseUrl: String? = null,
    val cdnURL: String? = null,
    val applicationToken: String? = null,
    val businessType: String? = null,
    val userName: String? = null,
    val userPassword: String? = null
)

object JSONStorageCore {
    private var screens: Map<String, ScreenModel> = emptyMap()

    fun init(context: Context) {
        screens = context.assets.open("screens.json").reader().use {
            Gson().fromJson(it, object : TypeToken<Map<String, ScreenModel>>() {}.type)
        }
    }

    fun getScreenModel(screenId: String?): ScreenModel? = screens[screenId]
}
