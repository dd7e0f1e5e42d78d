/*
 * Paged catalog request for the main listing, with the same category, offset, limit and sort
 * fields as the general request.
 */
package com.welvitix.data.model.dto.dealoffer.elasticcatalog

import com.google.gson.annotations.SerializedName

/**
 * Filters are keyed groups of filter lists, and sort defaults to null so callers may leave it out.
 */
data class ElasticCatalogRequestForMain(
    @SerializedName("filters") val filters: Map<String, List<ElasticCatalogFilterForMain>>,
    @SerializedName("category") val category: ElasticCatalogCategory,
    @SerializedName("offset") val offset: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("sort") val sort: String? = null
)
