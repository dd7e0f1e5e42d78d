/*
 * Read-only contract for a category node with an icon and nested child items.
 */
package com.welvitix.common.model.category

interface CategoryItem {
    val id: String
    val name: String
    val amount: Int
    val icon: String
    val subCategories: List<CategoryItem>
    val isTopLevelCategory: Boolean
}
