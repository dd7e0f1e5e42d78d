/*
 * Paging metadata: the current page, the page size, the total number of items and the number of
 * pages.
 */
package com.welvitix.common.model

data class Pagination(
    val currentPage: Int,
    val pageSize: Int,
    val totalCount: Int,
    val pageCount: Int
)
