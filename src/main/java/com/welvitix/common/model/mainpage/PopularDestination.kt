/*
 * Pairs a category with an optional image URL for a Destinations section.
 */
package com.welvitix.common.model.mainpage

import com.welvitix.common.model.category.Category

class PopularDestination(val category: Category, val imageUrl: String? = null)
