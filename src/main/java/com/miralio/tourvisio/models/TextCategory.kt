/*
 * Carries a named group of presentation texts plus a separate first presentation, and lets it pass
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must mirror each other
 * field by field. The order is the name, then the optional list with its size and per-item flags,
 * then the optional first presentation. Any change to one side must be made to the other, or later
 * reads shift out of step.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable
import com.miralio.tourvisio.models.dto.response.PresentationText

data class TextCategory(var name: String? = null,
                        var presentations: List<PresentationText?>? = null,
                        val firstPresentation: PresentationText? = null) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The mutable property is copied into a local so the smart cast to non-null holds for the
        // size and loop below.
        val presentations = presentations
        if (presentations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader can loop exactly that many times.
            parcel.writeInt(presentations.size)
            for (presentation in presentations) {
                if (presentation == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    presentation.writeToParcel(parcel, flags)
                }
            }
        }
        if (firstPresentation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            firstPresentation.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextCategory> {
        override fun createFromParcel(parcel: Parcel): TextCategory {
            val name = parcel.readString()
            val presentations: ArrayList<PresentationText?>?
            if (parcel.readInt() == 0) {
                presentations = null
            } else {
                val size = parcel.readInt()
                presentations = ArrayList(size)
                for (i in 0 until size) {
                    presentations.add(if (parcel.readInt() == 0) null else PresentationText.CREATOR.createFromParcel(parcel))
                }
            }
            // This is read last because firstPresentation was written last, after every list
            // entry.
            val firstPresentation = if (parcel.readInt() != 0) PresentationText.CREATOR.createFromParcel(parcel) else null
            return TextCategory(name, presentations, firstPresentation)
        }

        override fun newArray(size: Int): Array<TextCategory?> {
            return arrayOfNulls(size)
        }
    }
}
