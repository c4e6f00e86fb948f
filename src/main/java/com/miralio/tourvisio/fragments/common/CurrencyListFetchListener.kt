/*
 * Callback saying whether a currency list fetch finished or failed; no data is passed.
 */
package com.miralio.tourvisio.fragments.common

interface CurrencyListFetchListener {
    fun onFetched()
    fun onError()
}
