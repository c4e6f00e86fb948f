package com.miralio.helpers

import androidx.fragment.app.Fragment

/**
 * Gives the screen fragment for a screen type; each module's helper adds its own types.
 */
open class MiralioFragmentHelper {
    open fun getFragment(screenType: String): Fragment {
        throw IllegalArgumentException("Unknown screen type: $screenType")
    }
}
