/*
 * Describes the navigation target for the tours-and-hotels deal list: it names TravelDealFragment
 * as the fragment to create and passes the screen type, the optional category and the category
 * path in its argument bundle.
 */
package com.welvitix.ui.root.deals

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.FragmentScreen

data class TravelDealsScreen(
    private val category: Category? = null,
    private val categoryPath: String? = null
) : FragmentScreen() {

    override val fragmentClassName: String get() = TravelDealFragment::class.java.name

    override val arguments: Bundle get() = bundleOf(
        "screen" to Screen.TOURS_AND_HOTELS,
        "category" to category,
        "category_path" to categoryPath)
}
