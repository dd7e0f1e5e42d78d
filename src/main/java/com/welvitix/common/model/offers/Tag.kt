/*
 * A tag's id, title and path, Serializable for writing as one object.
 */
package com.welvitix.common.model.offers

import java.io.Serializable

data class Tag(
    val id: Int,
    val title: String,
    val path: String
) : Serializable
