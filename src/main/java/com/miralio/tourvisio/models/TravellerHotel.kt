/*
 * Holds one traveller's booking data as mutable nullable properties and moves it across Android
 * process or component boundaries through Parcelable. writeToParcel and CREATOR.createFromParcel
 * must agree on one byte layout. Nullable numbers, booleans and nested objects get a leading 1/0
 * presence int. Lists use a flag, a size and then per-element flags. Fields are written in
 * constructor order and read back positionally, so both methods must change together whenever a
 * property is added, removed or reordered.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable
import com.miralio.tourvisio.models.dto.response.Document
import com.miralio.tourvisio.models.dto.response.Service

/**
 * Every property has a default, so TravellerHotel() builds an empty instance. createFromParcel
 * passes all properties positionally, so the declaration order here is part of the parcel format.
 */
data class TravellerHotel(

    var type: Int? = null,

    var age: Int? = null,

    var nationality: String? = null,

    var address: Address? = null,

    var availableTitles: List<Title>? = null,

    var birthDate: String? = null,

    var documents: List<Document>? = null,

    var haveSanFlightServiceProvider: Boolean? = false,

    var identityNumber: String? = null,

    var isLeader: Boolean? = false,

    var millNumbers: List<TravellerMillNumber>? = null,

    var name: String? = null,

    var orderNumber: String? = null,

    var passportInfo: PassportInfo? = null,

    var requiredFields: List<String>? = null,

    var services: List<Service>? = null,

    var surname: String? = null,

    var title: String? = null,

    var travellerId: String? = null,

    var firstDocument: Document? = null,

    var titleText: String? = null,

    var birthDateFrom: String? = null,

    var birthDateTo: String? = null,

    var hesCode: String? = null,

) : Parcelable {

    /**
     * Writes each property in declaration order. Nested Parcelables write their own fields inline,
     * so each nested CREATOR must consume exactly what the matching writeToParcel produced, or
     * every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null Int writes only 0, while type = 3 writes 1 then 3. The reader checks the flag
        // before reading the value.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        if (age == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(age!!)
        }
        parcel.writeString(nationality)
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address!!.writeToParcel(parcel, flags)
        }
        if (availableTitles == null) {
            parcel.writeInt(0)
        } else {
            // This layout of flag 1, size, then a per-element 0 or 1 followed by the element's
            // fields is what Parcel.createTypedArrayList reads after the outer flag. For example,
            // [t, null] writes 1, 2, 1, t's fields, 0.
            parcel.writeInt(1)
            parcel.writeInt(availableTitles!!.size)
            // Each element is written with a presence flag so null entries survive the round trip
            for (item: Title? in availableTitles!!) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(birthDate)
        if (documents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(documents!!.size)
            for (item: Document? in documents!!) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // Booleans keep three states: null writes 0, false writes 1 then 0, and true writes 1 then
        // 1. The reader maps any nonzero second int to true.
        if (haveSanFlightServiceProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (haveSanFlightServiceProvider!!) 1 else 0)
        }
        parcel.writeString(identityNumber)
        if (isLeader == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLeader!!) 1 else 0)
        }
        if (millNumbers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(millNumbers!!.size)
            for (item: TravellerMillNumber? in millNumbers!!) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(name)
        parcel.writeString(orderNumber)
        if (passportInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            passportInfo!!.writeToParcel(parcel, flags)
        }
        // There is no presence flag here, because writeStringList encodes a null list itself and
        // createStringArrayList on the read side turns that back into null.
        parcel.writeStringList(requiredFields)
        if (services == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(services!!.size)
            for (item: Service? in services!!) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(surname)
        parcel.writeString(title)
        parcel.writeString(travellerId)
        // Written as its own copy after the list fields, even if the same Document also appears in
        // documents. After decoding, the two are separate objects.
        if (firstDocument == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            firstDocument!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(titleText)
        parcel.writeString(birthDateFrom)
        parcel.writeString(birthDateTo)
        parcel.writeString(hesCode)
    }

    /**
     * Returns 0 because no nested file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TravellerHotel> {
        override fun createFromParcel(parcel: Parcel): TravellerHotel {
            // Kotlin evaluates arguments left to right, so the reads consume the parcel in write
            // order. In each "readInt() == 0" test, the flag read comes first, and the value is
            // read only when the flag is nonzero.
            return TravellerHotel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.createTypedArrayList(Title.CREATOR),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.createTypedArrayList(Document.CREATOR),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.createTypedArrayList(TravellerMillNumber.CREATOR),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PassportInfo.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.createTypedArrayList(Service.CREATOR),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays. Slots start as null and are filled by
         * the framework.
         */
        override fun newArray(size: Int): Array<TravellerHotel?> {
            return arrayOfNulls(size)
        }
    }
}
