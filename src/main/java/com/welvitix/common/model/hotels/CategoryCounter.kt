/*
 * Pairs a category id with a hotel count; data-class equality compares both fields.
 */
package com.welvitix.common.model.hotels

import java.io.Serializable

data class CategoryCounter(
    val categoryId: String,
    val hotelsCount: Int
) : Serializable
