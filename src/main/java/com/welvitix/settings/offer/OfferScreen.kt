package com.welvitix.settings.offer

import com.welvitix.core.navigation.FragmentScreen

/**
 * The router creates the fragment from its class name, so the fragment needs a no-argument
 * constructor.
 */
class OfferScreen : FragmentScreen() {
    override fun getFragmentClassName(): String {
        return OfferFragment::class.java.name
    }
}
