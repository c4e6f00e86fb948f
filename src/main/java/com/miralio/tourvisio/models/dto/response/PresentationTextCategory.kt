/*
 * Parcels a text category's code, name, orderNumber and seasonId. writeToParcel and
 * createFromParcel share one field order, with each nullable Int behind a 0/1 presence flag.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

data class PresentationTextCategory(
    var code: String? = null,
    var name: String? = null,
    var orderNumber: Int? = 0,
    var seasonId: Int? = 0
): Parcelable {
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        if (orderNumber == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(orderNumber!!)
        }
        if (seasonId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(seasonId!!)
        }
    }

    companion object CREATOR: Parcelable.Creator<PresentationTextCategory> {
        override fun createFromParcel(parcel: Parcel): PresentationTextCategory {
            // Kotlin evaluates arguments left to right, so the reads consume code, name, then the
            // flag and value for orderNumber and then for seasonId, in written order. A flag of 0
            // skips that value's read.
            return PresentationTextCategory(parcel.readString(), parcel.readString(), if(parcel.readInt() == 0) null else parcel.readInt(), if(parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<PresentationTextCategory?> {
            return arrayOfNulls(size)
        }

    }
}
