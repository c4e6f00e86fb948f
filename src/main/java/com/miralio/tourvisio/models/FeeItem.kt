/*
 * Holds one fee line, made of a passenger type, a quantity and four money amounts, and flattens it
 * into an Android Parcel so it can pass between components.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class FeeItem(var passengerType: Int,
                   var quantity: Int,
                   var originalPrice: Double,
                   var rate: Double,
                   var price: Double,
                   var totalPrice: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in constructor order, two ints then four doubles, and
        // createFromParcel reads them back by position, so any reorder here must be matched in the
        // reader or every value shifts.
        dest.writeInt(passengerType)
        dest.writeInt(quantity)
        dest.writeDouble(originalPrice)
        dest.writeDouble(rate)
        dest.writeDouble(price)
        dest.writeDouble(totalPrice)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeeItem> = object : Parcelable.Creator<FeeItem> {
            override fun createFromParcel(parcel: Parcel): FeeItem =
                FeeItem( parcel.readInt(), parcel.readInt(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble()
                )

            override fun newArray(size: Int): Array<FeeItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
