/*
 * Navigation entry that resolves to the profile fragment through its class name.
 */
package com.welvitix.ui.root.profile

import com.welvitix.core.navigation.FragmentScreen

class ProfileScreen : FragmentScreen() {
    override val fragmentClassName: String
        get() = ProfileFragment::class.java.name
}
