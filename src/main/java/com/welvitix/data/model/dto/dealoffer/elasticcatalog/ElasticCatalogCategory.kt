/*
 * Describes a catalog category as five string fields, each read by Gson from the JSON key of the
 * same name.
 */
package com.welvitix.data.model.dto.dealoffer.elasticcatalog

import com.google.gson.annotations.SerializedName

data class ElasticCatalogCategory(
    @SerializedName("popular")
    val popular: String,
    @SerializedName("site")
    val site: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("mainPage")
    val mainPage: String,
    @SerializedName("slug")
    val slug: String,
)
