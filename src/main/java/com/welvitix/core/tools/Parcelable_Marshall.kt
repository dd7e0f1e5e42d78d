/*
 * Round-trips a Parcelable through a pooled Parcel. marshall writes the object and copies out the
 * raw bytes. unmarshall loads bytes into a fresh Parcel and rebuilds the object with the given
 * Creator. The JvmName wrappers let Java call both as plain static methods.
 */
package com.welvitix.core.tools

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable state to bytes and back, e.g. a list's scroll state kept by a presenter.
 */
fun Parcelable.marshall(): ByteArray {
    val parcel = Parcel.obtain()
    writeToParcel(parcel, 0)
    val bytes = parcel.marshall()
    parcel.recycle()
    return bytes
}

@JvmName("marshallParcelable")
fun marshall(parcelable: Parcelable): ByteArray = parcelable.marshall()

fun <T> ByteArray.unmarshall(creator: Parcelable.Creator<T>): T {
    val parcel = Parcel.obtain()
    parcel.unmarshall(this, 0, size)
    // Loading the bytes leaves the read position at the end, so it is rewound to 0 before the
    // Creator reads.
    parcel.setDataPosition(0)
    val result = creator.createFromParcel(parcel)
    parcel.recycle()
    return result
}

@JvmName("unmarshallBytes")
fun <T> unmarshall(bytes: ByteArray, creator: Parcelable.Creator<T>): T = bytes.unmarshall(creator)
