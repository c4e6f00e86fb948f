/*
 * Builds the filter screen: the toolbar's back arrow finishes it, the filter fragment is added
 * once on a fresh start, and the clear button reaches that fragment through FilterCallBack.
 */
package com.miralio.tourvisio.activities.common

import android.os.Bundle
import com.miralio.tourvisio.databinding.PxActivityFilterBinding
import com.miralio.tourvisio.fragments.common.PaximumFilterFragment

/**
 * Hosts the filter list; its extras "productType" and "isFlightFirstRoute" become the fragment's
 * arguments.
 */
class FilterActivity : TourVisioBaseActivity() {
    /**
     * The clear button calls this on whatever fragment sits in filtersFrameLayout, but only if
     * that fragment implements the interface.
     */
    interface FilterCallBack {
        fun onFilterClear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PxActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                binding.filtersFrameLayout.id,
                PaximumFilterFragment.newInstance().apply { arguments = intent.extras }
            ).commit()
        }
        // The fragment is looked up on each click, so a fragment recreated after a restore is
        // still found; if it does not implement FilterCallBack, the click does nothing.
        binding.clearText.setOnClickListener {
            (supportFragmentManager.findFragmentById(binding.filtersFrameLayout.id) as? FilterCallBack)?.onFilterClear()
        }
    }
}
