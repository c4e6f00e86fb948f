/*
 * Bundles a season's name with its facility categories, media files and text categories so they
 * can pass through an Android Parcel. Each list is written as a presence flag and a size, and then
 * each element gets a second flag, followed by that element's own parcel data when it is non-null.
 * The Parcel constructor reads the same layout in the same field order, so the name string sits
 * between the media list and the text list on both sides.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable
import com.miralio.tourvisio.models.dto.response.MediaFile

data class Season(
    var facilityCategories: MutableList<FacilityCategory?>? = null,
    var mediaFiles: ArrayList<MediaFile?>? = null,
    var name: String? = null,
    var textCategories: ArrayList<TextCategory?>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else mutableListOf<FacilityCategory?>().also { list -> (0 until parcel.readInt()).forEach { _ -> list.add(parcel.readInt().let { if (it == 0) null else FacilityCategory.CREATOR.createFromParcel(parcel) })} }  },
        parcel.readInt().let { if (it == 0) null else arrayListOf<MediaFile?>().also { list -> (0 until parcel.readInt()).forEach { _ -> list.add(parcel.readInt().let { if (it == 0) null else MediaFile.CREATOR.createFromParcel(parcel) })} }  },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else arrayListOf<TextCategory?>().also { list -> (0 until parcel.readInt()).forEach { _ -> list.add(parcel.readInt().let { if (it == 0) null else TextCategory.CREATOR.createFromParcel(parcel) })} }  }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        facilityCategories?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0) }
        } ?: kotlin.run { parcel.writeInt(0) }
        mediaFiles?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0) }
        } ?: kotlin.run { parcel.writeInt(0) }
        parcel.writeString(name)
        textCategories?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0) }
        } ?: kotlin.run { parcel.writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<Season> {
        override fun createFromParcel(parcel: Parcel): Season {
            return Season(parcel)
        }

        override fun newArray(size: Int): Array<Season?> {
            return arrayOfNulls(size)
        }
    }
}
