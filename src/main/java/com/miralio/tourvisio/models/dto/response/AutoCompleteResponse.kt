/*
 * Wraps a nullable list of autocomplete result items in one response object.
 */
package com.miralio.tourvisio.models.dto.response

import androidx.annotation.Keep
import com.miralio.tourvisio.models.AutoCompleteResponseItem

@Keep
data class AutoCompleteResponse(var items: List<AutoCompleteResponseItem>?) {
}
