/*
 * Order and price details passed as a Parcelable; writeToParcel and createFromParcel must use the
 * same field order, since Parcel values carry no names.
 */
package com.welvitix.common.model.offers

import android.os.Parcel
import android.os.Parcelable

data class TicketWebViewParams(
    val ticketOrderId: Int,
    val extOrderId: Int,
    val sumPrice: Double,
    val priceId: Int,
    val quantity: Int,
    val price: Price? = null,
    val isOnlyDiscount: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(ticketOrderId)
            writeInt(extOrderId)
            writeDouble(sumPrice)
            writeInt(priceId)
            writeInt(quantity)
            // Price goes through Java serialization, so it must be Serializable; a null price is
            // written and read back as null.
            writeSerializable(price)
            // The flag is stored as an int, 1 or 0, and any nonzero value reads back as true.
            writeInt(if (isOnlyDiscount) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TicketWebViewParams> {
        override fun createFromParcel(dest: Parcel): TicketWebViewParams {
            with(dest) {
                return TicketWebViewParams(
                    readInt(),
                    readInt(),
                    readDouble(),
                    readInt(),
                    readInt(),
                    readSerializable() as Price?,
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<TicketWebViewParams?> {
            return arrayOfNulls(size)
        }

    }

}
