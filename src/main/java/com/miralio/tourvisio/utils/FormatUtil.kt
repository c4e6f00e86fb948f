/*
 * Turns flight data into display text. Dates and times use FormatSetting patterns, and route and
 * flight-number labels are built from a FlightItem. Durations are split into day, hour and minute
 * parts with localized unit strings. Flight durations arrive as Int minutes, and transfer
 * durations as Long milliseconds.
 */
package com.miralio.tourvisio.utils

import android.content.Context

import com.miralio.tourvisio.R
import com.miralio.tourvisio.models.FlightItem
import com.miralio.tourvisio.settings.FormatSetting

import java.text.SimpleDateFormat
import java.util.Date

class FormatUtil {
    companion object {
        fun formatFlightDate(checkInDate: Date?, checkOutDate: Date?): String {
            // The first line is the check-in date in the flight-detail pattern, and the second
            // shows the check-in and check-out times as start - end.
            return SimpleDateFormat(FormatSetting.DATE_TIME_FLIGHT_DETAIL).format(checkInDate)
                    .plus("\n")
                    .plus(SimpleDateFormat(FormatSetting.HOUR_MINUTE).format(checkInDate))
                    .plus(" - ")
                    .plus(SimpleDateFormat(FormatSetting.HOUR_MINUTE).format(checkOutDate))
        }

        fun formatFlightRoute(flightItem: FlightItem?): String {
            // Each side is the city name followed by an airport id in parentheses, taken from the
            // first segment's departure and the last segment's arrival, so connecting flights show
            // their end points.
            return StringBuilder().append(flightItem?.departure?.city?.name?.let {
                "$it(${flightItem.segments?.first()?.departure?.airport?.id})"
            }).append(" - ")
                    .append(flightItem?.arrival?.city?.name?.let {
                        "$it(${flightItem.segments?.last()?.arrival?.airport?.id})"
                    }).toString()
        }

        fun formatFlightNumber(flightItem: FlightItem?): String {
            return StringBuilder().append(flightItem?.flightNo)
                    .append(" (")
                    .append(flightItem?.flightClass?.code)
                    .append(')').toString()
        }

        /**
         * Duration is in minutes, with 1440 per day. For example, 1565 gives 1 day with 125 left,
         * so 2 hours and 5 minutes. Zero parts are skipped, so null or 0 yields an empty builder.
         */
        fun formatFlightDuration(duration: Int?, context: Context): StringBuilder? {
            val sb = StringBuilder()
            val day: Int = duration?.div(1440) ?: 0
            val hour: Int = (duration?.rem(1440) ?: 0) / 60
            val minute: Int = (duration?.rem(1440) ?: 0) % 60

            if (day > 0) {
                sb.append(day.toString() + context.getString(R.string.flight_duration_day) + " ")
            }

            if (hour > 0) {
                sb.append(hour.toString() + context.getString(R.string.flight_duration_hour) + " ")
            }

            if (minute > 0) {
                sb.append(minute.toString() + context.getString(R.string.flight_duration_minute))
            }

            return sb
        }

        fun formatFlightTransferDuration(duration: Long, context: Context): StringBuilder? {
            val sb = StringBuilder()
            // Duration is in milliseconds, and seconds are dropped. For example, 93,780,000 ms is
            // 1 day, 2 hours and 3 minutes.
            val minutes: Long = duration / (1000 * 60) % 60
            val hours: Long = duration / (1000 * 60 * 60) % 24
            val days: Long = duration / (1000 * 60 * 60 * 24)

            // The singular or plural resource is picked by count, and a zero part prints nothing.
            if (days == 1L) {
                sb.append(context.getString(R.string.flight_detail_date_day, days.toString()))
            } else if (days > 1L) {
                sb.append(context.getString(R.string.flight_detail_date_days, days.toString()))
            }

            // A space separates days from hours only when both are printed.
            sb.append(
                    if ((hours > 0L && days > 0L))
                        " "
                    else
                        ""
            )

            if (hours == 1L) {
                sb.append(context.getString(R.string.flight_detail_date_hour, hours.toString()))
            } else if (hours > 1L) {
                sb.append(context.getString(R.string.flight_detail_date_hours, hours.toString()))
            }

            // A space goes before minutes when any earlier part printed, so 2 days, 0 hours and 5
            // minutes still gets exactly one space.
            sb.append(
                    if (((hours > 0L || days > 0L) && minutes > 0L))
                        " "
                    else
                        ""
            )

            if (minutes == 1L) {
                sb.append(context.getString(R.string.flight_detail_date_minute, minutes.toString()))
            } else if (minutes > 1L) {
                sb.append(context.getString(R.string.flight_detail_date_minutes, minutes.toString()))
            }

            return sb
        }
    }
}
