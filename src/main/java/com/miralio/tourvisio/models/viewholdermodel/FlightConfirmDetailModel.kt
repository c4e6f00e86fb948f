/*
 * Holds a nullable FlightItem and an Int segment; it defines no logic.
 */
package com.miralio.tourvisio.models.viewholdermodel

import com.miralio.tourvisio.models.FlightItem

class FlightConfirmDetailModel(val flightItem: FlightItem?, val segment: Int) {
}
