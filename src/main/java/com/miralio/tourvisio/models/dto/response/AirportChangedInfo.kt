/*
 * Holds segment ids tied to an airport change and moves them through a Parcel: writeToParcel
 * writes the list, and CREATOR rebuilds it through the Parcel constructor.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AirportChangedInfo(var segmentIds: List<String>? = null) : Parcelable {

  /**
   * Reads back the one string list that writeToParcel writes, so a null list comes back as null.
   */
  constructor(parcel: Parcel) : this(parcel.createStringArrayList())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(segmentIds)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AirportChangedInfo> {
      override fun createFromParcel(parcel: Parcel): AirportChangedInfo? {
        return AirportChangedInfo(parcel)
      }

      override fun newArray(size: Int): Array<AirportChangedInfo?>? {
        return arrayOfNulls(size)
      }
    }
  }
}
