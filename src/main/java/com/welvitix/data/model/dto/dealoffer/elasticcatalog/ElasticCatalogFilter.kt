/*
 * One catalog filter: a required operator, with value and field left null when omitted.
 */
package com.welvitix.data.model.dto.dealoffer.elasticcatalog

import com.google.gson.annotations.SerializedName

data class ElasticCatalogFilter(
    @SerializedName("operator")
    val operator: String,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("field")
    val field: String? = null,
)
