/*
 * Checks FormatUtil's flight duration texts and DateUtil's pattern conversion. The expected
 * strings are built from the app's own string resources, so the assertions follow the resource
 * texts rather than fixed wording.
 */
package com.miralio.tourvisio.utils

import android.content.Context
import com.miralio.tourvisio.R
import com.miralio.tourvisio.settings.FormatSetting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FormatUtilTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun transferDurationUsesSingularAndPluralForms() {
        // ((24 + 1) × 60 + 1) minutes in milliseconds is 1 day, 1 hour and 1 minute, so each part
        // takes its singular resource. 45 minutes alone takes the plural minutes resource.
        val oneEach = FormatUtil.formatFlightTransferDuration(((24 + 1) * 60 + 1) * 60_000L, context).toString()
        assertEquals(
            context.getString(R.string.flight_detail_date_day, "1") + " " +
                context.getString(R.string.flight_detail_date_hour, "1") + " " +
                context.getString(R.string.flight_detail_date_minute, "1"), oneEach)
        val minutes = FormatUtil.formatFlightTransferDuration(45 * 60_000L, context).toString()
        assertEquals(context.getString(R.string.flight_detail_date_minutes, "45"), minutes)
    }

    @Test
    fun flightDurationLeavesOutZeroParts() {
        // The expected text reads 1570 as minutes: 1440 + 120 + 10 gives 1 day, 2 hours and 10
        // minutes, with a unit suffix after each number.
        val text = FormatUtil.formatFlightDuration(1570, context).toString()
        assertEquals("1" + context.getString(R.string.flight_duration_day) + " 2" +
            context.getString(R.string.flight_duration_hour) + " 10" + context.getString(R.string.flight_duration_minute), text)
    }

    @Test
    fun datePatternsConvertAndBadInputKeepsThePlaceholder() {
        // An ISO date-time becomes day/month/year. Unparseable text is expected to give the
        // ??/??/???? placeholder, and null an empty string.
        assertEquals("05/03/2027", DateUtil.dateChangePattern("2027-03-05T10:20:00", targetPattern = FormatSetting.DATE_PICKER))
        assertEquals("??/??/????", DateUtil.dateChangePattern("not a date", targetPattern = FormatSetting.DATE_PICKER))
        assertEquals("", DateUtil.dateChangePattern(null, targetPattern = FormatSetting.DATE_PICKER))
    }
}
