/*
 * Callback a room row uses to ask that its room be removed.
 */
package com.miralio.tourvisio.adapters.viewholders.hotel

interface RoomListener {
    fun onRoomRemoved(position: Int)
}
