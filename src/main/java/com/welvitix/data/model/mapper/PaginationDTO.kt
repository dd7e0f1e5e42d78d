/*
 * Copies the four paging counters of a PaginationDTO into the common Pagination by name, without
 * checking or recomputing them.
 */
package com.welvitix.data.model.mapper

import com.welvitix.common.model.Pagination
import com.welvitix.data.model.dto.PaginationDTO

internal fun PaginationDTO.toPagination(): Pagination = Pagination(
    currentPage = currentPage,
    pageSize = pageSize,
    totalCount = totalCount,
    pageCount = pageCount
)
