/*
 * Hosts the payment result fragment. Unlike the payment screen, it extends TourVisioBaseActivity,
 * so the finish broadcast does not close it.
 */
package com.miralio.tourvisio.activities.common

import android.os.Bundle
import com.miralio.tourvisio.databinding.PaymentResultActivityBinding
import com.miralio.tourvisio.fragments.common.payment.PaymentResultFragment

class PaymentResultActivity : TourVisioBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(PaymentResultActivityBinding.inflate(layoutInflater).root, PaymentResultFragment.newInstance(), savedInstanceState)
    }
}
