/*
 * Reservation holds the data of one booking and carries it between Android components as a Parcel.
 * The secondary constructor reads the values back in exactly the order writeToParcel writes them,
 * and the CREATOR companion hands that constructor to the framework. A parcel stores no field
 * names, so each read must match its write in position and type. Nullable numbers, booleans and
 * nested objects are preceded by an int flag (0 for null, 1 for present). Lists are preceded by a
 * flag and then a count, except documents, which only has a count. Any field that is added,
 * removed or reordered must change in both methods together.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable
import com.miralio.tourvisio.models.dto.response.Document
import com.miralio.tourvisio.models.dto.response.PaymentPlan
import com.miralio.tourvisio.models.dto.response.Service

/**
 * As a data class, equals, hashCode, toString and copy cover all constructor properties. documents
 * is the only property that is not nullable, which is why it is parcelled without a presence flag.
 */
data class Reservation(
        var reservationNumber:String?,
        var encryptedReservationNumber:String?,
        var beginDate:String?,
        var endDate:String?,
        var night:Int?,
        var leaderName:String?,
        var agency:String?,
        var agencyUser:String?,
        var adult:Int?,
        var child:Int?,
        var registerDate:String?,
        var reservationStatus:Int?,
        var confirmationStatus:Int?,
        var paymentStatus:Int?,
        var salePrice:Price?,
        var departure: Location?,
        var arrivalCity: Location?,
        var reservationNote:String?,
        var readByOperator:Boolean?,
        var serviceTypes:String?,
        var newComment:Boolean?,

        var agencyPayment:Double?,
        var discount:Double?,
        var agencyCommission:Double?,
        var brokerCommission:Double?,
        var gsaCommission:Double?,
        var agencyDiscountCommission:Double?,
        var agencyEarlyBooking:Double?,
        var agencyAmountToPay:Double?,
        var passengerAmountToPay:Double?,
        var passengerEarlyBooking:Double?,
        var passengerBonus:Double?,
        var usedPassengerBonus:Double?,
        var agencyBonus:Double?,
        var usedAgencyBonus:Double?,
        var userBonus:Double?,
        var usedUserBonus:Double?,
        var paymentPlan:List<PaymentPlan>?,
        var documents:List<Document>,
        var supplierBookingNumber:String?,
        var cancellationDeadline:String?,
        var ticketNos:String?,
        var services:List<Service>?,
        var hasMessageHistory:Boolean?,
        var pxmBookingNumber:String?,
        var invoiceStatus:Int?,

        var rowNumber:Int?,
        var sendSupplier:String?,
        var statConf:Int?,
        var ownSupplier:Boolean?,
        var createDate:String?,
        var confirmationDate:String?
) :Parcelable{
    // Kotlin evaluates these arguments left to right, so each readX call takes the next value from
    // the parcel in write order. For a nullable Int, the flag is read first and the value only
    // when the flag is nonzero. For example, night = 3 was written as 1 then 3, so the flag reads
    // 1 and the next readInt returns 3. A null night was written as a single 0, so nothing more is
    // read. If one read is missing or extra, every later field is shifted and gets wrong data.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else Price.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Location.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Location.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt().let {
                // paymentPlan is read as a flag, then a count, then that many PaymentPlan records,
                // each built by PaymentPlan.CREATOR. Two plans arrive as 1, 2 and then two
                // records. A flag of 0 gives null and skips the count.
                val list = arrayListOf<PaymentPlan>()
                for (i in 0 until it) {
                    list.add(PaymentPlan.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readInt().let {
                // documents has no presence flag, so the first int here is the count itself. A
                // count of 0 gives an empty list, never null, which matches the non-nullable
                // property.
                val list = arrayListOf<Document>()
                for (i in 0 until it) {
                    list.add(Document.createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt().let {
                // services follows the same flag, count and records layout as paymentPlan. This
                // keeps a null list distinct from an empty one.
                val list = arrayListOf<Service>()
                for (i in 0 until it) {
                    list.add(Service.CREATOR.createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString())

    // The write order and the encodings here define the layout the parcel constructor expects.
    // flags is passed on unchanged to every nested writeToParcel call. Strings go straight to
    // writeString, which records null by itself, so they need no extra flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reservationNumber)
        parcel.writeString(encryptedReservationNumber)
        parcel.writeString(beginDate)
        parcel.writeString(endDate)
        // A nullable Int is written either as a lone 0 for null, or as 1 followed by the value.
        // The reader needs the flag to decide whether a second int follows.
        if (night == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(night!!)
        }
        parcel.writeString(leaderName)
        parcel.writeString(agency)
        parcel.writeString(agencyUser)
        if (adult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adult!!)
        }
        if (child == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(child!!)
        }
        parcel.writeString(registerDate)
        if (reservationStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reservationStatus!!)
        }
        if (confirmationStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(confirmationStatus!!)
        }


        if (paymentStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentStatus!!)
        }

        // For a nested object, the presence flag is followed by the object's own writeToParcel
        // output. Those bytes must be consumed by Price.createFromParcel at the same position on
        // the read side.
        if (salePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            salePrice!!.writeToParcel(parcel, flags)
        }
        if (departure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            departure!!.writeToParcel(parcel, flags)
        }
        if (arrivalCity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            arrivalCity!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(reservationNote)
        // A nullable Boolean takes two ints so that null, true and false stay distinct. null is
        // written as 0, true as 1 then 1, and false as 1 then 0. The reader rebuilds the value
        // with readInt() != 0.
        if (readByOperator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (readByOperator!!) 1 else 0)
        }

        parcel.writeString(serviceTypes)

        if (newComment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (newComment!!) 1 else 0)
        }
        // Each nullable Double uses the same flag, but the value is written with writeDouble. It
        // must therefore be read with readDouble, or the stream goes out of step.
        if (agencyPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(agencyPayment!!)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discount!!)
        }
        if (agencyCommission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(agencyCommission!!)
        }
        if (brokerCommission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(brokerCommission!!)
        }
        if (gsaCommission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(gsaCommission!!)
        }
        if (agencyDiscountCommission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(agencyDiscountCommission!!)
        }
        if (agencyEarlyBooking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(agencyEarlyBooking!!)
        }
        if (agencyAmountToPay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(agencyAmountToPay!!)
        }
        if (passengerAmountToPay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(passengerAmountToPay!!)
        }
        if (passengerEarlyBooking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(passengerEarlyBooking!!)
        }
        if (passengerBonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(passengerBonus!!)
        }
        if (usedPassengerBonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(usedPassengerBonus!!)
        }
        if (agencyBonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(agencyBonus!!)
        }
        if (usedAgencyBonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(usedAgencyBonus!!)
        }
        if (userBonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(userBonus!!)
        }
        if (usedUserBonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(usedUserBonus!!)
        }

        // The flag and the count together separate null from empty. A null list is written as 0,
        // an empty list as 1 then 0, and three plans as 1, 3 and then three records.
        if (paymentPlan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentPlan!!.size)
            paymentPlan!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The count is always written, so an empty documents list produces a single 0 and no
        // records.
        parcel.writeInt(documents.size)
        documents.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(supplierBookingNumber)
        parcel.writeString(cancellationDeadline)
        parcel.writeString(ticketNos)
        // services uses the same layout as paymentPlan: a flag, a count, then each Service writing
        // itself.
        if (services == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(services!!.size)
            services!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // hasMessageHistory is a three-state Boolean written like readByOperator, and it is read
        // back with readInt() != 0.
        if (hasMessageHistory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasMessageHistory!!) 1 else 0)
        }
        parcel.writeString(pxmBookingNumber)

        if (invoiceStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(invoiceStatus!!)
        }


        // rowNumber, statConf and ownSupplier come after invoiceStatus. They use the same flag
        // encodings as the Int and Boolean fields above.
        if (rowNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rowNumber!!)
        }
        parcel.writeString(sendSupplier)
        if (statConf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statConf!!)
        }

        if (ownSupplier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (ownSupplier!!) 1 else 0)
        }

        // createDate and confirmationDate are the last two values written. They match the
        // constructor's final two readString calls.
        parcel.writeString(createDate)

        parcel.writeString(confirmationDate)

    }

    // Returning 0 means no special contents, such as file descriptors, are flagged for this
    // object.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR gives Reservation the static CREATOR field that Android
    // looks for when it rebuilds Parcelables. createFromParcel only delegates to the parcel
    // constructor.
    companion object CREATOR : Parcelable.Creator<Reservation> {
        override fun createFromParcel(parcel: Parcel): Reservation {
            return Reservation(parcel)
        }

        /**
         * newArray returns an array of the requested size filled with nulls, for the framework to
         * fill in.
         */
        override fun newArray(size: Int): Array<Reservation?> {
            return arrayOfNulls(size)
        }
    }
}
