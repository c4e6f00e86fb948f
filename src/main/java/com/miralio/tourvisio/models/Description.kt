/*
 * Wraps a single non-null text and passes it through a Parcel.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class Description(val text: String) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
    }

    override fun describeContents(): Int = 0;

    companion object CREATOR : Parcelable.Creator<Description> {
        /**
         * The !! throws if the parcel holds a null string, which writeToParcel never writes
         * because text is non-null.
         */
        override fun createFromParcel(parcel: Parcel): Description = Description(parcel.readString()!!)

        override fun newArray(size: Int): Array<Description?> = arrayOfNulls(size)

    }
}
