/*
 * Stores a provider code with its mill number and passes both through an Android Parcel as two
 * strings.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class TravellerMillNumber(
  var providerCode: String,
  var millNo: String
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(providerCode)
    parcel.writeString(millNo)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TravellerMillNumber> {
    override fun createFromParcel(parcel: Parcel): TravellerMillNumber {
      // Both strings are asserted non-null in write order, so a parcel holding null here throws
      // NullPointerException.
      return TravellerMillNumber(
          parcel.readString()!!,
          parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<TravellerMillNumber?> {
      return arrayOfNulls(size)
    }
  }
}
