/*
 * Carries one booked service's accommodation, board, room, flight, insurance, visa and hotel
 * details so Android can pass it between components as a Parcelable. writeToParcel flattens the
 * fields in declaration order, and CREATOR.createFromParcel rebuilds them by reading in exactly
 * that order, so the two methods must change together. The nullable nested objects and the night
 * count each get an int marker before their payload, which tells the reader whether a value
 * follows.
 */
package com.miralio.tourvisio.models.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.miralio.tourvisio.models.Hotel

data class ServiceDetail(
    var accom: String? = null,
    var accomCode: String? = null,
    var board: String? = null,
    var boardCode: String? = null,
    var flightInfo: FlightInfo? = null ,
    var hotelDetail: Hotel? = null,
    var insuranceDetail: InsuranceDetail? = null ,
    var location: String? = null,
    var night: Int? = 0,
    var room: String? = null,
    var roomCode: String? = null,
    var serviceId: String? = null,
    var star: String? = null,
    var thumbnail: String? = null,
    var visaDetail: VisaDetail? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(accom)
            writeString(accomCode)
            writeString(board)
            writeString(boardCode)
            // A 0 marker alone means null. A 1 marker is followed by FlightInfo's own parcel data,
            // which FlightInfo.CREATOR reads back in createFromParcel. The same pattern repeats
            // for hotel, insurance and visa.
            if (flightInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                flightInfo!!.writeToParcel(dest, flags)
            }
            if (hotelDetail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                hotelDetail!!.writeToParcel(dest, flags)
            }
            if (insuranceDetail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                insuranceDetail!!.writeToParcel(dest, flags)
            }
            writeString(location)
            // writeInt cannot carry null, so night uses the same marker scheme: a stay of 3 nights
            // is written as 1 then 3, and a null night is written as a single 0.
            if (night == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(night!!)
            }
            writeString(room)
            writeString(roomCode)
            writeString(serviceId)
            writeString(star)
            writeString(thumbnail)
            if (visaDetail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                visaDetail!!.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ServiceDetail> {
        override fun createFromParcel(source: Parcel): ServiceDetail {
            // Arguments are positional and each readString or readInt consumes the next value, so
            // their order must mirror writeToParcel. A marker of 0 yields null without reading any
            // further data for that field.
            return ServiceDetail(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else FlightInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Hotel.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else InsuranceDetail.CREATOR.createFromParcel(source),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else VisaDetail.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<ServiceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
