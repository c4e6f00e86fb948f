package com.miralio.tourvisio.adapters.flight

/**
 * Receives the position of the clicked header item.
 */
interface HeaderItemListener {
    /**
     * Called when item is clicked
     * @param position
     */
    fun onItemClicked(position: Int)
}
