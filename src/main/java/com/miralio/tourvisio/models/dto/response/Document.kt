/*
 * Holds a document's type, service id, name and url, and flattens them into an Android Parcel. The
 * write side and the CREATOR read side must keep the same field order.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

data class Document(
    var documentType: Int? = 0,
    var serviceId: String? = null,
    var name: String? = null,
    var url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether documentType is present
        val documentType = documentType
        if (documentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(documentType)
        }
        parcel.writeString(serviceId)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    /**
     * Returns 0 because only ints and strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            // Reads fields in write order: the flag first, then documentType only when the flag is
            // nonzero, then the three strings. For example, flag 1 followed by 5 gives
            // documentType 5.
            return Document(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }
}
