/*
 * Holds the numeric ids for the flight and hotel applications as mutable globals.
 */
package com.miralio.tourvisio.models.dto.response

import androidx.annotation.Keep

@Keep
class ClientApplication {

  companion object {
    var FLIGHT_ID = 2
    var HOTEL_ID = 3
  }
}
