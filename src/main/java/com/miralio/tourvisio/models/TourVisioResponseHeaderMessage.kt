/*
 * One header message: numeric id and type, code, text and optional detail.
 */
package com.miralio.tourvisio.models

data class TourVisioResponseHeaderMessage(
        var id: Int,
        var code: String,
        var messageType: Int,
        var message: String,
        var detail: String?
)
