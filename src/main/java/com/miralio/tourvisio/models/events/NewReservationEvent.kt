/*
 * Single-flag event data whose finish flag defaults to true.
 */
package com.miralio.tourvisio.models.events

data class NewReservationEvent(var finish: Boolean = true)
