package com.miralio.tourvisio.settings

/**
This file manages formatting of dates, numbers, etc.
Please be careful when making changes because any change may change specific format output
 */
class FormatSetting {

    /**
     * These are mutable vars shared by the whole process, so reassigning one changes the output
     * everywhere it is read afterwards.
     */
    companion object {

        var DATE_FORMAT_MONTH: String = "dd-[_] MMM yyyy"

        /**
         * Format for select dates in pickers
         */
        var DATE_PICKER = "dd/MM/yyyy"

        /**
         * Short format for select dates in pickers
         */
        var DATE_PICKER_SHORT = "dd/MM/yy"

        /**
         * Divider for date picker format.
         * List Date shows in order of ddMMyyyy but the divider value is  "/"(slash).
         */
        var DATE_PICKER_DIVIDER = "/"

        /**
         * Format for dd.MM.yyyy hh:mm formatted dates
         */
        var DATE_TIME = "dd.MM.yyyy hh:mm"

        /**
         * Format of dates to be used in reservation detail screen
         */
        var DATE_TIME_RESERVATION_DETAIL = "dd MMMM yyyy - HH:mm"
        /**
         * EEEE prints the full weekday name, so the output depends on the locale.
         */
        var DATE_TIME_RESERVATION_DETAIL_DATE_SECTION = "dd MMMM yyyy, EEEE"

        /**
         * Format for yyyy-MM-dd formatted dates
         * Date format to make web service calls
         */
        var DATE_TIME_SHORT_FOR_WS = "yyyy-MM-dd"

        /**
         * Format for yyyy-MM-dd'T'HH:mm:ss formatted dates
         * Date format for use in web service return requests
         */
        var DATE_TIME_WEB = "yyyy-MM-dd'T'HH:mm:ss"

        /**
         * Format for flight detail screen. (Ex: 22.03.2019 Friday)
         */
        var DATE_TIME_FLIGHT_DETAIL = "dd.MM.yyyy EEEE"

        /**
         * Format to be used for flight confirmation
         */
        var DATE_TIME_FLIGHT_CONFIRM_DETAIL = "dd.MM.yyyy EEEE HH:mm"

        /**
         * yyyy Month Weekday format
         */
        var DATE_TIME_YEAR_MON_WEEK = "yyyy MMMM , EEEE"

        /**
         * Day representation of dates format
         */
        var DAY = "dd"

        var DAY_MONTH = "dd MMMM"
        /**
         * yyy still prints the full year, as yyyy does, because only exactly two letters shorten
         * it.
         */
        var DAY_MONTH_YEAR = "dd MMMM yyy"

        /**
         * HH is the 0-23 hour, unlike hh in DATE_TIME, which is 1-12.
         */
        var HOUR_MINUTE = "HH:mm"

        /**
         * Month year format of dates
         */
        var MONTH_YEAR = "MMMM yyyy"

        /**
         * Format for convert total price.
         */
        var DecimalFormat = "#,##0.00"

        /**
         * This is a query suffix that starts with "?", so it suits only URLs that have no query
         * yet.
         */
        var WEB_IMAGE_THUMBNAIL = "?w=250"
        var WEB_IMAGE_THUMBNAIL_BIG = "?w=600"
        var DATE_FLIGHT_RESULT_VIEW = "dd MMM, yyyy"
        var RESERVATION_FILTER_DATE_FORMAT_UI: String = "dd.MM.yyyy"

        var DATE_TIME_FLIGHT_SEARCH = "dd MMM yyyy, EEEE"
    }
}
