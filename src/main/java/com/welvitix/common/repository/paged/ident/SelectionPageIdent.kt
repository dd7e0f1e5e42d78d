/*
 * Numbers pages from 1 and sends page and per_page; first restarts at page 1 and next adds one,
 * and both carry pageSize over unchanged.
 */
package com.welvitix.common.repository.paged.ident

class SelectionPageIdent(val page: Int = 1, private val pageSize: Int) : PageIdent {

    override val first: SelectionPageIdent get() = SelectionPageIdent(1, pageSize)
    override val next: SelectionPageIdent get() = SelectionPageIdent(this.page + 1, pageSize)

    /**
     * Example: page 4 with pageSize 10 gives page=4 and per_page=10.
     */
    override val searchParams: List<String> get() = listOf(
        "page=$page",
        "per_page=$pageSize"
    )

    /**
     * Identifiers of another type compare as 0; within this type the page difference is returned.
     */
    override fun compareTo(other: PageIdent): Int {
        return if (other !is SelectionPageIdent) 0
        else page - other.page
    }

    /**
     * Equality and hashCode use only page, so identifiers that differ only in pageSize are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SelectionPageIdent) return false

        return (page == other.page)
    }

    override fun hashCode(): Int {
        return page.hashCode()
    }

    override fun toString(): String {
        return "${super.toString()} $page"
    }
}
