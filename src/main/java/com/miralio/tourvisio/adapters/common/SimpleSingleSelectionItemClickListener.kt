/*
 * Callback for a selection row, receiving its item and position.
 */
package com.miralio.tourvisio.adapters.common

interface SimpleSingleSelectionItemClickListener {

    fun onItemSelected(item: Any?, position:Int)
}
