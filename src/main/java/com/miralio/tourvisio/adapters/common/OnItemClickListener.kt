/*
 * Generic item callback that takes any value, so the receiver casts the item to the type it
 * expects.
 */
package com.miralio.tourvisio.adapters.common

interface OnItemClickListener {
    fun onItemSelected(item: Any?)
}
