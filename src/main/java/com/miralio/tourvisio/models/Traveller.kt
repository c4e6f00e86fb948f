/*
 * Holds one traveller's booking data as a mutable data class and flattens it into an Android
 * Parcel so it can be passed between components. writeToParcel emits the fields in a fixed order,
 * and createFromParcel in the CREATOR companion reads them back in exactly that order, so any
 * field added, removed or reordered must change on both sides together. Nullable numbers,
 * booleans, nested objects, lists and the map are each preceded by an int presence flag, while
 * strings and the string list rely on Parcel's own null handling. Nested types write and read
 * themselves through their own writeToParcel and createFromParcel.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable
import com.miralio.tourvisio.models.dto.response.Document
import com.miralio.tourvisio.models.dto.response.TravellerService

/**
 * Defaults such as passengerType 0 and isTurkishCitizen true apply only when the class is
 * constructed directly; createFromParcel passes every argument, so a field sent as null comes back
 * null rather than taking its default.
 */
data class Traveller(
    var passengerType: Int ?= 0,
    var type: Int ?= 0,
    var age: Int? = null,
    var nationality: Nationality? = null,
    var address: Address? = null,
    var availableTitles: List<Title>? = null,
    var birthDate: String? = null,
    var documents: List<Document>? = null,
    var haveSanFlightServiceProvider: Boolean? = false,
    var identityNumber: String? = null,
    var isLeader: Boolean? = false,
    var millNumbers: List<TravellerMillNumber>? = null,
    var name: String? = null,
    var orderNumber: Int? = null,
    var passportInfo: PassportInfo? = null,
    var requiredFields: List<String>? = null,
    var services: List<TravellerService>? = null,
    var surname: String? = null,
    var title: String? = null,
    var travellerId: String? = null,
    var firstDocument: Document? = null,
    var titleText: String? = null,
    var birthDateFrom: String? = null,
    var birthDateTo: String? = null,
    var hesCode: String? = null,
    var isTurkishCitizen: Boolean? = true,
    var additionalFields: Map<String, String>? = null,
    var pnrNo: String? = null
) : Parcelable {
    /**
     * Each nullable scalar is written as a flag followed by its value: passengerType 2 becomes the
     * ints 1, 2, while null becomes a single 0 with nothing after it. The reader consumes the flag
     * first and reads the value only when the flag is 1, which keeps both sides aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (passengerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(passengerType!!)
        }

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

        if (nationality == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object appends its own fields right after the flag; that layout must
            // match what Nationality.createFromParcel reads.
            nationality?.writeToParcel(parcel, flags)
        }

        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address?.writeToParcel(parcel, flags)
        }

        // Lists use three levels: a presence flag, the element count, then a flag before each
        // element. A two-item list whose second entry is null writes 1, 2, 1, the title's own
        // fields, 0.
        if (availableTitles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availableTitles!!.size)
            for (titles in availableTitles!!) {
                if (titles == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    titles?.writeToParcel(parcel, flags)
                }
            }
        }

        // Strings use writeString with no flag because Parcel records a null string itself and
        // readString returns it as null.
        parcel.writeString(birthDate)

        if (documents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(documents!!.size)
            // Documents follow the same flag, count and per-element flag layout as
            // availableTitles.
            for (creditCard in documents!!) {
                if (creditCard == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    creditCard?.writeToParcel(parcel, flags)
                }
            }
        }

        if (haveSanFlightServiceProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are a flag, then 1 for true or 0 for false; the reader turns any non-zero
            // value back into true.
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
            for (millNumber in millNumbers!!) {
                if (millNumber == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    millNumber?.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(name)

        if (orderNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderNumber!!)
        }

        if (passportInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            passportInfo?.writeToParcel(parcel, flags)
        }
        // The string list has no presence flag; Parcel stores a null list in its own length slot,
        // and createStringArrayList returns null for it when reading.
        parcel.writeStringList(requiredFields)

        if (services == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(services!!.size)
            for (service in services!!) {
                if (service == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    service?.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(surname)
        parcel.writeString(title)
        parcel.writeString(travellerId)

        // firstDocument is serialized separately from documents, with its own flag and the same
        // Document encoding.
        if (firstDocument == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            firstDocument?.writeToParcel(parcel, flags)
        }
        parcel.writeString(titleText)
        parcel.writeString(birthDateFrom)
        parcel.writeString(birthDateTo)
        parcel.writeString(hesCode)
        if (isTurkishCitizen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTurkishCitizen!!) 1 else 0)
        }

        // The map writes a flag, the entry count, then key and value strings in turn; an empty map
        // is just 1, 0 with no entries after it.
        if (additionalFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(additionalFields!!.size)
            additionalFields!!.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        // pnrNo must stay the last value written because createFromParcel reads it last.
        parcel.writeString(pnrNo)
    }

    /**
     * Zero declares that the flattened data contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<Traveller> {
        override fun createFromParcel(parcel: Parcel): Traveller {
            // Kotlin evaluates named arguments in the order they appear at the call site, so the
            // order of these arguments is the read order. It must mirror writeToParcel field by
            // field, whatever the constructor's parameter order is.
            return Traveller(
                passengerType = if (parcel.readInt() == 0) null else parcel.readInt(),
                type = if (parcel.readInt() == 0) null else parcel.readInt(),
                age = if (parcel.readInt() == 0) null else parcel.readInt(),
                nationality = if (parcel.readInt() == 0) null else Nationality.createFromParcel(parcel),
                address = if (parcel.readInt() == 0) null else Address.createFromParcel(parcel),
                availableTitles = if (parcel.readInt() == 0) {
                    null
                } else {
                    // count comes from the int after the presence flag; the loop then reads each
                    // element's flag and, when it is 1, the element itself.
                    val count = parcel.readInt()
                    val arrayList = ArrayList<Title?>(count)
                    for (i in 0 until count) {
                        arrayList.add(if (parcel.readInt() == 0) null else Title.createFromParcel(parcel))
                    }
                    // The cast to List<Title> is not checked at runtime, so entries read with flag
                    // 0 stay in the returned list as null.
                    arrayList as List<Title>
                },
                birthDate = parcel.readString(),
                documents = if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    val arrayList = ArrayList<Document?>(count)
                    for (i in 0 until count) {
                        arrayList.add(if (parcel.readInt() == 0) null else Document.createFromParcel(parcel))
                    }
                    arrayList as List<Document>
                },
                haveSanFlightServiceProvider = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                identityNumber = parcel.readString(),
                isLeader = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                millNumbers = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Same layout as the other lists: the count, then a flag and an optional
                    // TravellerMillNumber for each slot.
                    val count = parcel.readInt()
                    val arrayList = ArrayList<TravellerMillNumber?>(count)
                    for (i in 0 until count) {
                        arrayList.add(if (parcel.readInt() == 0) null else TravellerMillNumber.createFromParcel(parcel))
                    }
                    arrayList as List<TravellerMillNumber>
                },
                name = parcel.readString(),
                orderNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                passportInfo = if (parcel.readInt() == 0) null else PassportInfo.createFromParcel(parcel),
                requiredFields = parcel.createStringArrayList(),
                services = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Services are rebuilt element by element through
                    // TravellerService.createFromParcel, reading a flag before each one.
                    val count = parcel.readInt()
                    val arrayList = ArrayList<TravellerService?>(count)
                    for (i in 0 until count) {
                        arrayList.add(if (parcel.readInt() == 0) null else TravellerService.createFromParcel(
                            parcel
                        ))
                    }
                    arrayList as List<TravellerService>
                },
                surname = parcel.readString(),
                title = parcel.readString(),
                travellerId = parcel.readString(),
                firstDocument = if (parcel.readInt() == 0) null else Document.createFromParcel(parcel),
                titleText = parcel.readString(),
                birthDateFrom = parcel.readString(),
                birthDateTo = parcel.readString(),
                hesCode = parcel.readString(),
                isTurkishCitizen = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                additionalFields = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps entries in the order they are read, which is the order
                    // the writer iterated them in.
                    val map = LinkedHashMap<String?, String?>(size)
                    for (i in 0 until size) {
                        // In an indexed assignment the index is evaluated before the assigned
                        // value, so the key string is read before the value string, matching the
                        // write order.
                        map[parcel.readString()] = parcel.readString()
                    }
                    map as Map<String, String>
                },
                pnrNo =  parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, which Parcel uses when reading arrays
         * of Traveller.
         */
        override fun newArray(size: Int): Array<Traveller?> {
            return arrayOfNulls(size)
        }
    }
}
