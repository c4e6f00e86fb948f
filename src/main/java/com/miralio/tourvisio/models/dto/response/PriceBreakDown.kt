/*
 * Parcels a list of per-age price items as a presence flag, a count and then each
 * PriceBreakDownItem's own parcel form. CREATOR reads them back in the same order.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

data class PriceBreakDown(
    var items: List<PriceBreakDownItem>? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes only flag 0. An empty list writes 1 then count 0, so the reader rebuilds an
        // empty list rather than null.
        if (items == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            items!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<PriceBreakDown> {
        override fun createFromParcel(parcel: Parcel): PriceBreakDown {
            var items: ArrayList<PriceBreakDownItem>? = null
            if (parcel.readInt() != 0) {
                val itemsSize = parcel.readInt()
                items = ArrayList(itemsSize)

                // Items are read back in the order they were written, one CREATOR call each.
                for (i in 0 until itemsSize) {
                    items.add(PriceBreakDownItem.CREATOR.createFromParcel(parcel))
                }
            }
            return PriceBreakDown(items)
        }

        override fun newArray(size: Int): Array<PriceBreakDown?> {
            return arrayOfNulls(size)
        }

    }

}
