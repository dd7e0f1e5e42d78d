/*
 * Serializable category tree in which each node holds child categories of the same type.
 */
package com.welvitix.common.model.cashback

import java.io.Serializable

data class InternetCategory(
    val id: String,
    val name: String,
    val subCategories: List<InternetCategory>
) : Serializable
