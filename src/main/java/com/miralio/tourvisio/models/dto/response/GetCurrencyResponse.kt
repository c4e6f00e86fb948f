/*
 * Wraps a nullable ArrayList of Currency values as a response body.
 */
package com.miralio.tourvisio.models.dto.response

import com.miralio.tourvisio.models.Currency

import java.util.ArrayList

data class  GetCurrencyResponse(
         var  currencies: ArrayList<Currency>?)
