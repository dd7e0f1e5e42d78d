/*
 * Navigation screen that opens SelectFeatureToggleFragment, identified by its fully qualified
 * class name.
 */
package com.welvitix.settings.featuretoggle

import com.welvitix.core.navigation.FragmentScreen

class SelectFeatureToggleScreen : FragmentScreen() {
    override val fragmentClassName: String get() = SelectFeatureToggleFragment::class.java.name
}
