/*
 * Parcelable holder of per-segment baggage figures: a nullable segment id plus five non-null Int
 * fields, with no behavior of its own.
 */
package com.miralio.tourvisio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaggageInformation(var segmentId : String? ,
                              var weight : Int,
                         var piece : Int,
                         var baggageType : Int,
                         var unitType : Int,
                         var passengerType : Int
) : Parcelable
