/*
 * Wraps an optional list of DealPrice and parcels it as a null flag, a count, then each price in
 * order.
 */
package com.welvitix.common.model.offers

import android.os.Parcel
import android.os.Parcelable

data class DealPrices(
    val prices: List<DealPrice>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        prices?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { price -> price.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<DealPrices> {

        override fun createFromParcel(parcel: Parcel): DealPrices {
            val prices = if (parcel.readInt() == 0) null else {
                // Reads the size before the elements; MutableList calls the initializer once per
                // index, so a size of 3 consumes three consecutive DealPrice records.
                MutableList(parcel.readInt()) { DealPrice.CREATOR.createFromParcel(parcel) }
            }
            return DealPrices(prices)
        }

        override fun newArray(size: Int): Array<DealPrices?> = arrayOfNulls(size)
    }
}
