package com.miralio.tourvisio.fragments.common

import com.miralio.tourvisio.models.AutoCompleteResponseItem

/**
 * Receives the location picked in the search list.
 */
interface OnItemClickListener {
    fun onItemSelected(autoCompleteResponseItem: AutoCompleteResponseItem)
}
