/*
 * Describes a departure location with identifiers, display names, region hierarchy and optional
 * coordinates.
 */
package com.miralio.tourvisio.models.dto.request

/**
 * isTopRegion is the only non-nullable field.
 */
data class DepartureLocation(
    var id: String?,
    var internationalCode: String? = null,
    var isTopRegion: Boolean,
    var name: String?,
    var parentId: String?,
    var provider: Int?,
    var type: Int?,
    var uiName: String?,
    var countryId: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
)
