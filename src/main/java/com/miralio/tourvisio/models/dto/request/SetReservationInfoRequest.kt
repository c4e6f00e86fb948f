/*
 * Carries customer, reservation, service and traveller data plus two flags, and writes its own
 * Parcelable code so it can move between Android components. writeToParcel emits fields in a fixed
 * sequence and createFromParcel reads them back in exactly that sequence. Any field that is added,
 * removed or reordered must change both methods the same way. Each list element also gets its own
 * presence flag, so lists may hold nulls.
 */
package com.miralio.tourvisio.models.dto.request

import android.os.Parcel
import android.os.Parcelable

import com.miralio.tourvisio.models.Traveller
import com.miralio.tourvisio.models.dto.response.ReservationInfo
import com.miralio.tourvisio.models.dto.response.Service
import kotlinx.parcelize.parcelableCreator

data class SetReservationInfoRequest(
		var customerInfo: CustomerInfo? = null,
		var reservationInfo: ReservationInfo? = null,
		var reservationNote: String? = "",
		var agencyReservationNumber: String? = "",
		var services: List<Service?>? = null,
		var transactionId: String? = null,
		var travellers: List<Traveller?>? = null,
		var isGetHandicaps: Boolean = true,
	var isHotelStopSale: Boolean = true
) : BaseRequest(), Parcelable {

	// Nullable objects and lists are preceded by a presence flag (0 = null, 1 = present)
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Copying the property to a local value lets Kotlin smart-cast it to non-null. The var
		// could otherwise change between the check and its use.
		val customerInfo = customerInfo
		if (customerInfo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			customerInfo.writeToParcel(parcel, flags)
		}
		val reservationInfo = reservationInfo
		if (reservationInfo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			reservationInfo.writeToParcel(parcel, flags)
		}
		parcel.writeString(reservationNote)
		parcel.writeString(agencyReservationNumber)
		val services = services
		if (services == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The size goes before the elements so the reader knows how many to read. For example,
			// [s1, null] writes 1, 2, 1, then s1's data, then 0.
			parcel.writeInt(services.size)
			for (service in services) {
				if (service == null) {
					parcel.writeInt(0)
					continue
				}
				parcel.writeInt(1)
				service.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(transactionId)
		val travellers = travellers
		if (travellers == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(travellers.size)
			for (traveller in travellers) {
				if (traveller == null) {
					parcel.writeInt(0)
					continue
				}
				parcel.writeInt(1)
				traveller.writeToParcel(parcel, flags)
			}
		}
		// Booleans are written as 1 or 0 because there is no direct boolean write here; the reader
		// treats any nonzero value as true.
		parcel.writeInt(if (isGetHandicaps) 1 else 0)
		parcel.writeInt(if (isHotelStopSale) 1 else 0)
	}

	/**
	 * Returning 0 reports that no file descriptors or other special contents are written.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SetReservationInfoRequest> {
		override fun createFromParcel(parcel: Parcel): SetReservationInfoRequest {
			// A 0 flag means null, and no further data is read for that field. Otherwise the
			// nested creator reads the object's own data next.
			val customerInfo = if (parcel.readInt() == 0) null else parcelableCreator<CustomerInfo>().createFromParcel(parcel)
			val reservationInfo = if (parcel.readInt() == 0) null else parcelableCreator<ReservationInfo>().createFromParcel(parcel)
			val reservationNote = parcel.readString()
			val agencyReservationNumber = parcel.readString()
			var services: ArrayList<Service?>? = null
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				services = ArrayList(size)
				var i = 0
				// The loop reads exactly the number of entries that was written. Reading one extra
				// or one fewer int would throw off every read after it.
				while (i != size) {
					services.add(if (parcel.readInt() == 0) null else Service.CREATOR.createFromParcel(parcel))
					i++
				}
			}
			val transactionId = parcel.readString()
			var travellers: ArrayList<Traveller?>? = null
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				travellers = ArrayList(size)
				var i = 0
				while (i != size) {
					travellers.add(if (parcel.readInt() == 0) null else Traveller.CREATOR.createFromParcel(parcel))
					i++
				}
			}
			val isGetHandicaps = parcel.readInt() != 0
			val isHotelStopSale = parcel.readInt() != 0
			// Arguments are passed by position, so they must follow the constructor's parameter
			// order.
			return SetReservationInfoRequest(customerInfo, reservationInfo, reservationNote, agencyReservationNumber,
					services, transactionId, travellers, isGetHandicaps, isHotelStopSale)
		}

		/**
		 * Returns an array of the requested size filled with nulls, as Parcelable.Creator
		 * requires.
		 */
		override fun newArray(size: Int): Array<SetReservationInfoRequest?> {
			return arrayOfNulls(size)
		}
	}
}
