/*
 * Parcels a presentation text entry for passing between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: orderNumber, text, textItems,
 * textType. Each nullable Int and the list are preceded by an Int flag, 0 for null and 1 for
 * present.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

data class PresentationText constructor(
    var orderNumber: Int? = 0,
    var text: String? = null,
    var textItems: List<SmartTextItem>? = null,
    var textType: Int? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 alone marks null, otherwise 1 then the value, so a stored 0 and null stay
        // distinct.
        if (orderNumber == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(orderNumber!!)
        }
        parcel.writeString(text)
        if (textItems == null) parcel.writeInt(0) else  {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many SmartTextItem records to
            // consume. An empty list writes 1 then 0.
            parcel.writeInt(textItems!!.size)
            textItems!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (textType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(textType!!)
        }
    }

    companion object CREATOR: Parcelable.Creator<PresentationText> {
        override fun createFromParcel(parcel: Parcel): PresentationText {
            // Any nonzero flag counts as present.
            val orderNumber = if (parcel.readInt() == 0) null else parcel.readInt()
            val text = parcel.readString()
            var textItems: ArrayList<SmartTextItem>? = null
            val readTextItemsNull = parcel.readInt()
            if (readTextItemsNull != 0) {
                val textItemsSize = parcel.readInt()
                // Presized to the written count, then filled one CREATOR call per item in written
                // order.
                textItems = ArrayList(textItemsSize)
                for (i in 0 until textItemsSize) {
                    textItems.add(SmartTextItem.CREATOR.createFromParcel(parcel))
                }
            }
            val textType = if(parcel.readInt() == 0) null else parcel.readInt()

            return PresentationText(orderNumber, text, textItems, textType)
        }

        override fun newArray(size: Int): Array<PresentationText?> {
            return arrayOfNulls(size)
        }

    }
}
