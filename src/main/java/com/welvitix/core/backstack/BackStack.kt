/*
 * Keeps an ordered stack of back-stack entries for one named host and lets it travel through a
 * Parcel for saved state. Entries are written bottom to top by index and pushed back in that same
 * order when read, so the top entry is still on top after the round trip.
 */
package com.welvitix.core.backstack

import android.os.Parcel
import android.os.Parcelable
import java.util.Stack

class BackStack(val hostName: String) : Parcelable {
    private val entriesStack = Stack<BackStackEntry>()

    /**
     * A null host name in the parcel becomes an empty string.
     */
    private constructor(parcel: Parcel) : this(parcel.readString().orEmpty()) {
        val size = parcel.readInt()
        for (i in 0 until size) {
            val entry = BackStackEntry.CREATOR.createFromParcel(parcel)
            entriesStack.push(entry)
        }
    }

    fun push(entry: BackStackEntry) {
        entriesStack.push(entry)
    }

    /**
     * Throws EmptyStackException when the stack has no entries, whereas peek returns null in that
     * case.
     */
    fun pop(): BackStackEntry = entriesStack.pop()

    fun empty(): Boolean = entriesStack.empty()

    fun peek(): BackStackEntry? = if (!empty()) entriesStack.peek() else null

    fun size(): Int = entriesStack.size

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(hostName)
        val size = entriesStack.size
        writeInt(size)
        for (i in 0 until size) {
            entriesStack[i].writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BackStack> {
        override fun createFromParcel(parcel: Parcel) = BackStack(parcel)

        override fun newArray(size: Int): Array<BackStack?> = arrayOfNulls(size)
    }
}
