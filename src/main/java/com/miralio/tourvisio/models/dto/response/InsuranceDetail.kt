/*
 * Carries an insurance record and moves it through an Android Parcel. writeToParcel and the Parcel
 * constructor mirror each other field by field: id, name, offers, type, mediaFiles, then
 * presentations. Each list is framed as a presence int (0 for null, 1 otherwise), then its size,
 * then each element written by its own writeToParcel. Reading must therefore use the matching
 * element CREATOR in the same order.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

data class InsuranceDetail(
    var id: String? = null,
    var name: String? = null,
    var offers: List<InsuranceOffer>? = null,
    var type: IdNamePair? = null,
    var mediaFiles: List<MediaFile>? = null,
    var presentations: List<PresentationText>? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them; a change to one side must be
     * matched on the other, or every later field is read from the wrong position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val array = ArrayList<InsuranceOffer>(size)
            for (i in 0 until size) {
                array.add(InsuranceOffer.CREATOR.createFromParcel(parcel))
            }
            array
        },
        parcel.readParcelable(InsuranceDetail::class.java.classLoader),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val array = ArrayList<MediaFile>(size)
            for (i in 0 until size) {
                array.add(MediaFile.CREATOR.createFromParcel(parcel))
            }
            array
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val array = ArrayList<PresentationText>(size)
            for (i in 0 until size) {
                array.add(PresentationText.CREATOR.createFromParcel(parcel))
            }
            array
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (offers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the flag so the reader knows how many element bodies to pull before
            // moving on to type.
            parcel.writeInt(offers!!.size)
            for (i in offers!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeParcelable(type, flags)
        if (mediaFiles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mediaFiles!!.size)
            for (i in mediaFiles!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (presentations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(presentations!!.size)
            for (i in presentations!!) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Named CREATOR so the Android Parcelable machinery can find it and rebuild instances,
     * including those nested in other parcels.
     */
    companion object CREATOR : Parcelable.Creator<InsuranceDetail> {
        override fun createFromParcel(parcel: Parcel) = InsuranceDetail(parcel)

        override fun newArray(size: Int) = arrayOfNulls<InsuranceDetail>(size)
    }
}
