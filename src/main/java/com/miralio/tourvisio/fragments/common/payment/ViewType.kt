/*
 * Enumerates three view kinds: flight, hotel and holiday package.
 */
package com.miralio.tourvisio.fragments.common.payment

enum class ViewType {
    FLIGHT,
    HOTEL,
    HOLIDAY_PACKAGE
}
