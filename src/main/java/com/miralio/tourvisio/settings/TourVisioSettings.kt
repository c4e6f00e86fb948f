/*
 * Process-wide mutable settings kept in a companion object, covering user identity and
 * credentials, endpoint and token strings, B2C/B2B flags, language, passenger count and flight
 * class, which any code can read or overwrite.
 */
package com.miralio.tourvisio.settings

import androidx.lifecycle.MutableLiveData

class TourVisioSettings {
    companion object {
        var miralioUserId : String? = null
        var IS_B2C = true
        var IS_B2B = false

        var userName : String = ""
        var userPassword : String = ""

        var SUCCESS_URL = "http://success.html"
        var FAILED_URL = "http://error.html"

        var API_URL = "https://service.paximum.com/v2/api/"
        var CDN_URL = "https://service.paximum.com/media"

        var APPLICATION_TOKEN = "APPLICATION_TOKEN"
        var AGENCY = "AGENCY_CODE"

        /**
         * postValue delivers the initial value asynchronously on the main thread, so reading value
         * right after creation can still give null; observers get it once posted.
         */
        var DEFAULT_CURRENCY = MutableLiveData<String>().apply { postValue("USD") }
        var DEFAULT_NATIONALITY = MutableLiveData<String>().apply { postValue("TR") }

        var LANGUAGE = "tr-TR"

        var PASSENGER_COUNT = 1
        var FLIGHT_CLASS = -1
    }
}
