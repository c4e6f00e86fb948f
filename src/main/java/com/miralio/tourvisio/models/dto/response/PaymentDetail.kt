/*
 * Holds two nullable lists of nullable PaymentInfo and PaymentPlan entries and flattens them into
 * an Android Parcel so the object can be passed between components. writeToParcel emits the info
 * list and then the plan list, and Creator.createFromParcel reads them back in exactly that order.
 * The two methods must therefore change together. Each non-null entry is written and rebuilt by
 * its own writeToParcel and CREATOR.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

data class PaymentDetail(
    var paymentInfo: MutableList<PaymentInfo?>? = null,
    var paymentPlan: MutableList<PaymentPlan?>? = null
) : Parcelable {

    override fun describeContents() = 0

    // Each list is written as a presence flag, its size, then a presence flag before every element
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The property is copied to a local so the null check smart-casts; the var could otherwise
        // change between the check and its use.
        val infoList = paymentInfo
        if (infoList == null) {
            writeInt(0)
        } else {
            // Example: a list [info, null] writes 1, 2, 1, the info's fields, then 0.
            writeInt(1)
            writeInt(infoList.size)
            for (info in infoList) {
                if (info == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    info.writeToParcel(this, flags)
                }
            }
        }
        val planList = paymentPlan
        if (planList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(planList.size)
            for (plan in planList) {
                if (plan == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    plan.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<PaymentDetail> {
        override fun createFromParcel(source: Parcel): PaymentDetail {
            // A leading 0 means the whole list was null, which stays distinct from an empty list
            // that arrives as flag 1 and size 0.
            val infoList: MutableList<PaymentInfo?>? = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                // The capacity comes from the size that was just read, and the loop consumes
                // exactly that many entries.
                val list = ArrayList<PaymentInfo?>(size)
                for (i in 0 until size) {
                    // The per-element flag puts null slots back in their positions, so indices
                    // match the list that was written.
                    list.add(if (source.readInt() == 0) null else PaymentInfo.CREATOR.createFromParcel(source))
                }
                list
            }
            val planList: MutableList<PaymentPlan?>? = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<PaymentPlan?>(size)
                for (i in 0 until size) {
                    list.add(if (source.readInt() == 0) null else PaymentPlan.CREATOR.createFromParcel(source))
                }
                list
            }
            return PaymentDetail(infoList, planList)
        }

        override fun newArray(size: Int): Array<PaymentDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetail> = Creator()
    }
}
