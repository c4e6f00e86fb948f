/*
 * Holds one traveller's record and moves it across Android component boundaries by flattening it
 * into a Parcel and rebuilding it. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two methods must change
 * together. Nullable non-string values are written after an int flag, 1 for present and 0 for
 * null. Lists write a flag, then their size, then a flag for each element. Strings rely on the
 * Parcel's own null handling.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.miralio.tourvisio.models.Address
import com.miralio.tourvisio.models.Nationality
import com.miralio.tourvisio.models.PassportInfo
import com.miralio.tourvisio.models.Title
import com.miralio.tourvisio.models.TravellerMillNumber

/**
 * Every field is nullable and has a default, so callers may set any subset. Only
 * haveSanFlightServiceProvider and isLeader default to false rather than null, but a null set
 * later still survives a parcel round trip.
 */
data class TravellerModel(
    var type: Int? = null,
    var age: Int? = null,
    var nationality: Nationality? = null,
    var address: Address? = null,
    var availableTitles: List<Title?>? = null,
    var birthDate: String? = null,
    var documents: List<Document?>? = null,
    var haveSanFlightServiceProvider: Boolean? = false,
    var identityNumber: String? = null,
    var isLeader: Boolean? = false,
    var millNumbers: List<TravellerMillNumber?>? = null,
    var name: String? = null,
    var orderNumber: String? = null,
    var passportInfo: PassportInfo? = null,
    var requiredFields: List<String>? = null,
    var services: List<Service?>? = null,
    var surname: String? = null,
    var title: String? = null,
    var travellerId: String? = null,
    var firstDocument: Document? = null,
    var titleText: String? = null,
    var birthDateFrom: String? = null,
    var birthDateTo: String? = null,
    var hesCode: String? = null
) : Parcelable {

    /**
     * Field order here is the wire format. Reordering, adding or removing a write without the
     * matching read in createFromParcel shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null type writes just 0. A value of 7 writes 1 and then 7, so the reader can tell null
        // apart from any int.
        type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        age?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        nationality?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        address?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // The list [t, null] is written as 1, 2, 1, then t's bytes, then 0. A null list writes
        // only 0, while an empty list writes 1 and 0, so the two stay distinct.
        availableTitles?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { title ->
                title?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)

        // writeString encodes null itself, so string fields need no presence flag.
        parcel.writeString(birthDate)

        documents?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { document ->
                document?.let {
                    parcel.writeInt(1)
                    document.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)

        // The Boolean takes two ints: null gives 0, false gives 1 and 0, and true gives 1 and 1.
        haveSanFlightServiceProvider?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(identityNumber)

        isLeader?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        millNumbers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { millNumber ->
                millNumber?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)

        parcel.writeString(name)
        parcel.writeString(orderNumber)

        passportInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // writeStringList writes a null list in a form that createStringArrayList turns back into
        // null, so no flag is written here.
        parcel.writeStringList(requiredFields)

        services?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { service ->
                service?.let {
                    parcel.writeInt(1)
                    service.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)

        parcel.writeString(surname)
        parcel.writeString(title)
        parcel.writeString(travellerId)

        // firstDocument is encoded on its own, apart from the documents list, so the copy that is
        // read back is a separate object from any list element.
        firstDocument?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(titleText)
        parcel.writeString(birthDateFrom)
        parcel.writeString(birthDateTo)
        // hesCode is the last value. A new field is safest appended after it, both here and in
        // createFromParcel.
        parcel.writeString(hesCode)
    }

    /**
     * 0 declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TravellerModel> {
            override fun createFromParcel(parcel: Parcel): TravellerModel {
                // Kotlin evaluates the condition first, so the flag is read before the value. A 0
                // flag consumes only that one int.
                val type = if (parcel.readInt() == 0) null else parcel.readInt()
                val age = if (parcel.readInt() == 0) null else parcel.readInt()
                val nationality = if (parcel.readInt() == 0) null else Nationality.CREATOR.createFromParcel(parcel)
                val address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel)
                // MutableList runs the lambda once per index in ascending order, so each element's
                // flag and body are read in the same sequence in which forEach wrote them.
                val availableTitles = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    if (parcel.readInt() == 0) null else Title.CREATOR.createFromParcel(parcel)
                }
                val birthDate = parcel.readString()
                val documents = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel)
                }
                // Any non-zero second int becomes true, which mirrors the 1 or 0 written for the
                // Boolean.
                val haveSanFlightServiceProvider = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val identityNumber = parcel.readString()
                val isLeader = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val millNumbers = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    if (parcel.readInt() == 0) null else TravellerMillNumber.CREATOR.createFromParcel(parcel)
                }
                val name = parcel.readString()
                val orderNumber = parcel.readString()
                val passportInfo = if (parcel.readInt() == 0) null else PassportInfo.CREATOR.createFromParcel(parcel)
                // createStringArrayList returns null when a null list was written, which keeps
                // requiredFields' null or empty state.
                val requiredFields = parcel.createStringArrayList()
                val services = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    if (parcel.readInt() == 0) null else Service.CREATOR.createFromParcel(parcel)
                }
                val surname = parcel.readString()
                val title = parcel.readString()
                val travellerId = parcel.readString()
                val firstDocument = if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel)
                val titleText = parcel.readString()
                val birthDateFrom = parcel.readString()
                val birthDateTo = parcel.readString()
                val hesCode = parcel.readString()

                // The arguments are positional, so they must follow the constructor's declaration
                // order. Two swapped String fields would still compile but would land in each
                // other's place.
                return TravellerModel(
                    type,
                    age,
                    nationality,
                    address,
                    availableTitles,
                    birthDate,
                    documents,
                    haveSanFlightServiceProvider,
                    identityNumber,
                    isLeader,
                    millNumbers,
                    name,
                    orderNumber,
                    passportInfo,
                    requiredFields,
                    services,
                    surname,
                    title,
                    travellerId,
                    firstDocument,
                    titleText,
                    birthDateFrom,
                    birthDateTo,
                    hesCode
                )
            }

            // The Parcelable contract uses newArray to size typed arrays, and each slot starts as
            // null.
            override fun newArray(size: Int): Array<TravellerModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
