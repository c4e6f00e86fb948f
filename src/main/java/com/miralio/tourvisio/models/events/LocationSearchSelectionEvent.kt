/*
 * Mutable data for a location search pick: the autocomplete item, its type strings and isProduct,
 * which defaults to false. subType has no default and must be passed.
 */
package com.miralio.tourvisio.models.events

import com.miralio.tourvisio.models.AutoCompleteResponseItem

data class LocationSearchSelectionEvent(
    var type: String? = null,
    var subType: String?,
    var autoCompleteResponseItem: AutoCompleteResponseItem?,
    var isProduct: Boolean = false
)
