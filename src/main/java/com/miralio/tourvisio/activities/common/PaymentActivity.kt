/*
 * Hosts the payment fragment in the booking flow and closes along with the other bridge activities
 * when the finish broadcast arrives.
 */
package com.miralio.tourvisio.activities.common

import android.os.Bundle
import com.miralio.tourvisio.databinding.PaymentActivityBinding
import com.miralio.tourvisio.fragments.common.payment.PaymentFragment

class PaymentActivity : TourVisioBridgeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(PaymentActivityBinding.inflate(layoutInflater).root, PaymentFragment.newInstance(), savedInstanceState)
    }
}
