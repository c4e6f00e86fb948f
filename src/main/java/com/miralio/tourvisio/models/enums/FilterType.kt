/*
 * Filter kinds coded 0 through 32 and exposed through the id property; fromId turns an integer
 * back into its constant.
 */
package com.miralio.tourvisio.models.enums

enum class FilterType(private val value: Int) {

    Undefined(0),
    Product(1),
    Star(2),
    Destination(3),
    Theme(4),
    Room(5),
    Board(6),
    Facility(7),
    Price(8),
    Rating(9),
    City(10),
    Town(11),
    Village(12),
    Currency(13),
    OutboundFlightStopCount(14),
    OutboundFlightClass(15),
    OutboundTime(16),
    ReturnTime(17),
    TravelTime(18),
    OutboundAirline(19),
    OutboundFlightFromAirPort(20),
    OutboundFlightToAirPort(21),
    FlightRoute(22),
    ReturnFlightFromAirport(23),
    ReturnFlightToAirPort(24),
    ReturnFlightStopCount(25),
    ReturnFlightClass(26),
    ReturnAirline(27),
    FlightReservableOption(28),
    OutboundPrice(29),
    ReturnPrice(30),
    GroupKey(31),
    MultiwayIndex(32);

    val id: Int
        get() = value

    companion object {
        /**
         * Linear search over values(). An id outside 0..32, such as 33, yields null rather than
         * Undefined, so callers must handle null.
         */
        fun fromId(id: Int): FilterType? {
            for (fc in values()) {
                if (fc.id == id) return fc
            }
            return null
        }

    }

}
