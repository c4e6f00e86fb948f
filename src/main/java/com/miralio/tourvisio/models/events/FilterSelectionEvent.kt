/*
 * Event data carrying the chosen filter request items, which may be null, and the
 * isFirstFlightRoute flag.
 */
package com.miralio.tourvisio.models.events

import com.miralio.tourvisio.models.dto.request.FilterRequestItem

data class FilterSelectionEvent(var filterRequestList: MutableList<FilterRequestItem>?, var isFirstFlightRoute: Boolean) {

}
