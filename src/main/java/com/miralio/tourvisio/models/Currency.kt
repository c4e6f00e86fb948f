/*
 * Holds a currency's code, international code, icon text and name, and round-trips them through a
 * Parcel in one fixed field order.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class Currency(
        var code: String? = null,
        var internationalCode: String? = null,
        var iconText: String? = null,
        var name: String? = null)
    : Parcelable {

    /**
     * Write order is code, internationalCode, iconText, name; createFromParcel must read in
     * exactly this order, since the strings carry no labels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(internationalCode)
        parcel.writeString(iconText)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency = Currency(
                code = parcel.readString(),
                internationalCode = parcel.readString(),
                iconText = parcel.readString(),
                name = parcel.readString())

        override fun newArray(size: Int): Array<Currency?> = arrayOfNulls(size)
    }
}
