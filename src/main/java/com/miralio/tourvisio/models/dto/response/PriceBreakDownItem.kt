/*
 * Parcels one price breakdown entry, an age and a Price, each behind a 0/1 presence flag, and
 * restores it in the same order.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

import com.miralio.tourvisio.models.Price

data class PriceBreakDownItem(
    var age: Int? = 0,
    var price: Price? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (age == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(age!!)
        }
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            price!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<PriceBreakDownItem> {
        override fun createFromParcel(parcel: Parcel): PriceBreakDownItem {
            // Named arguments are still evaluated in source order, so age's flag and value are
            // read before price's flag. For example, age 5 with no price is written as 1, 5, 0.
            return PriceBreakDownItem(age = if (parcel.readInt() == 0) null else parcel.readInt(), price = if(parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PriceBreakDownItem?> {
            return arrayOfNulls(size)
        }

    }

}
