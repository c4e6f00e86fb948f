/*
 * Holds the seat count for one flight class and carries both through a Parcel: the count as a
 * presence flag plus a value, then flightClass through writeParcelable.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ClassBasedAvailability(var availableSeatCount: Int? = 0,
                                  var flightClass: IdNamePair? = null) : Parcelable {
  constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else parcel.readInt(),
      parcel.readParcelable(ClassBasedAvailability::class.java.classLoader)) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    val availableSeatCount = this.availableSeatCount
    if (availableSeatCount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(availableSeatCount)
    }
    parcel.writeParcelable(flightClass, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ClassBasedAvailability> {
      override fun createFromParcel(parcel: Parcel): ClassBasedAvailability? {
        return ClassBasedAvailability(parcel)
      }

      override fun newArray(size: Int): Array<ClassBasedAvailability?>? {
        return arrayOfNulls(size)
      }
    }
  }
}
