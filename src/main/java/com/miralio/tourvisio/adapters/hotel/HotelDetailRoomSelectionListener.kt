/*
 * Callback reporting which room offer was chosen and at what row.
 */
package com.miralio.tourvisio.adapters.hotel

import com.miralio.tourvisio.models.Offer

interface HotelDetailRoomSelectionListener {
    fun onRoomSelected(offer: Offer, position: Int)
}
