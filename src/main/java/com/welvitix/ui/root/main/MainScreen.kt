/*
 * Navigation screen entry that resolves to MainFragment by its class name.
 */
package com.welvitix.ui.root.main

import com.welvitix.core.navigation.FragmentScreen

class MainScreen : FragmentScreen() {
    override val fragmentClassName: String
        get() = MainFragment::class.java.name
}
