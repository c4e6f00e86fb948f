/*
 * Base of the app's screens. It makes one ProgressViewHelper per activity instance and offers
 * setContent, which subclasses call after super.onCreate with a layout that must contain
 * R.id.fragment_container.
 */
package com.miralio.tourvisio.activities.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.miralio.core.coreui.helpers.ProgressViewHelper
import com.miralio.tourvisio.R

open class TourVisioBaseActivity : AppCompatActivity() {
    /**
     * Null until onCreate runs, so any read before then gets null.
     */
    var progressViewHelper: ProgressViewHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressViewHelper = ProgressViewHelper(this)
    }

    /**
     * Shows the layout and, on a fresh start, the fragment that reads this activity's intent.
     */
    protected fun setContent(root: View, fragment: Fragment, savedInstanceState: Bundle?) {
        setContentView(root)
        // On a restore, the fragment manager brings back the old fragment by itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }
    }
}
