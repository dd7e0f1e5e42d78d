/*
 * Fragment screen described by class name and arguments; each instance takes the next value of a
 * shared counter, which is added to the screen key to give every instance a distinct back stack
 * name.
 */
package com.welvitix.core.navigation

import android.os.Bundle

import com.github.terrakok.cicerone.Screen

abstract class FragmentScreen(

) : Screen {
    companion object {
        private var fragmentInstances = 0
    }

    private val fragmentIndex = fragmentInstances++

    open val arguments: Bundle
        get() = Bundle()

    override val screenKey: String
        get() = super.screenKey + "_" + fragmentIndex

    inline fun <reified T : Any> className(): String = T::class.java.name

    abstract val fragmentClassName: String
}
