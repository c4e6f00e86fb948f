/*
 * Parcelable passenger categories with integer codes. from converts a code to a constant, and
 * getStringId converts a constant to a display string resource. The two lookups are independent:
 * from compares the type field, while getStringId chooses by constant.
 */
package com.miralio.tourvisio.models.enums

import android.os.Parcelable
import com.miralio.tourvisio.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PassengerType(val type: Int) : Parcelable {
    Undefined(0),
    Adult(1),
    Child(2),
    Baby(3),
    Senior(4),
    Student(5),
    Young(6),
    Military(7),
    Teacher(8);

    companion object {
        /**
         * first throws NoSuchElementException for a code with no constant, such as 9, instead of
         * returning null or Undefined.
         */
        fun from(i: Int): PassengerType {
            return values().first {
                it.type == i
            }
        }

        /**
         * A null or undefined type returns the plain passenger title.
         */
        fun getStringId(passengerType: PassengerType?): Int {
            if (passengerType == null) {
                return R.string.flight_search_other_passenger_title
            }
            // Each constant from Adult to Teacher has its own title, and Undefined reaches else. A
            // constant added without a branch here would silently get the generic title.
            return when (passengerType) {
                PassengerType.Adult -> {
                    R.string.flight_search_other_adult_title
                }
                PassengerType.Child -> {
                    R.string.flight_search_other_child_title
                }
                PassengerType.Baby -> {
                    R.string.flight_search_other_baby_title
                }
                PassengerType.Senior -> {
                    R.string.flight_search_other_senior_title
                }
                PassengerType.Student -> {
                    R.string.flight_search_other_student_title
                }
                PassengerType.Young -> {
                    R.string.flight_search_other_young_title
                }
                PassengerType.Military -> {
                    R.string.flight_search_other_military_title
                }
                PassengerType.Teacher -> {
                    R.string.flight_search_other_teacher_title
                }
                else -> R.string.flight_search_other_passenger_title
            }
        }

    }
}
