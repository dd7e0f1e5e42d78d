/*
 * Request body that Gson turns into JSON for a paged catalog query with filters and a category.
 */
package com.welvitix.data.model.dto.dealoffer.elasticcatalog

import com.google.gson.annotations.SerializedName

/**
 * Offset and limit pick the page window; sort may be null.
 */
data class ElasticCatalogRequest(
    @SerializedName("filters") val filters: ElasticCatalogFilters,
    @SerializedName("category") val category: ElasticCatalogCategory,
    @SerializedName("offset") val offset: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("sort") val sort: String?
)
