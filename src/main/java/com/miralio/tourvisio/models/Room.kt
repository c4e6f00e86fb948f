/*
 * Packs a room and board selection, with its board groups and travellers, into a Parcel and back.
 * Four strings come first, then each list as a presence flag, a count and each item's own parcel
 * data; the Parcel constructor reads this same sequence, so both sides must change together.
 */
package com.miralio.tourvisio.models

import android.os.Parcel
import android.os.Parcelable

data class Room(
    val roomId: String?,
    val roomName: String?,
    val boardId: String?,
    val boardName: String?,
    val boardGroups: List<Item>?,
    val travellers: List<TravellerHotel>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else mutableListOf<Item>().also { list -> (0 until parcel.readInt()).forEach { _ -> list.add(Item.CREATOR.createFromParcel(parcel)) } } },
        parcel.readInt().let { if (it == 0) null else mutableListOf<TravellerHotel>().also { list -> (0 until parcel.readInt()).forEach { _ -> list.add(TravellerHotel.CREATOR.createFromParcel(parcel)) } } }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(roomName)
        parcel.writeString(boardId)
        parcel.writeString(boardName)
        // Items carry no per-element null marker because the list type holds only non-null
        // elements.
        boardGroups?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: kotlin.run { parcel.writeInt(0) }
        travellers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { hotel -> hotel.writeToParcel(parcel, flags) }
        } ?: kotlin.run { parcel.writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room {
            return Room(parcel)
        }

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }
}
