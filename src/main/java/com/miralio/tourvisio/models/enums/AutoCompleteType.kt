/*
 * Autocomplete result kinds, each with a numeric code read by id(). fromId turns a code back into
 * its constant by scanning every value and returns null when none matches.
 */
package com.miralio.tourvisio.models.enums

enum class AutoCompleteType(private val value: Int) {
    Undefined(0),
    City(1),
    Hotel(2),
    Airport(3),
    Town(4),
    Village(5),
    Excursion(6),
    Category(7),
    Country(8),
    Transfer(9),
    ExcursionPackage(10),
    Tour(11);

    fun id(): Int {
        return value
    }

    companion object {
        fun fromId(id: Int): AutoCompleteType? {
            for (common in values()) if (common.value == id) return common
            return null
        }
    }

    /**
     * Matches on the raw code: City (1) gives LocationType.City. Hotel (2), or any other kind not
     * listed, falls through to None.
     */
    fun mapLocationType(): LocationType {
        when (value) {
            1 -> return LocationType.City
            8 -> return LocationType.Country
            3 -> return LocationType.Airport
            4 -> return LocationType.Town
            5 -> return LocationType.Village
        }

        return LocationType.None
    }
}
