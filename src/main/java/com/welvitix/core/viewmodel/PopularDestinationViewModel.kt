/*
 * Pairs a category with an optional image URL, which is null when omitted.
 */
package com.welvitix.core.viewmodel

data class PopularDestinationViewModel(
    val category: CategoryViewModel,
    val imageUrl: String? = null
)
