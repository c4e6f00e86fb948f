/*
 * Open base for offer responses; every field is nullable and starts as null, except isOwnOffer,
 * which starts as false.
 */
package com.miralio.tourvisio.models.dto.response

import androidx.annotation.Keep
import com.miralio.tourvisio.models.Price

@Keep
open class BaseOffer(
    var checkIn: String? = null,
    var expiresOn: String? = null,
    var offerId: String? = null,
    var isOwnOffer: Boolean? = false,
    var price: Price? = null
) {
}
