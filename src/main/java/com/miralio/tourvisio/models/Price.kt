/*
 * An amount with an optional currency code, parcelled as a double followed by a string.
 * priceWithCurrency formats the amount with FormatSetting.DecimalFormat on every read; a null
 * currency leaves a trailing space after the number.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable
import com.miralio.tourvisio.settings.FormatSetting
import java.text.DecimalFormat

data class Price(
    var amount: Double = 0.0,
    var currency: String? = null
) : Parcelable {

    /**
     * Derived from amount, so a total summed into amount shows the sum.
     */
    val priceWithCurrency: String?
        get() = DecimalFormat(FormatSetting.DecimalFormat).format(amount) + " " + (currency ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price = Price(parcel.readDouble(), parcel.readString())

        override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
    }
}
