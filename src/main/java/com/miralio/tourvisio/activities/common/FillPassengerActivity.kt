/*
 * Hosts the passenger form fragment in the booking flow. Being a bridge activity, it closes when
 * the finish broadcast arrives, and setContent adds the fragment only on a fresh start.
 */
package com.miralio.tourvisio.activities.common

import android.os.Bundle
import com.miralio.tourvisio.databinding.FillPassengerActivityBinding
import com.miralio.tourvisio.fragments.common.FillPassengerInfoFragment

class FillPassengerActivity : TourVisioBridgeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(FillPassengerActivityBinding.inflate(layoutInflater).root, FillPassengerInfoFragment.newInstance(), savedInstanceState)
    }
}
