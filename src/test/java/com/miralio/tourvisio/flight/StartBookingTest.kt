/*
 * Tests that choosing a searched flight begins a booking for every traveller on the form. Before
 * the search, the child counter on the others sheet is raised once. The chosen flight opens
 * FillPassengerActivity with the flight flow type. The begin-transaction response kept in
 * TourVisioSessionUtil holds two travellers, and the screen shows one adult section and one child
 * section.
 */
package com.miralio.tourvisio.flight

import com.miralio.tourvisio.R
import com.miralio.tourvisio.TestHost
import com.miralio.tourvisio.TestHost.texts
import com.miralio.tourvisio.activities.common.FillPassengerActivity
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartBookingTest {
    @After
    fun close() = TestHost.close()

    @Test
    fun aPickedFlightBeginsTheTransactionAndOpensThePassengerFormOfTheFlight() {
        val form = FlightFlow.form()
        FlightFlow.pick(form, R.id.from_view, "ist")
        FlightFlow.pick(form, R.id.to_view, "ant")
        val sheet = FlightFlow.others(form)
        // One child is added to the form's single adult, which makes two travellers.
        FlightFlow.count(sheet, R.id.child_counter_view, R.id.plus_view)
        // The sheet's counts reach the form only through its confirm button.
        sheet.findViewById<android.view.View>(R.id.confirm_button).performClick()
        val screen = FlightFlow.search(form)
        FlightFlow.choose(screen, 0)

        val booking = TestHost.follow(screen, FillPassengerActivity::class.java)
        assertEquals("fillPassengerFlowTypeFlight", booking.intent.getStringExtra("fillPassengerFlowType"))
        // Two travellers: the adult who was already on the form and the added child.
        assertEquals(2, TourVisioSessionUtil.flightBeginTransactionResponse!!.reservationData!!.travellers!!.size)
        assertEquals(listOf("1. Adult passenger", "1. Child passenger"), texts(booking.window.decorView).filter { it.endsWith(" passenger") })
    }
}
