/*
 * Groups the catalog filters in a list that is serialized under the key base.
 */
package com.welvitix.data.model.dto.dealoffer.elasticcatalog

import com.google.gson.annotations.SerializedName

data class ElasticCatalogFilters(
    @SerializedName("base")
    val base: List<ElasticCatalogFilter>,
)
