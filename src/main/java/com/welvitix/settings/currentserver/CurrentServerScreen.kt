/*
 * Navigation screen that opens CurrentServerFragment, identified by its fully qualified class
 * name.
 */
package com.welvitix.settings.currentserver

import com.welvitix.core.navigation.FragmentScreen

class CurrentServerScreen : FragmentScreen() {
    override val fragmentClassName: String
        get() = CurrentServerFragment::class.java.name
}
