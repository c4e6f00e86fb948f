/*
 * Describes one cancellation rule and carries it through a Parcel. The description and due date
 * strings go first, then a presence flag, then the price if present, written inline by Price
 * itself.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.miralio.tourvisio.models.Price

@Keep
data class CancellationPolicy(
    var description: String? = null,
    var dueDate: String? = null,
    var price: Price? = null
) : Parcelable {
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel)) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(description)
    parcel.writeString(dueDate)
    val price = this.price
    if (price == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      price.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CancellationPolicy> {
      override fun createFromParcel(parcel: Parcel): CancellationPolicy {
        return CancellationPolicy(parcel)
      }

      override fun newArray(size: Int): Array<CancellationPolicy?>? {
        return arrayOfNulls(size)
      }
    }
  }

}
