/*
 * Serializable amenity record; icon and previewSmall default to null when omitted.
 */
package com.welvitix.common.model.hotels

import java.io.Serializable

data class Amenity(
    val id: String,
    val title: String,
    val icon: String? = null,
    val previewSmall: String? = null
) : Serializable
