/*
 * Describes one back-stack screen by key, name and an optional argument Bundle, and writes and
 * reads those three fields in the same order so that an entry can be parcelled inside a BackStack.
 */
package com.welvitix.core.backstack

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class BackStackEntry(val key: String, val name: String, val args: Bundle? = null) : Parcelable {
    /**
     * Null strings come back as empty strings, and a null Bundle stays null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readBundle(BackStackEntry::class.java.classLoader)
    )

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(key)
        writeString(name)
        writeBundle(args)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BackStackEntry> {
        override fun createFromParcel(parcel: Parcel) = BackStackEntry(parcel)

        override fun newArray(size: Int): Array<BackStackEntry?> = arrayOfNulls(size)
    }
}
