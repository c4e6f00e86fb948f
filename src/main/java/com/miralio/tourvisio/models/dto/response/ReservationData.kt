/*
 * Holds a reservation's payment detail, info, services and travellers, works out totals for each
 * price category from service prices, and writes itself to a Parcel by hand. Each of the four
 * price getters copies the price of the first matching service, adds the amounts of later matches,
 * then multiplies by the traveller count. writeToParcel and createFromParcel must keep the same
 * order: paymentDetail, reservationInfo, services, travellers.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable

import com.miralio.tourvisio.models.Price
import com.miralio.tourvisio.models.Traveller
import kotlinx.parcelize.parcelableCreator

data class ReservationData(
	var paymentDetail: PaymentDetail? = null,
	var reservationInfo: ReservationInfo? = null,
	var services: List<Service?>? = emptyList(),
	var travellers: List<Traveller?>? = emptyList()
) : Parcelable {

	/**
	 * This sums every service whose code is none of the four tax and fee codes; for example,
	 * services priced 100 and 50 with two travellers give 300. A null service also passes the
	 * filter and adds 0. The getter requires services to be non-null.
	 */
	val passengersPrice: Price? get() {
		var total: Price? = null
		for (service in services!!) {
			if (service?.code != "AIRPORTTAX" && service?.code != "OTHERTAXES" && service?.code != "SERVICEFEE" && service?.code != "CHECKINFEE") {
				if (total == null) {
					// It works on a copy, so the additions below leave the first service's stored
					// Price unchanged.
					total = service?.price?.copy()
					continue
				}
				total.amount += service?.price?.amount ?: 0.0
			}
		}
		// An empty traveller list scales the total to 0, while a null travellers list leaves it
		// unscaled.
		travellers?.size?.let {
			total?.amount =  total?.amount?.times(travellers?.size!!)!!
		}
		return total
	}

	val airportTaxPrice: Price? get() {
		var total: Price? = null
		for (service in services!!) {
			if (service?.code == "AIRPORTTAX") {
				if (total == null) {
					total = service?.price?.copy()
					continue
				}
				total.amount += service?.price?.amount ?: 0.0
			}
		}
		if (total == null)
			// With no airport tax present, the result is a zero amount in the passenger price's
			// currency, or null if that currency is unavailable.
			total = this.passengersPrice?.currency?.let { Price(0.0, it) }

		travellers?.size?.let {
			total?.amount =  total?.amount?.times(travellers?.size!!)!!
		}
		return total
	}
	val otherTaxPrice: Price? get() {
		var total: Price? = null
		for (service in services!!) {
			// CHECKINFEE is counted here with other taxes and is kept out of passengersPrice.
			if (service?.code == "OTHERTAXES" || service?.code == "CHECKINFEE") {
				if (total == null) {
					total = service?.price?.copy()
					continue
				}
				total.amount += service?.price?.amount ?: 0.0
			}
		}


		travellers?.size?.let {
			total?.amount =  total?.amount?.times(travellers?.size!!)!!
		}
		return total
	}
	/**
	 * Unlike airportTaxPrice, this returns null rather than zero when no SERVICEFEE service
	 * exists.
	 */
	val servicePrice: Price? get() {
		var total: Price? = null
		for (service in services!!) {
			if (service?.code == "SERVICEFEE") {
				if (total == null) {
					total = service?.price?.copy()
					continue
				}
				total.amount += service?.price?.amount ?: 0.0
			}
		}

		travellers?.size?.let {
			total?.amount =  total?.amount?.times(travellers?.size!!)!!
		}
		return total
	}

	// Every nullable value is preceded by a presence flag (0 = null, 1 = present).
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val paymentDetail = this.paymentDetail
		if (paymentDetail == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			paymentDetail.writeToParcel(parcel, flags)
		}
		val reservationInfo = this.reservationInfo
		if (reservationInfo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			reservationInfo.writeToParcel(parcel, flags)
		}
		val services = this.services
		if (services == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The size is written before the items so that the reader knows how many flag-and-item
			// pairs follow.
			parcel.writeInt(services.size)
			for (service in services) {
				if (service == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					service.writeToParcel(parcel, flags)
				}
			}
		}
		val travellers = this.travellers
		if (travellers == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(travellers.size)
			for (traveller in travellers) {
				if (traveller == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					traveller.writeToParcel(parcel, flags)
				}
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ReservationData> {
		override fun createFromParcel(parcel: Parcel): ReservationData {
			// Reads must follow the exact order written above; any mismatch shifts every later
			// value.
			val paymentDetail = if (parcel.readInt() == 0) null else PaymentDetail.CREATOR.createFromParcel(parcel)
			val reservationInfo = if (parcel.readInt() == 0) null else parcelableCreator<ReservationInfo>().createFromParcel(parcel)
			var services: ArrayList<Service?>? = null
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				// A list that was written as null is passed to the constructor as null, not as the
				// empty default.
				services = ArrayList(size)
				for (i in 0 until size) {
					services.add(if (parcel.readInt() == 0) null else Service.CREATOR.createFromParcel(parcel))
				}
			}
			var travellers: ArrayList<Traveller?>? = null
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				travellers = ArrayList(size)
				for (i in 0 until size) {
					travellers.add(if (parcel.readInt() == 0) null else Traveller.CREATOR.createFromParcel(parcel))
				}
			}
			return ReservationData(paymentDetail, reservationInfo, services, travellers)
		}

		override fun newArray(size: Int): Array<ReservationData?> {
			return arrayOfNulls(size)
		}
	}
}
