/*
 * Hotel holds optional hotel data and converts it to and from an Android Parcel. writeToParcel
 * writes the fields in constructor order. Each nullable object or number gets a 0/1 presence
 * marker first, and each list also gets an element count. Creator.createFromParcel reads that same
 * sequence back and passes the values positionally to the constructor, so any change to one side
 * must be mirrored on the other. Nested models are handled by their own writeToParcel and CREATOR.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so a Hotel can be built from partial data; createFromParcel
 * depends on the parameter order here.
 */
data class Hotel(
    val geolocation: GeoLocation? = null,
    val stars: Double? = null,
    val rating: Double? = null,
    val themes: List<Item>? = null,
    val facilities: List<Item>? = null,
    val location: Location? = null,
    val city: Location? = null,
    val offers: List<Offer>? = null,
    val boardGroups: List<Item>? = null,
    val badges: List<Item>? = null,
    val provider: Int? = null,
    val thumbnail: String? = null,
    val description: Description? = null,
    val id: String? = null,
    val name: String? = null,
    val seasons: List<Season>? = null
) : Parcelable {

    /**
     * Yields null rather than false when offers is null, which is why the caller compares against
     * true.
     */
    private fun hasOffer() = offers?.isNotEmpty()

    /**
     * Only the first offer is used. For example, offers that are null, empty, or whose first offer
     * has no price all give "".
     */
    val priceWithCurrency get() = if (hasOffer() == true) {
        offers?.get(0)?.price?.priceWithCurrency ?: ""
    } else {
        ""
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, inside the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable field is written as marker 0 alone when null, or marker 1 followed by its
        // value; the reader checks the marker to know whether a value follows.
        if (geolocation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            geolocation.writeToParcel(out, flags)
        }
        if (stars == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(stars)
        }
        if (rating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(rating)
        }
        // A list is written as marker, then size, then each element. An empty list writes 1 then 0
        // and reads back as an empty list, not null.
        if (themes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(themes.size)
            themes.forEach{
                it.writeToParcel(out,flags)
            }
        }
        if (facilities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(facilities.size)
            facilities.forEach{
                it.writeToParcel(out,flags)
            }
        }
        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }
        if (city == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            city.writeToParcel(out, flags)
        }
        if (offers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(offers.size)
            offers.forEach{
                it.writeToParcel(out,flags)
            }
        }
        if (boardGroups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(boardGroups.size)
            boardGroups.forEach{
                it.writeToParcel(out,flags)
            }
        }
        if (badges == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(badges.size)
            badges.forEach{
                it.writeToParcel(out,flags)
            }
        }
        // provider uses the same marker scheme as the Double fields, but writes its value with
        // writeInt.
        if (provider == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(provider)
        }
        // Strings get no marker because writeString records null itself and readString returns it
        // as null.
        out.writeString(thumbnail)
        if (description == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            description.writeToParcel(out, flags)
        }
        // id and name are written after description and before seasons, matching the order in
        // which createFromParcel reads them.
        out.writeString(id)
        out.writeString(name)
        if (seasons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(seasons.size)
            seasons.forEach{
                it.writeToParcel(out,flags)
            }
        }
    }

    /**
     * Kotlin evaluates constructor arguments left to right, so each readInt/readString call below
     * consumes the parcel in exactly the order writeToParcel produced.
     */
    class Creator : Parcelable.Creator<Hotel> {
        override fun createFromParcel(parcel: Parcel): Hotel {
            return Hotel(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GeoLocation.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The stored count both sizes the list and bounds the loop; add(i, …) with i
                    // running from 0 to count-1 simply appends.
                    val count = parcel.readInt()
                    val temp = ArrayList<Item>(count)
                     repeat(count){ i ->
                        temp.add(i,Item.CREATOR.createFromParcel(parcel))
                    }
                    temp
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    val temp = ArrayList<Item>(count)
                    repeat(count){ i ->
                        temp.add(i, Item.CREATOR.createFromParcel(parcel))
                    }
                    temp
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Location.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Location.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    val temp = ArrayList<Offer>(count)
                    repeat(count){ i ->
                        temp.add(i,Offer.CREATOR.createFromParcel(parcel))
                    }
                    temp
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    val temp = ArrayList<Item>(count)
                    repeat(count){ i ->
                        temp.add(i, Item.CREATOR.createFromParcel(parcel))
                    }
                    temp
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    val temp = ArrayList<Item>(count)
                    repeat(count){ i ->
                        temp.add(i, Item.CREATOR.createFromParcel(parcel))
                    }
                    temp
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Description.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // seasons is the last field written, so this loop reads the final values in
                    // the parcel.
                    val count = parcel.readInt()
                    val temp = ArrayList<Season>(count)
                    repeat(count){ i ->
                        temp.add(i, Season.CREATOR.createFromParcel(parcel))
                    }
                    temp
                }
            )
        }

        /**
         * Supplies an array of the requested size with every slot null, for callers that unparcel
         * Hotel arrays.
         */
        override fun newArray(size: Int): Array<Hotel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hotel> = Creator()
    }
}
