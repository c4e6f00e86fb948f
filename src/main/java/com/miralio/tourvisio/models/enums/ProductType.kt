package com.miralio.tourvisio.models.enums

/**
 * The constructor parameter is not a property. init copies it into value, which id reads.
 */
enum class ProductType(value: Int) {
    HolidayPackage(1),
    Hotel(2),
    Flight(3),
    Excursion(4),
    Transfer(5),
    Tour(6),
    Cruise(7),
    Transport(8),
    Ferry(9),
    Visa(10),
    AdditionalService(11),
    Insurance(12),
    Dynamic(13),
    Renting(14),
    ExtraServices(15);

    val value: Int

    val id: Int
        get() = value

    /**
     * This is an instance member, so calling it needs a constant, e.g. Hotel.fromId(3) returns
     * Flight.
     */
    fun fromId(id: Int): ProductType? {
        for (type in ProductType.values()) {
            if (type.id == id) {
                return type
            }
        }
        return null
    }

    init {
        this.value = value
    }
}
