/*
 * Describes one priced option of a deal and writes it to an Android Parcel field by field in
 * declaration order. Booleans become 1 or 0 ints, and the nullable validDate gets a presence flag.
 * createFromParcel reads the fields back in exactly the same order, so any field change must be
 * made in both places.
 */
package com.welvitix.common.model.offers

import android.os.Parcel
import android.os.Parcelable

data class DealPrice(
    val id: String,
    val title: String,
    val originalPrice: Int,
    val discount: Int,
    val discountedPrice: Int,
    val isOverdue: Boolean,
    val validDate: Long?,
    val countPurchases: Int,
    val isBooking: Boolean,
    val isBlocked: Boolean,
    val maxCoupone: Int,
    val qnt: Int,
    val isActiveElement: Boolean,
    val isMirCashbackParticipant: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeInt(originalPrice)
        dest.writeInt(discount)
        dest.writeInt(discountedPrice)
        // Booleans are stored as ints, and reading treats any nonzero value as true.
        dest.writeInt(if (isOverdue) 1 else 0)
        // Presence flag followed by the value
        if (validDate == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(validDate)
        }
        dest.writeInt(countPurchases)
        dest.writeInt(if (isBooking) 1 else 0)
        dest.writeInt(if (isBlocked) 1 else 0)
        dest.writeInt(maxCoupone)
        dest.writeInt(qnt)
        dest.writeInt(if (isActiveElement) 1 else 0)
        dest.writeInt(if (isMirCashbackParticipant) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DealPrice> {

        /**
         * Kotlin evaluates arguments left to right, which matches the write order; a zero flag
         * yields a null validDate without reading a long.
         */
        override fun createFromParcel(parcel: Parcel) = DealPrice(parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(),
                parcel.readInt() != 0, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<DealPrice?> = arrayOfNulls(size)
    }
}
