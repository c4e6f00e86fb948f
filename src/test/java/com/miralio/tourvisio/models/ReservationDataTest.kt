/*
 * Checks the price totals ReservationData derives from its services and travellers. Each service
 * code's prices are expected to be summed and multiplied by the traveller count. A missing airport
 * tax is expected to give a zero amount rather than null.
 */
package com.miralio.tourvisio.models

import com.miralio.tourvisio.models.dto.response.ReservationData
import com.miralio.tourvisio.models.dto.response.Service
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ReservationDataTest {

    private fun service(code: String, amount: Double) = Service(code = code, price = Price(amount, "EUR"))

    @Test
    fun totalsArePerTravellerAndStayTheSameWhenAskedAgain() {
        val flight = service("FLIGHT", 100.0)
        val data = ReservationData(
            services = listOf(flight, service("FLIGHT", 50.0), service("AIRPORTTAX", 10.0), service("SERVICEFEE", 5.0)),
            travellers = listOf(Traveller(), Traveller())
        )
        // With two travellers, FLIGHT gives (100 + 50) × 2 = 300, AIRPORTTAX 10 × 2 = 20 and
        // SERVICEFEE 5 × 2 = 10. Reading the totals twice must give the same numbers. The first
        // FLIGHT price must still read 100 afterwards, so the totals must not be built by changing
        // the services' own prices.
        repeat(2) {
            assertEquals(300.0, data.passengersPrice!!.amount, 0.0)
            assertEquals(20.0, data.airportTaxPrice!!.amount, 0.0)
            assertEquals(10.0, data.servicePrice!!.amount, 0.0)
        }
        assertNull(data.otherTaxPrice)
        assertEquals(100.0, flight.price!!.amount, 0.0)
        assertEquals("300.00 EUR", data.passengersPrice!!.priceWithCurrency)
    }

    @Test
    fun missingAirportTaxIsZeroInThePassengerCurrency() {
        val data = ReservationData(services = listOf(service("HOTEL", 80.0)), travellers = listOf(Traveller()))
        // With no AIRPORTTAX service, the tax is still expected as a Price, with amount 0 in the
        // currency of the other services.
        val tax = data.airportTaxPrice!!
        assertEquals(0.0, tax.amount, 0.0)
        assertEquals("EUR", tax.currency)
    }
}
