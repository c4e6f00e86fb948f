/*
 * Writes an insurance offer's country and price breakdown into a Parcel. Each is preceded by a
 * presence int: 0 for null, or 1 followed by the object's own fields. The Parcel constructor reads
 * the two flags and bodies back in the same order.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

import com.miralio.tourvisio.models.Location

class InsuranceOffer(
    var country: Location? = null,
    var priceBreakDown: PriceBreakDown? = null
) : BaseOffer(), Parcelable {
    /**
     * Each flag is read just before its object, so country's flag and body must come off the
     * parcel before priceBreakDown's; swapping either side breaks both fields.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PriceBreakDown.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country!!.writeToParcel(parcel, flags)
        }
        if (priceBreakDown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceBreakDown!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceOffer> {
        override fun createFromParcel(parcel: Parcel): InsuranceOffer {
            return InsuranceOffer(parcel)
        }

        override fun newArray(size: Int): Array<InsuranceOffer?> {
            return arrayOfNulls(size)
        }
    }
}
