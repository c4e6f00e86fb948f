/*
 * Callback receiving the Flight chosen from a list.
 */
package com.miralio.tourvisio.adapters.hotel

import com.miralio.tourvisio.models.Flight

interface OnItemClickListener {
    fun onItemSelected(flight: Flight)
}
