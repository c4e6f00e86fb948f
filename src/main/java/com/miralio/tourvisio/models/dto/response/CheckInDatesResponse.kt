/*
 * Wraps the nullable list of check-in date strings returned in one response.
 */
package com.miralio.tourvisio.models.dto.response

import androidx.annotation.Keep

@Keep
data class CheckInDatesResponse(var dates: List<String>?) {
}
