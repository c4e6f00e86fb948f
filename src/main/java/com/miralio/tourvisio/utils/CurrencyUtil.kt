/*
 * Builds a map from each currency to one locale that uses it, once, when the object is first used,
 * and looks up a currency's display symbol in that locale.
 */
package com.miralio.tourvisio.utils

import java.util.Currency
import java.util.Locale
import java.util.SortedMap
import java.util.TreeMap

object CurrencyUtil {

    var currencyLocaleMap : SortedMap<Currency, Locale>? = null

    init {
        // The map is ordered by ISO currency code; when several locales share a currency, each
        // later put replaces the earlier, so the last matching available locale wins.
        currencyLocaleMap = TreeMap(
                Comparator<Currency> { c1, c2 ->
                    c1.currencyCode.compareTo(c2.currencyCode)
                })
        for (locale in Locale.getAvailableLocales()) {
            try {
                val currency = Currency.getInstance(locale)
                currencyLocaleMap?.put(currency, locale)
            } catch (e: Exception) {
                // locales without a currency are skipped
            }

        }
    }

    /**
     * Currency.getInstance rejects an unknown code with IllegalArgumentException.
     */
    fun getCurrencySymbol(currencyCode: String): String {
        val currency = Currency.getInstance(currencyCode)
        println(currencyCode + ":-" + currency.getSymbol(currencyLocaleMap?.get(currency)))
        return currency.getSymbol(currencyLocaleMap?.get(currency))
    }
}
