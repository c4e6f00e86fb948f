/*
 * Shows one reservation's detail fragment in the shared container, under a toolbar whose back
 * arrow closes the screen.
 */
package com.miralio.tourvisio.activities.common

import android.os.Bundle
import com.miralio.tourvisio.databinding.ReservationDetailActivityBinding
import com.miralio.tourvisio.fragments.reservation.ReservationMonitoringDetailFragment

/**
 * Shows the "reservationData" extra; the detail fragment reads it from this intent.
 */
class ReservationDetailActivity : TourVisioBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ReservationDetailActivityBinding.inflate(layoutInflater)
        setContent(binding.root, ReservationMonitoringDetailFragment(), savedInstanceState)
        // This runs after setContent has installed binding.root as the content view, so the
        // listener goes on the toolbar that is actually shown.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }
}
