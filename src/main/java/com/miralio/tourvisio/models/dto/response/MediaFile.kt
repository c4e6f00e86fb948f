/*
 * Parcels a media file's numeric type and URL. The nullable fileType is written as a presence int
 * followed by its value, then the URL string follows, and the constructor reads them back in that
 * order.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

data class MediaFile(
    var fileType: Int? = 0,
    var url: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, fileType 3 writes 1 then 3; a null fileType writes only 0, and reading
        // returns null rather than the default 0.
        if (fileType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fileType!!)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaFile> {
        override fun createFromParcel(parcel: Parcel): MediaFile {
            return MediaFile(parcel)
        }

        override fun newArray(size: Int): Array<MediaFile?> {
            return arrayOfNulls(size)
        }
    }
}
