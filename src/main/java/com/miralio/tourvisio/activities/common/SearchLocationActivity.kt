/*
 * Hosts the location search fragment in the shared fragment container. The fragment is added only
 * on a fresh start, not after a restore.
 */
package com.miralio.tourvisio.activities.common

import android.os.Bundle
import com.miralio.tourvisio.databinding.SearchLocationActivityBinding
import com.miralio.tourvisio.fragments.common.SearchLocationFragment

class SearchLocationActivity : TourVisioBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(SearchLocationActivityBinding.inflate(layoutInflater).root, SearchLocationFragment.newInstance(), savedInstanceState)
    }
}
