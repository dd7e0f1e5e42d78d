/*
 * Category and subcategory ids and titles with optional display extras.
 */
package com.welvitix.common.model.suggest

data class SuggestCategory (
        val categoryId: String,
        val categoryTitle: String,
        val subCategoryId: String,
        val subCategoryTitle: String,
        val iconUrl: String? = null,
        val level: Int = 0
) {
        /**
         * This and color are body properties, so data-class equals, hashCode and copy ignore them.
         */
        var iconRes: Int = 0
        var color: Int = 0
}
