/*
 * Holds one plan entry (a due date, a number, a status flag and a price) and serialises it to a
 * Parcel. Creator reads the fields in the order they are written. Each nullable non-string value
 * is flagged first.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

import com.miralio.tourvisio.models.Price

data class PaymentPlan(
    var dueDate: String? = null,
    var paymentNo: Int? = 0,
    var isPaymentStatus: Boolean? = false,
    var price: Price? = null
) : Parcelable {

    override fun describeContents() = 0

    // Nullable values are preceded by a presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(dueDate)
        val paymentNoValue = paymentNo
        if (paymentNoValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(paymentNoValue)
        }
        val paymentStatusValue = isPaymentStatus
        if (paymentStatusValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Boolean is stored as an int after its flag: true writes 1,1, false writes 1,0
            // and null writes only 0, so all three states survive.
            writeInt(if (paymentStatusValue) 1 else 0)
        }
        val priceValue = price
        if (priceValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            priceValue.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<PaymentPlan> {
        override fun createFromParcel(source: Parcel): PaymentPlan = PaymentPlan(
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<PaymentPlan?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentPlan> = Creator()
    }
}
