/*
 * Holds a single payment's bank, installment, date, option, type, two prices and reference, and
 * serialises them to a Parcel field by field. Creator reads the values back in the same sequence
 * the writer uses, so adding or reordering a field needs matching edits in both places. Strings
 * rely on Parcel's own null handling. Int and Price values are preceded by an explicit 0/1 flag.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

import com.miralio.tourvisio.models.Price

data class PaymentInfo(
    var bankCode: String? = null,
    var bankName: String? = null,
    var installment: Int? = 0,
    var paymentDate: String? = null,
    var paymentOption: Int? = 0,
    var paymentTypeName: String? = null,
    var price: Price? = null,
    var pricebyReservationCurrency: Price? = null,
    var reference: String? = null
) : Parcelable {

    override fun describeContents() = 0

    // Nullable values are preceded by a presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bankCode)
        writeString(bankName)
        // The value is copied to a local so the null check smart-casts on the mutable property.
        val installmentValue = installment
        if (installmentValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For example, installment 3 writes 1 then 3, while null writes only 0; the reader
            // takes the second int only when the flag is 1.
            writeInt(installmentValue)
        }
        writeString(paymentDate)
        val paymentOptionValue = paymentOption
        if (paymentOptionValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(paymentOptionValue)
        }
        writeString(paymentTypeName)
        val priceValue = price
        if (priceValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested price is written inline right after its flag, so its fields sit between
            // paymentTypeName and the second price.
            priceValue.writeToParcel(this, flags)
        }
        val reservationPrice = pricebyReservationCurrency
        if (reservationPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            reservationPrice.writeToParcel(this, flags)
        }
        writeString(reference)
    }

    class Creator : Parcelable.Creator<PaymentInfo> {
        /**
         * Constructor arguments are evaluated left to right, which keeps each read aligned with
         * the write order.
         */
        override fun createFromParcel(source: Parcel): PaymentInfo = PaymentInfo(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source),
            source.readString()
        )

        override fun newArray(size: Int): Array<PaymentInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfo> = Creator()
    }
}
