package com.miralio.tourvisio.utils

import com.miralio.tourvisio.settings.FormatSetting

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateUtil {
    companion object {
        /**
         * this method changes date string pattern which are given parameters.
         * Examine given date, pattern
         * @param date the date string representation
         * *
         * @param sourcePattern the simple date time format pattern
         * *
         * @param targetPattern the target date time format pattern
         * *
         * @return the string value which changed pattern.If the format is not proper - it returns default value '??/??/????'
         */
        fun dateChangePattern(
            date: String?,
            sourcePattern: String? = FormatSetting.DATE_TIME_WEB,
            targetPattern: String?
        ): String {
            // Null or empty input returns an empty string, not the placeholder.
            if (date == null || date.length == 0) return ""
            var changedDateSTR = "??/??/????"
            // Only ParseException is caught. An invalid pattern throws IllegalArgumentException,
            // which reaches the caller.
            try {
                // New formatters are built on each call because SimpleDateFormat is not
                // thread-safe and must not be shared across threads.
                val sourceFormat = SimpleDateFormat(sourcePattern)
                val targetFormat = SimpleDateFormat(targetPattern)
                val parsedDate = sourceFormat.parse(date)
                changedDateSTR = targetFormat.format(parsedDate)
            } catch (e: ParseException) {
                // unparseable input keeps the placeholder value
            }

            return changedDateSTR
        }

        fun dateToCalendar(date: Date): Calendar {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar
        }

        fun calendarToDate(calendar: Calendar): Date? {
            return calendar.time
        }

        /**
         * Date pickers report a day as UTC milliseconds at its start; this gives local midnight of
         * that same day.
         */
        fun utcDayToLocalDate(utcMillis: Long): Date {
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            utc.timeInMillis = utcMillis
            val local = Calendar.getInstance()
            local.clear()
            local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
            return Date(local.timeInMillis)
        }

        /**
         * Calendar.add rolls into the next month or year, so Jan 31 plus 1 gives Feb 1.
         */
        fun addDays(date: Date?, days: Int): Date? {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DATE, days)
            return calendar.time
        }

        /**
         * Unlike dateChangePattern, an unparseable string throws ParseException here.
         */
        fun formatDate(date: String?, format: String = FormatSetting.DATE_TIME_WEB): Date? {
            val sourceFormat = SimpleDateFormat(format)
            return sourceFormat.parse(date)
        }
    }
}
