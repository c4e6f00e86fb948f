/*
 * Location kinds coded 0 to 5, with None at 0. These codes differ from AutoCompleteType's: City is
 * 2 here but 1 there.
 */
package com.miralio.tourvisio.models.enums

enum class LocationType(private val value: Int) {
    None(0),
    Country(1),
    City(2),
    Town(3),
    Village(4),
    Airport(5);

    fun id(): Int {
        return value
    }

    companion object {
        fun fromId(id: Int): LocationType? {
            for (common in values()) if (common.value == id) return common
            return null
        }
    }
}
