/*
 * Carries paging details that Gson reads from JSON keys of the same names.
 */
package com.welvitix.data.model.dto

import com.google.gson.annotations.SerializedName

data class PaginationDTO(
	@SerializedName("currentPage") val currentPage: Int,
	@SerializedName("pageSize") val pageSize: Int,
	@SerializedName("totalCount") val totalCount: Int,
	@SerializedName("pageCount") val pageCount: Int
)
