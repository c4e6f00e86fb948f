/*
 * Holds one traveller-specific service entry: an id, passenger type, price and service type, all
 * optional. It round-trips through an Android Parcel. writeToParcel and the Parcel constructor
 * must stay in the same field order. Price is nested by calling its own CREATOR and writeToParcel
 * directly, so no class name is stored.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.miralio.tourvisio.models.Price

data class TravellerService(
    var id: String? = null,
    var passengerType: Int? = null,
    var price: Price? = null,
    var type: Int? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt())

    /**
     * Writes fields in the exact order the Parcel constructor reads them. For example,
     * passengerType = 2 writes 1 then 2, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(passengerType?.let { 1 } ?: 0)
        passengerType?.let { parcel.writeInt(it) }
        parcel.writeInt(price?.let { 1 } ?: 0)
        price?.writeToParcel(parcel, flags)
        parcel.writeInt(type?.let { 1 } ?: 0)
        type?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TravellerService> {
        override fun createFromParcel(parcel: Parcel): TravellerService {
            return TravellerService(parcel)
        }

        override fun newArray(size: Int): Array<TravellerService?> {
            return arrayOfNulls(size)
        }
    }
}
