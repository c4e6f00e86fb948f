package com.miralio.tourvisio.fragments.common

/**
 * Receives whether the server time is past the search's expiry.
 */
interface OfferExpireCheckListener {
    fun onFetched(isExpired: Boolean)
    fun onError()
}
