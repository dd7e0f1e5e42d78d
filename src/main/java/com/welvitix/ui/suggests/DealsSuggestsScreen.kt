/*
 * Names the suggestions fragment as a navigation target and packs the constructor values into the
 * argument bundle. DealsSuggestsFragment reads them back by the same keys, with tabScreen stored
 * under "screen".
 */
package com.welvitix.ui.suggests

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.FragmentScreen

class DealsSuggestsScreen(
    private val tabScreen: Screen,
    private val query: String? = null,
    private val hint: String? = null,
    private val inSearch: Boolean = false
) : FragmentScreen() {
    override val fragmentClassName: String get() = DealsSuggestsFragment::class.java.name

    override val arguments: Bundle get() = bundleOf(
        "query" to query,
        "hint" to hint,
        "screen" to tabScreen,
        "in_search" to inSearch
    )
}
