/*
 * Parcelable flight cabin classes with integer codes, plus lookups from a code to a constant and
 * from a class to its display string resource.
 */
package com.miralio.tourvisio.models.enums

import android.os.Parcelable
import com.miralio.tourvisio.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FlightClass(val i: Int) : Parcelable {

    PROMO(0), ECONOMY(1), BUSINESS(2);

    companion object {
        /**
         * first throws NoSuchElementException when no constant has the code, for example from(3);
         * it never returns null.
         */
        fun from(i: Int): FlightClass {
            return values().first {
                it.i == i
            }
        }

        /**
         * A null class maps to the all-classes title, the same one used by the else branch.
         */
        fun getStringId(flightClass: FlightClass?): Int {
            if (flightClass == null) {
                return R.string.flight_search_other_all_class_title
            }
            return when (flightClass) {
                FlightClass.PROMO -> {
                    R.string.flight_search_other_promotion_class_title
                }
                FlightClass.ECONOMY -> {
                    R.string.flight_search_other_economic_class_title
                }
                FlightClass.BUSINESS -> {
                    R.string.flight_search_other_business_class_title
                }
                else -> R.string.flight_search_other_all_class_title
            }
        }

    }
}
