package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

import com.miralio.tourvisio.models.dto.response.IdNamePair

class Country(
        var latitude: String? = null,
        var longitude: String? = null) : IdNamePair(), Parcelable {

    /**
     * The id and name come first, then latitude before longitude. createFromParcel reads them in
     * that same order, so keep both sides aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country = Country().apply {
            id = parcel.readString()
            name = parcel.readString()
            latitude = parcel.readString()
            longitude = parcel.readString()
        }

        override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
    }

}
