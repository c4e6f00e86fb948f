package com.miralio.tourvisio.fragments.common

import com.miralio.tourvisio.models.Traveller

/**
 * Receives the traveller saved in the passenger form.
 */
interface PassengerConfirmCallBack {
    fun onConfirm(traveller: Traveller?)
}
