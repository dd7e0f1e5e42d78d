/*
 * Same shape as the catalog filter, with operator required and value and field optional, kept as a
 * distinct type.
 */
package com.welvitix.data.model.dto.dealoffer.elasticcatalog

import com.google.gson.annotations.SerializedName

data class ElasticCatalogFilterForMain(
    @SerializedName("operator")
    val operator: String,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("field")
    val field: String? = null,
)
