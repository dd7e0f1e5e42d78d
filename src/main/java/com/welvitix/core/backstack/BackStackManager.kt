/*
 * Keeps one BackStack per host name in a LinkedList whose front is the host used most recently.
 * Every lookup by host name, except in clearStack and backStackSize, moves that host's stack to
 * the front. A push creates the stack when it is missing, and a pop drops the stack as soon as it
 * is empty, so every listed stack holds at least one entry. The whole list is saved into and
 * restored from a Bundle through SavedState.
 */
package com.welvitix.core.backstack

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedList

class BackStackManager {

    private var backStacks = LinkedList<BackStack>()

    /**
     * Example: with stacks A, B, C from the front, pushing to C gives C, A, B, while pushing to a
     * new host D creates its stack at the front.
     */
    fun pushToStack(hostName: String, entry: BackStackEntry) = with(peekBackStackAndMoveToTop(hostName) ?: BackStack(hostName).also { backStacks.push(it) }) {
        push(entry)
    }

    fun popFromStack(hostName: String): BackStackEntry? = peekBackStackAndMoveToTop(hostName)?.popFrom()

    /**
     * Returns the new top of that host's stack, or null when the pop emptied the stack and removed
     * it.
     */
    fun popFromStackAndGetPeek(hostName: String): BackStackEntry? = peekBackStackAndMoveToTop(hostName)?.run {
        popFrom()
        peek()
    }

    fun peekFromStack(): BackStackEntry? = peekBackStack()?.peek()

    fun peekFromStack(hostName: String): BackStackEntry? = peekBackStackAndMoveToTop(hostName)?.peek()

    /**
     * Pops from the stack at the front, which belongs to the host touched last, and returns null
     * when no stacks remain.
     */
    fun popFromLastStack(): Pair<String, BackStackEntry>? {
        return peekBackStack()?.let { it.hostName to it.popFrom() }
    }

    fun clearStack(hostName: String): Boolean {
        val stack = getBackStack(hostName) ?: return false
        backStacks.remove(stack)
        return true
    }

    fun clearAllStacks() = backStacks.clear()

    fun backStackSize(hostName: String): Int = getBackStack(hostName)?.size() ?: 0

    fun rootBackStackSize() = backStacks.size

    /**
     * Removing an emptied stack stops peekFromStack and popFromLastStack from reaching an empty
     * stack, where pop would throw.
     */
    private fun BackStack.popFrom(): BackStackEntry {
        return pop().also {
            if (empty()) backStacks.remove(this)
        }
    }

    private fun peekBackStackAndMoveToTop(hostName: String): BackStack? {
        val backStackIndex = indexOfBackStack(hostName)
        if (backStackIndex == UNDEFINED_INDEX) return null
        val peekStack = backStacks[backStackIndex]
        // moving stack to top of the stacks
        if (backStackIndex != FIRST_INDEX) {
            backStacks.removeAt(backStackIndex)
            backStacks.push(peekStack)
        }
        return peekStack
    }

    /**
     * LinkedList.peek reads the first element, which is where push inserts, and returns null if
     * the list is empty.
     */
    private fun peekBackStack() = backStacks.peek()

    private fun getBackStack(hostName: String) = indexOfBackStack(hostName).takeIf { it != UNDEFINED_INDEX }?.let { backStacks[it] }

    private fun indexOfBackStack(hostName: String): Int {
        for (i in backStacks.indices) {
            if (backStacks[i].hostName == hostName) return i
        }
        return UNDEFINED_INDEX
    }

    fun onSaveInstanceState(outState: Bundle) = outState.putParcelable(STATE_BACK_STACK_MANAGER, saveState())

    fun onRestoreInstanceState(savedInstanceState: Bundle) = restoreState(savedInstanceState.getParcelable(STATE_BACK_STACK_MANAGER))

    private fun saveState(): Parcelable = SavedState(backStacks)

    /**
     * Appends the restored stacks after any stacks already held and keeps their saved
     * front-to-back order; it ignores a missing key or a value of another type.
     */
    private fun restoreState(state: Parcelable?) { if (state is SavedState) backStacks.addAll(state.backStacks) }

    class SavedState(val backStacks: List<BackStack>) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) { with(dest) {
            // Writes the count first and then each stack with its class name, and createFromParcel
            // reads them back in the same order.
            writeInt(backStacks.size)
            backStacks.forEach {
                writeParcelable(it, flags)
            }
        } }

        class Creator : Parcelable.Creator<SavedState> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SavedState {
                val size = parcel.readInt()
                return SavedState(ArrayList<BackStack?>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable(SavedState::class.java.classLoader))
                    }
                } as List<BackStack>)
            }

            override fun newArray(i: Int): Array<SavedState?> = arrayOfNulls(i)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = Creator()
        }
    }

    companion object {
        private const val STATE_BACK_STACK_MANAGER = "back_stack_manager"
        private const val UNDEFINED_INDEX = -1
        private const val FIRST_INDEX = 0
    }
}
