/*
 * Navigation target that opens ServiceDealFragment on the DEALS screen, with an optional category
 * and category path.
 */
package com.welvitix.ui.root.deals

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.FragmentScreen

data class ServiceDealsScreen(
    private val category: Category? = null,
    private val categoryPath: String? = null
) : FragmentScreen() {
    override val fragmentClassName: String get() = ServiceDealFragment::class.java.getName()

    /**
     * These keys are the ones ServiceDealFragment reads and then removes. bundleOf rejects a value
     * type it cannot store, so Category must be Bundle-compatible.
     */
    override val arguments: Bundle get() = bundleOf(kotlin.Pair("screen", Screen.DEALS),
        kotlin.Pair("category", category),
        kotlin.Pair("category_path", categoryPath))
}
