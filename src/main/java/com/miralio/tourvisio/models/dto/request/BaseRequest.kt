/*
 * Common base that gives each request culture and currency fields.
 */
package com.miralio.tourvisio.models.dto.request

import com.miralio.tourvisio.settings.TourVisioSettings

abstract class BaseRequest {
    var culture: String? = TourVisioSettings.LANGUAGE
    /**
     * Both defaults are read from TourVisioSettings whenever a request object is built.
     */
    var currency: String? = TourVisioSettings.DEFAULT_CURRENCY.value
}
