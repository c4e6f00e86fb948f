/*
 * Holds the server time as a nullable string, with no parsing.
 */
package com.miralio.tourvisio.models.dto.response

data class ServerTime(
    val serverTime: String? = null
)
