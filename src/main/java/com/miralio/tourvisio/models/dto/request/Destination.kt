/*
 * A request model that names a destination by its id alone.
 */
package com.miralio.tourvisio.models.dto.request

data class Destination(
    var id: String?
)
