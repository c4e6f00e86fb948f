/*
 * Flight search modes one-way, round trip and multiway, coded 1 to 3. fromId returns null for any
 * other code, including 0.
 */
package com.miralio.tourvisio.models.enums

enum class FlightServiceTypes(private val value: Int) {
    OneWay(1),
    RoundTrip(2),
    Multiway(3);

    val id: Int
        get() = value

    companion object {
        fun fromId(id: Int): FlightServiceTypes? {
            for (common in values()) if (common.value == id) return common
            return null
        }
    }
}
