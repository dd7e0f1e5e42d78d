/*
 * Models three kinds of selection as a sealed hierarchy, each a Serializable data class with a
 * title and image, built from a category, a filter string or a geo banner.
 */
package com.welvitix.common.model.selection

import com.welvitix.common.model.category.Category
import com.welvitix.common.model.geobanner.GeoBanner

import java.io.Serializable

sealed class Selection: Serializable {
    open val title = ""
    open val description = ""
    open val image = ""
    /**
     * Only ByFilter overrides this, so the other variants always report null; ByGeo also keeps the
     * empty base description.
     */
    open val sortId: String? = null

    data class ByCategory(
        override val title: String,
        override val description: String = "",
        override val image: String = DEFAULT_IMAGE_LINK,
        val category: Category
    ): Selection()

    data class ByFilter(
        override val title: String,
        override val description: String = "",
        override val image: String = DEFAULT_IMAGE_LINK,
        val filter: String,
        override val sortId: String? = null
    ): Selection()

    data class ByGeo(
        override val title: String,
        override val image: String = DEFAULT_IMAGE_LINK,
        val geoBanner: GeoBanner
    ): Selection()

    companion object {
        // Image used when no image is given
        const val DEFAULT_IMAGE_LINK = "https://st.shop.example/img/banners/banner.png"
    }
}
