/*
 * Holds one optional warning text for a list row.
 */
package com.miralio.tourvisio.models.viewholdermodel

class FlightConfirmWarningModel(val text: String?) {
}
