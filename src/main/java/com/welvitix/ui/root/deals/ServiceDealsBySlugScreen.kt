/*
 * Navigation target that opens ServiceDealFragment with arguments naming the DEALS screen and a
 * category slug.
 */
package com.welvitix.ui.root.deals

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.FragmentScreen

data class ServiceDealsBySlugScreen(private val categorySlug: String? = null) : FragmentScreen() {
    override val fragmentClassName: String get() = ServiceDealFragment::class.java.getName()

    /**
     * The getter builds a new Bundle on every read. A null slug is still stored under its key.
     */
    override val arguments: Bundle get() = bundleOf(kotlin.Pair("screen", Screen.DEALS),
        kotlin.Pair("category_slug", categorySlug))
}
