/*
 * Payment option request that can travel through an Android Parcel, written and read back as two
 * nullable strings in a fixed order.
 */
package com.miralio.tourvisio.models.dto.request

import android.os.Parcel
import android.os.Parcelable

data class PaymentOptionRequest(
  var paymentFrom:String? = null,
  var transactionId:String? = null
):BaseRequest(), Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(paymentFrom)
    parcel.writeString(transactionId)
  }

  override fun describeContents(): Int {
    // Zero means the parcel carries no special objects such as file descriptors.
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PaymentOptionRequest> {
    override fun createFromParcel(parcel: Parcel): PaymentOptionRequest {
      // Reads the strings in the order writeToParcel wrote them, paymentFrom first, so the fields
      // keep their values.
      return PaymentOptionRequest(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<PaymentOptionRequest?> {
      return arrayOfNulls(size)
    }
  }
}
