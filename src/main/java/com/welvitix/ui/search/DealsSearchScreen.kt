package com.welvitix.ui.search

import androidx.core.os.bundleOf
import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.FragmentScreen

/**
 * Query defaults to empty; category id and slug may be null and are put in the bundle as given.
 */
class DealsSearchScreen(
    private val tabScreen: Screen,
    private val query: String = "",
    private val categoryId: String?,
    private val categorySlug: String?
) : FragmentScreen() {
    override fun getFragmentClassName() = DealsSearchFragment::class.java.name

    override fun getArguments() = bundleOf(
        DealsSearchComponent.QUERY to query,
        DealsSearchComponent.CATEGORY_ID to categoryId,
        DealsSearchComponent.CATEGORY_SLUG to categorySlug,
        "current_screen" to tabScreen
    )
}
