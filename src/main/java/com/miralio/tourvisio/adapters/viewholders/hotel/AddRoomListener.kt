/*
 * Callback a row holder calls when its add-room image is tapped.
 */
package com.miralio.tourvisio.adapters.viewholders.hotel

interface AddRoomListener {
    fun onAddRoomClicked()
}
