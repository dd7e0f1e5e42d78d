/*
 * Holds one list for the main screen, with its city, card mode, favorites flag and deal offers,
 * and writes it to and reads it from a Parcel by hand. writeToParcel and createFromParcel must
 * handle the fields in the same order, because a Parcel is read back in sequence without field
 * names.
 */
package com.welvitix.ui.root.main.list.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.DealOffer

data class MainListViewModel(
    val id: String,
    val systemName: String,
    val title: String,
    val city: City = City("0", ""),
    val dealCardMode: DealCardMode = DealCardMode.DEFAULT,
    val isFavoritesEnabled: Boolean = false,
    val deals: List<DealOffer> = emptyList()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(systemName)
            writeString(title)
            writeSerializable(city)
            writeString(dealCardMode.name)
            writeInt(if (isFavoritesEnabled) 1 else 0)
            // The count is written before the items so the reader knows how many to read. For
            // three deals, this writes 3 and then three serialized offers.
            writeInt(deals.size)
            deals.forEach { writeSerializable(it) }
        }
    }

    companion object CREATOR : Parcelable.Creator<MainListViewModel> {
        @Suppress("UNCHECKED_CAST")
		override fun createFromParcel(parcel: Parcel): MainListViewModel {
            return MainListViewModel(
                id = parcel.readString()!!,
                systemName = parcel.readString()!!,
                title = parcel.readString()!!,
                city = parcel.readSerializable() as City,
                dealCardMode = DealCardMode.valueOf(parcel.readString()!!),
                isFavoritesEnabled = parcel.readInt() != 0,
                deals = mutableListOf<Any?>().apply {
                    val count = parcel.readInt()
                    repeat(count) {
                        add(parcel.readSerializable())
                    }
                } as List<DealOffer>
            )
        }

        override fun newArray(size: Int): Array<MainListViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
