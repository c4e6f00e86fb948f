/*
 * A visa product with its check list, condition and document texts, media files, and presentation
 * texts and categories. writeToParcel emits each field in the same order the Parcel constructor
 * consumes them. Each list is written as a presence flag, then a size, then its elements. The
 * parcel constructor delegates to the primary constructor, which calls Visa(), and writeToParcel
 * does not call Visa's version. So inherited fields, including offers and type, are not carried
 * across a Parcel.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

data class VisaDetail(
    var checkList: List<IdNamePair>? = null,
    var conditions: String? = null,
    var documents: String? = null,
    var mediaFiles: List<MediaFile>? = null,
    var presentations: List<PresentationText>? = null,
    var textCategories: List<PresentationTextCategory>? = null
) : Visa() {
    // Each list is preceded by a presence flag (0 = null, 1 = present) and its size
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // checkList elements are read with readParcelable, which matches writeParcelable below
            // and needs a class loader to resolve their class. The unchecked cast is needed
            // because readParcelable returns a nullable element type.
            parcel.readParcelable<IdNamePair>(VisaDetail::class.java.classLoader)
        } as List<IdNamePair>,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { MediaFile.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PresentationText.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PresentationTextCategory.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy lets the mutable property be smart-cast to non-null inside the else branch.
        val checkList = this.checkList
        if (checkList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A checkList of two entries writes 1, then 2, then two parcelables; a null checkList
            // writes only 0. An empty list writes 1 and 0.
            parcel.writeInt(checkList.size)
            checkList.forEach { parcel.writeParcelable(it, flags) }
        }
        // The two strings sit between checkList and mediaFiles, so moving them here or in the
        // constructor would misalign every later read.
        parcel.writeString(conditions)
        parcel.writeString(documents)
        val mediaFiles = this.mediaFiles
        if (mediaFiles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mediaFiles.size)
            // Elements are written without a class name, so the reader must use MediaFile.CREATOR
            // for every element.
            mediaFiles.forEach { it.writeToParcel(parcel, flags) }
        }
        val presentations = this.presentations
        if (presentations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(presentations.size)
            presentations.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        val textCategories = this.textCategories
        if (textCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textCategories.size)
            textCategories.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisaDetail> {
        override fun createFromParcel(parcel: Parcel): VisaDetail {
            return VisaDetail(parcel)
        }

        override fun newArray(size: Int): Array<VisaDetail?> {
            return arrayOfNulls(size)
        }
    }
}
