/*
 * Parcelable carrier for a filter string, a title and a target Screen. The three values are
 * written in this order and read back in the same order.
 */
package com.welvitix.ui.root.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.welvitix.common.model.root.Screen

data class PushFilterData(
    val filter: String,
    val title: String,
    val screen: Screen
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filter)
        dest.writeString(title)
        dest.writeString(screen.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PushFilterData> {
        override fun createFromParcel(parcel: Parcel): PushFilterData =
            PushFilterData(parcel.readString()!!, parcel.readString()!!, Screen.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<PushFilterData?> = arrayOfNulls(size)
    }
}
