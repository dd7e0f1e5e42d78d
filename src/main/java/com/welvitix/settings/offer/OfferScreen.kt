/*
 * Navigation target that resolves to OfferFragment by its class name.
 */
package com.welvitix.settings.offer

import com.welvitix.core.navigation.FragmentScreen

class OfferScreen : FragmentScreen() {
    override val fragmentClassName: String
        get() = OfferFragment::class.java.name
}
