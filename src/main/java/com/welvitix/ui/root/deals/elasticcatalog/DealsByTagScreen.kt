package com.welvitix.ui.root.deals.elasticcatalog

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.common.model.offers.Tag
import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.FragmentScreen

/**
 * Contains the [FragmentScreen] object to open the deals list by selected [Tag].
 */
data class DealsByTagScreen(private val tag: Tag) : FragmentScreen() {

    override val fragmentClassName: String get() = ElasticCatalogDealsFragment::class.java.name

    /**
     * The fragment reads these values back by the keys "screen" and "tag", so renaming a key here
     * breaks the lookup on the other side.
     */
    override val arguments: Bundle get() = bundleOf(
        "screen" to Screen.DEALS,
        "tag" to tag
    )
}
