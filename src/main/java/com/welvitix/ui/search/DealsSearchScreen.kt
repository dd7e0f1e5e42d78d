/*
 * Navigation target for the search fragment. Its arguments Bundle is rebuilt from the constructor
 * values on every read.
 */
package com.welvitix.ui.search

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.FragmentScreen

class DealsSearchScreen(
    private val tabScreen: Screen,
    private val query: String = "",
    private val categoryId: String?,
    private val categorySlug: String?
) : FragmentScreen() {
    override val fragmentClassName: String get() = DealsSearchFragment::class.java.name

    override val arguments: Bundle get() = bundleOf(
        DealsSearchComponent.QUERY to query,
        DealsSearchComponent.CATEGORY_ID to categoryId,
        DealsSearchComponent.CATEGORY_SLUG to categorySlug,
        "current_screen" to tabScreen
    )
}
