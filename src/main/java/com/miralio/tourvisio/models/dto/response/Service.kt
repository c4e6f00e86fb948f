/*
 * Service is a parcelable data record for one booked service, so a whole instance can be passed
 * between Android components. writeToParcel flattens the properties into the parcel in declaration
 * order, and Creator.createFromParcel reads them back in that same order to rebuild the object.
 * Nullable primitives and nested objects are written behind an int presence flag. Strings and the
 * travellers list use Parcel's own null handling. Any property added, removed or reordered must be
 * changed in both methods at the same position, or every later read would be misaligned.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.miralio.tourvisio.models.Location
import com.miralio.tourvisio.models.Price

/**
 * Every property is a nullable var with a default, so the no-argument constructor works. Most
 * defaults are non-null (0, 0.0, false, an empty travellers list), so a default instance writes
 * presence flag 1 for those fields, not 0.
 */
data class Service(
    var agencyCommission: Double? = 0.0,
    var arrivalCity: Location? = null,
    var arrivalCountry: Location? = null,
    var isBundle: Boolean? = false,
    var cancellationPolicies: List<CancellationPolicy?> ? = null,
    var departureCity: Location? = null,
    var departureCountry: Location? = null,
    var documents: List<Document?> ? = null,
    var isMainService: Boolean? = false,
    var isRefundable: Boolean? = false,
    var mainServiceId: String? = null,
    var note: String? = null,
    var orderNumber: Int? = 0,
    var pNRNo: String? = null,
    var partnerServiceId: String? = null,
    var providerNote: String? = null,
    var serviceDetails: ServiceDetail? = null,
    var ticketNo: String? = null,
    var type: Int? = 0,
    var adult: Int? = 0,
    var beginDate: String? = null,
    var child: Int? = 0,
    var code: String? = null,
    var isCompulsory: Boolean? = false,
    var confirmationStatus: Int? = 0,
    var isCreateIfNotExists: Boolean? = false,
    var endDate: String? = null,
    var id: String? = null,
    var isIncludePackage: Boolean? = false,
    var infant: Int? = 0,
    var isExtraService: Boolean? = false,
    var name: String? = null,
    var netPrice: Price? = null,
    var oldPrice: Price? = null,
    var price: Price? = null,
    var productType: Int? = 0,
    var provider: Int? = 0,
    var serviceGroup: Int? = 0,
    var serviceStatus: Int? = 0,
    var unit: Int? = 0,
    var serviceType: String? = null,
    var supplier: String? = null,
    var supplierCode: String? = null,
    var isThirdPartyRecord: Boolean? = false,
    var travellers: List<String> ? = listOf()
) : Parcelable {
    // Android looks up a static field named CREATOR on Parcelable classes. @JvmField exposes it as
    // a plain static field instead of a getter on the companion.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Service> = Creator()
    }

    // Creator holds no state. The single instance in CREATOR serves every unparcelling of Service
    // and every Service array.
    class Creator : Parcelable.Creator<Service> {
        // Nullable values are preceded by a presence flag (0 = null); lists then carry their size.
        override fun createFromParcel(parcel: Parcel): Service {
            // Arguments are positional and must follow the constructor's property order, which is
            // also the write order. For example, agencyCommission = 12.5 is written as 1 then 12.5
            // and read back as 12.5, while null is written as a single 0 and read back as null.
            return Service(
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null,
                parcel.let { if (it.readInt() != 0) it.readInt() != 0 else null },
                parcel.readInt().let {
                    // Lists use three layers of markers: a flag for the list itself, then its
                    // size, then a flag per element. A null list reads back as null. An empty list
                    // (1, 0) reads back as an empty ArrayList. A list [policy, null] is written as
                    // 1, 2, 1, policy data, 0.
                    if (it == 0) null else parcel.readInt().let { size ->
                        ArrayList<CancellationPolicy?>(size).apply l1@{
                            // The loop runs exactly size times, and the ArrayList was created with
                            // that capacity. A size that does not match the elements actually
                            // written would shift every later field.
                            for (i1 in 0 until size) this@l1.add(
                                if (parcel.readInt() != 0) CancellationPolicy.CREATOR.createFromParcel(
                                    parcel
                                ) else null
                            )
                        }
                    }
                },
                if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt().let {
                    // Documents use the same flag, size and per-element flag layout as
                    // cancellationPolicies. Each present element is read through Document.CREATOR.
                    if (it == 0) null else parcel.readInt().let { size ->
                        ArrayList<Document?>(size).apply l1@{
                            for (i1 in 0 until size) this@l1.add(
                                if (parcel.readInt() != 0) Document.CREATOR.createFromParcel(
                                    parcel
                                ) else null
                            )
                        }
                    }
                },
                parcel.let { if (it.readInt() != 0) it.readInt() != 0 else null },
                parcel.let { if (it.readInt() != 0) it.readInt() != 0 else null },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) ServiceDetail.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.let { if (it.readInt() != 0) it.readInt() != 0 else null },
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.let { if (it.readInt() != 0) it.readInt() != 0 else null },
                parcel.readString(),
                parcel.readString(),
                parcel.let { if (it.readInt() != 0) it.readInt() != 0 else null },
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.let { if (it.readInt() != 0) it.readInt() != 0 else null },
                parcel.readString(),
                if (parcel.readInt() != 0) Price.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Price.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Price.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.let { if (it.readInt() != 0) it.readInt() != 0 else null },
                parcel.createStringArrayList()
            )
        }

        /**
         * newArray is used by the framework when it unparcels arrays of Service. It returns an
         * array of the requested length with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }

    // Returning 0 leaves the CONTENTS_FILE_DESCRIPTOR bit unset for this object.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here defines the format that createFromParcel reads. flags is passed
    // unchanged to each nested writeToParcel (Location, CancellationPolicy, Document,
    // ServiceDetail, Price).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside apply the receiver is the same parcel, so the explicit parcel. calls below write
        // to the same object.
        parcel.apply {
            if (agencyCommission == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The properties are mutable vars, so Kotlin cannot smart-cast them after the null
                // check. The !! asserts the value checked just above.
                parcel.writeDouble(agencyCommission!!)
            }
            if (arrivalCity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A nested object writes its own fields right after the flag. The reader hands the
                // parcel to Location.CREATOR at the same point so it consumes exactly those
                // fields.
                arrivalCity!!.writeToParcel(parcel, flags)
            }
            if (arrivalCountry == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                arrivalCountry!!.writeToParcel(parcel, flags)
            }
            if (isBundle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The boolean is written as 1 or 0 after the presence flag. This gives three
                // states: null (one 0), false (1, 0) and true (1, 1).
                parcel.writeInt(if (isBundle!!) 1 else 0)
            }
            // A null list writes one 0. A non-null list, even an empty one, writes 1 followed by
            // its size, so null and empty stay distinct after the round trip.
            if (cancellationPolicies == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes before the elements so the reader knows how many element reads to
                // make.
                parcel.writeInt(cancellationPolicies!!.size)
                cancellationPolicies!!.forEach {
                    // Null entries inside the list are kept as a single 0, and the reader turns
                    // them back into null slots.
                    if (it == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
            if (departureCity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                departureCity!!.writeToParcel(parcel, flags)
            }
            if (departureCountry == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                departureCountry!!.writeToParcel(parcel, flags)
            }
            // Documents follow the same list layout as cancellationPolicies. Each non-null
            // Document writes its own data after its flag of 1.
            if (documents == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(documents!!.size)
                documents!!.forEach {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
            if (isMainService == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isMainService!!) 1 else 0)
            }
            if (isRefundable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isRefundable!!) 1 else 0)
            }
            // mainServiceId and note go straight to writeString, and the reader's two readString
            // calls at the same position pick them up.
            parcel.writeString(mainServiceId)
            parcel.writeString(note)
            // Int fields follow the same scheme as booleans: a flag of 0 for null, or 1 followed
            // by the value. orderNumber = 3 is written as 1, 3.
            if (orderNumber == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(orderNumber ?: 0)
            }

            parcel.writeString(pNRNo)
            parcel.writeString(partnerServiceId)
            parcel.writeString(providerNote)
            // serviceDetails is written as a flag plus its own writeToParcel output. The reader
            // uses ServiceDetail.CREATOR at the matching position.
            if (serviceDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                serviceDetails!!.writeToParcel(parcel, flags)
            }
            parcel.writeString(ticketNo)
            // type, adult, child and the other Int counters each take two ints when present. The
            // reader checks each flag before the value read.
            if (type == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(type ?: 0)
            }
            if (adult == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(adult ?: 0)
            }
            parcel.writeString(beginDate)
            if (child == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(child ?: 0)
            }
            parcel.writeString(code)
            // isCompulsory and isCreateIfNotExists sit between code, confirmationStatus and
            // endDate. The reader interleaves its boolean, int and string reads in exactly this
            // order.
            if (isCompulsory == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isCompulsory!!) 1 else 0)
            }
            if (confirmationStatus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(confirmationStatus ?: 0)
            }
            if (isCreateIfNotExists == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isCreateIfNotExists!!) 1 else 0)
            }
            parcel.writeString(endDate)
            parcel.writeString(id)
            if (isIncludePackage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isIncludePackage!!) 1 else 0)
            }
            if (infant == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(infant ?: 0)
            }
            if (isExtraService == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isExtraService!!) 1 else 0)
            }
            parcel.writeString(name)
            // netPrice, oldPrice and price are written one after another, each with its own flag.
            // The reader calls Price.CREATOR three times in the same order, so swapping two of
            // them here would swap the values on read.
            if (netPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                netPrice!!.writeToParcel(parcel, flags)
            }
            if (oldPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                oldPrice!!.writeToParcel(parcel, flags)
            }
            if (price == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                price!!.writeToParcel(parcel, flags)
            }
            // productType, provider, serviceGroup, serviceStatus and unit form a run of five
            // flagged ints. The reader has five matching flagged int reads in a row.
            if (productType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(productType ?: 0)
            }
            if (provider == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(provider ?: 0)
            }
            if (serviceGroup == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(serviceGroup ?: 0)
            }
            if (serviceStatus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(serviceStatus ?: 0)
            }
            if (unit == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(unit ?: 0)
            }
            // serviceType, supplier and supplierCode are the last three strings before the final
            // boolean and the travellers list.
            parcel.writeString(serviceType)
            parcel.writeString(supplier)
            parcel.writeString(supplierCode)
            if (isThirdPartyRecord == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isThirdPartyRecord!!) 1 else 0)
            }
            // writeStringList writes a length of -1 for a null list, and createStringArrayList
            // turns that back into null. An empty travellers list comes back as an empty list.
            parcel.writeStringList(travellers)
        }
    }

}
