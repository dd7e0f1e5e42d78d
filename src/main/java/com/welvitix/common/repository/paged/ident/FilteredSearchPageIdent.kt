/*
 * Numbers pages from 1 and sends page and per_page; first restarts at page 1 and next adds one,
 * and both keep the same pageSize.
 */
package com.welvitix.common.repository.paged.ident

class FilteredSearchPageIdent(val page: Int = 1, private val pageSize: Int) : PageIdent {
    /**
     * Example: page 3 with pageSize 15 gives page=3 and per_page=15.
     */
    override val searchParams: List<String>
        get() = listOf(
            "page=$page",
            "per_page=$pageSize"
        )

    override val first: FilteredSearchPageIdent get() = FilteredSearchPageIdent(1, pageSize)
    override val next: FilteredSearchPageIdent get() = FilteredSearchPageIdent(page + 1, pageSize)

    /**
     * Other identifier types compare as 0; within this type ordering follows the page difference.
     */
    override fun compareTo(other: PageIdent): Int {
        return if (other !is FilteredSearchPageIdent) 0
        else page - other.page
    }

    /**
     * Equality and hashCode use only page, so identifiers that differ only in pageSize are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FilteredSearchPageIdent) return false

        return (page == other.page)
    }

    override fun hashCode(): Int {
        return page.hashCode()
    }

    override fun toString(): String {
        return "${super.toString()} $page"
    }
}
