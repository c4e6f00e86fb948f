/*
 * Carries only a nullable reservation number as its single field.
 */
package com.miralio.tourvisio.models.dto.request

data class ReservationDetailRequest(
	var ReservationNumber: String?
)
