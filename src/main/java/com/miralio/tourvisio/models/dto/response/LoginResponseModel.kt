/*
 * Pairs a required token string with its integer id; neither is nullable.
 */
package com.miralio.tourvisio.models.dto.response

data class LoginResponseModel(
    var token: String,
    var tokenId: Int
)
