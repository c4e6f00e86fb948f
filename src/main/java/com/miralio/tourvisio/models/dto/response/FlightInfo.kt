/*
 * Carries one flight's details between Android components by writing them to a Parcel and reading
 * them back by hand. writeToParcel writes the seventeen properties in constructor order.
 * CREATOR.createFromParcel reads them back in that same order straight into the constructor, so
 * the two methods share one wire format with no field names or tags. Each nullable value starts
 * with an int flag, 0 for absent and 1 for present, and each list adds its size after the flag. A
 * change to a property's type, position or encoding must be made in both methods at once, or every
 * value after it is read from the wrong offset.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.miralio.tourvisio.models.Airline
import com.miralio.tourvisio.models.BaggageInformation
import com.miralio.tourvisio.models.FlightSegments
import com.miralio.tourvisio.models.ReservableInfo
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is mutable and nullable. Defaults such as an empty baggage list or a dayChange of
 * 0 apply only when the object is built in code. createFromParcel passes every argument
 * explicitly, so a property written as null comes back as null, not as its default.
 */
data class FlightInfo(
        var airRules: List<AirRule>? = null,
        var airline: Airline? = null,
        var airportChangeInfo: AirportChangedInfo? = null,
        var arrival: FlightRoute? = null,
        var baggageInformations: List<BaggageInformation?>? = listOf(),
        var classBasedAvailability: List<ClassBasedAvailability>? = null,
        var dayChange: Int? = 0,
        var departure: FlightRoute? = null,
        var duration: Int? = 0,
        var flightClass: FlightClassInfo? = null,
        var flightDate: String? = null,
        var flightNo: String? = null,
        var flightProvider: IdNamePair? = null,
        var id: String? = null,
        var reservableInfo: ReservableInfo? = null,
        var route: Int? = 0,
        var segments: List<FlightSegments?>? = listOf()
) : Parcelable {

    /**
     * Writes each property in declaration order and passes the flags argument unchanged to every
     * nested writeToParcel call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The airRules layout is flag, then size, then each rule's own data. Elements get no flag
        // of their own because the list type forbids null elements, and the matching read expects
        // none.
        airRules.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        airline.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested object writes its own fields with no length recorded, so the matching
                // creator must consume exactly what this call wrote.
                it.writeToParcel(parcel, flags)
            }
        }
        airportChangeInfo.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        arrival.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // Baggage entries may be null, so each element gets its own 0/1 flag after the list flag
        // and size. For example, [b, null] is written as 1, 2, 1, b's data, 0.
        baggageInformations.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    if(it == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        classBasedAvailability.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        // Ints use the same flag so that null survives the round trip. A null dayChange writes
        // only 0, while a dayChange of 0 writes 1 and then 0.
        dayChange.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        departure.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        duration.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        flightClass.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // Strings carry no separate flag because writeString encodes null itself.
        parcel.writeString(flightDate)
        parcel.writeString(flightNo)
        // writeParcelable also handles null and records the class name, so flightProvider is read
        // back with readParcelable rather than a fixed creator.
        parcel.writeParcelable(flightProvider, flags)
        parcel.writeString(id)
        reservableInfo.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        route.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // Segments use the same per-element flags as baggageInformations, because the list may
        // hold null entries.
        segments.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    if(it == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
        }
    }

    /**
     * Returns 0, which declares that the written contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so the class exposes the static CREATOR field through which
     * Android's Parcel finds its creator.
     */
    companion object CREATOR : Parcelable.Creator<FlightInfo> {
        /**
         * Kotlin evaluates the constructor arguments left to right, and each one consumes its own
         * part of the parcel. That argument order is what keeps the reads aligned with
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): FlightInfo {
            return FlightInfo(
                    parcel.readInt().run {
                        if(this == 0) { null } else {
                            val size = parcel.readInt()
                            val res = arrayListOf<AirRule>()
                            for(n in 0 until size) {
                                res.add(AirRule.CREATOR.createFromParcel(parcel))
                            }
                            res
                        }
                    },
                    parcel.readInt().let {
                        if(it == 0) {
                            null
                        } else {
                            Airline.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readInt().let {
                        if(it == 0) {
                            null
                        } else {
                            AirportChangedInfo.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readInt().let {
                        if(it == 0) {
                            null
                        } else {
                            FlightRoute.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readInt().let {
                        if(it == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val res = arrayListOf<BaggageInformation?>()
                            for(n in 0 until size) {
                                res.add(
                                        parcel.readInt().let {
                                            if(it == 0) {
                                                null
                                            } else {
                                                // parcelableCreator from kotlinx.parcelize looks up
                                                // BaggageInformation's creator at run time, instead
                                                // of naming a CREATOR field as the other reads here
                                                // do.
                                                parcelableCreator<BaggageInformation>().createFromParcel(parcel)
                                            }
                                        }
                                        )
                            }
                            res
                        }
                    },
                    parcel.readInt().let {
                        if(it == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val res = arrayListOf<ClassBasedAvailability>()
                            for(n in 0 until size) {
                                res.add(ClassBasedAvailability.CREATOR.createFromParcel(parcel))
                            }
                            res
                        }
                    },
                    parcel.readInt().let {
                        if(it == 0) {
                            null
                        } else {
                            // Reads the value that follows a present flag. A 0 flag gives null,
                            // never the constructor's default of 0.
                            parcel.readInt()
                        }
                    },
                    parcel.readInt().let {
                        if(it == 0) {
                            null
                        } else {
                            // Arrival and departure both use FlightRoute.CREATOR, so only their
                            // positions in the stream tell them apart.
                            FlightRoute.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readInt().let {
                        if(it == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                    parcel.readInt().let {
                        if(it == 0) {
                            null
                        } else {
                            FlightClassInfo.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(FlightInfo::class.java.classLoader),
                    parcel.readString(),
                    parcel.readInt().let {
                        if(it == 0) {
                            null
                        } else {
                            ReservableInfo.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readInt().let {
                        if(it == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                    parcel.readInt().let {
                        if(it == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val res = arrayListOf<FlightSegments?>()
                            for(n in 0 until size) {
                                res.add(
                                        parcel.readInt().let {
                                            if(it == 0) {
                                                null
                                            } else {
                                                FlightSegments.CREATOR.createFromParcel(parcel)
                                            }
                                        }
                                       )
                            }
                            res
                        }
                    })
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcel needs when it reads
         * FlightInfo arrays.
         */
        override fun newArray(size: Int): Array<FlightInfo?> {
            return arrayOfNulls(size)
        }
    }
}
