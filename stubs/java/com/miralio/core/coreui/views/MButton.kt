// Stand-in for the maker's core UI library (not served): a button.
package com.miralio.core.coreui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class MButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs)
