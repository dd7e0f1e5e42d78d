/*
 * Navigation screen that opens ABTestingFragment by its class name.
 */
package com.welvitix.settings.abtesting

import com.welvitix.core.navigation.FragmentScreen

class ABTestingScreen : FragmentScreen() {
    override val fragmentClassName: String
        get() = ABTestingFragment::class.java.name
}
