/*
 * Navigation target that opens FavoritesFragment and passes whether to show a back button under
 * "show_back_button", which is false by default.
 */
package com.welvitix.ui.favorites

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.core.navigation.FragmentScreen

class FavoritesScreen(
    private val withBackButton: Boolean = false
) : FragmentScreen() {

    override val fragmentClassName: String get() = FavoritesFragment::class.java.name

    override val arguments: Bundle get() =
        bundleOf("show_back_button" to withBackButton)
}
