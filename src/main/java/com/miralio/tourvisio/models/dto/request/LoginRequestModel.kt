/*
 * Login credentials; each nullable field defaults to an empty string.
 */
package com.miralio.tourvisio.models.dto.request

data class LoginRequestModel(
    var Agency: String? = "",
    var User: String? = "",
    var loginId: String? = "",
    var Password: String? = ""
)
