/*
 * Serializable category record that can nest child categories and carries display data such as
 * colors, icons and counts. Equality and hashing use only id and name. rootCategoryId and fromStub
 * stay mutable after construction.
 */
package com.welvitix.common.model.category

import java.io.Serializable
import java.util.Objects

data class Category(
    val id: String,
    val name: String = "",
    val type: String = "",
    val title: String = "",
    val url: String? = "",
    val systemName: String = "",
    val subCategories: List<Category> = listOf(),
    val imageUrl: String = "",
    val amount: Int = 0,
    val localCount: Int = 0,
    val firstColor: Int = 0,
    val secondColor: Int? = null,
    val mainIcon: String = "",
    val menuIcon: String = "",
    val mapIcon: String = "",
    val placeFirst: Boolean = false,
    val isTopLevelCategory: Boolean = false,

    var rootCategoryId: String? = null,

    var fromStub: Boolean = false
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Category) return false

        // Other fields are ignored, so two categories with id "5" and name "Food" but different
        // amounts are equal.
        return id == other.id && name == other.name
    }

    override fun hashCode(): Int {
        // Hashes the same two fields as equals, so equal categories share a hash code, and
        // changing the mutable vars never moves an entry in a hash set.
        return Objects.hash(id, name)
    }

    override fun toString(): String {
        // subCategories prints each child through its own toString, recursively.
        return "Category(id=$id, name=$name, type=$type, title=$title, url=$url, " +
            "systemName=$systemName, subCategories=$subCategories, imageUrl=$imageUrl, " +
            "amount=$amount, localCount=$localCount, firstColor=$firstColor, " +
            "secondColor=$secondColor, mainIcon=$mainIcon, menuIcon=$menuIcon, " +
            "mapIcon=$mapIcon, placeFirst=$placeFirst, isTopLevelCategory=$isTopLevelCategory, " +
            "rootCategoryId=$rootCategoryId, fromStub=$fromStub)"
    }
}
