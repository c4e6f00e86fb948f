/*
 * Holds the result of starting a transaction and lets it pass through a Parcel. Parcel reads by
 * position, so writeToParcel and the Parcel constructor must handle the five fields in the same
 * order: expiry, reservation data, transaction id, status, type. CREATOR is the entry point
 * Android calls to rebuild the object.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BeginTransactionResponse(var expiresOn: String? = null,
                                    var reservationData: ReservationData? = null,
                                    var transactionId: String? = null,
                                    var status: Int? = null,
                                    var transactiontype: Int? = null) : Parcelable {
  // Nullable values are preceded by a 0/1 presence flag
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      if (parcel.readInt() == 0) null else ReservationData.CREATOR.createFromParcel(parcel),
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readInt(),
      if (parcel.readInt() == 0) null else parcel.readInt()) {
  }

  /**
   * For a status of 5 this writes 1 and then 5; for a null status it writes only 0, and the
   * constructor then returns null without reading a value.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(expiresOn)
    val reservationData = this.reservationData
    if (reservationData == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The nested data is written inline, so ReservationData.CREATOR must read exactly what this
      // call writes.
      reservationData.writeToParcel(parcel, flags)
    }
    parcel.writeString(transactionId)
    val status = this.status
    if (status == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(status)
    }
    val transactiontype = this.transactiontype
    if (transactiontype == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(transactiontype)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<BeginTransactionResponse> {
      override fun createFromParcel(parcel: Parcel): BeginTransactionResponse? {
        return BeginTransactionResponse(parcel)
      }

      override fun newArray(size: Int): Array<BeginTransactionResponse?>? {
        return arrayOfNulls(size)
      }
    }
  }
}
