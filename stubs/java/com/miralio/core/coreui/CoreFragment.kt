// Stand-in for the maker's core UI library (not served): the base fragment of its screens.
package com.miralio.core.coreui

import androidx.fragment.app.Fragment

open class CoreFragment : Fragment()
