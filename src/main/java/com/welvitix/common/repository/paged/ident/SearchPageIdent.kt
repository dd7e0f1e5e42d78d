/*
 * Numbers pages from 1 and sends page and per_page; first and next keep pageSize, so every page in
 * a sequence requests the same count.
 */
package com.welvitix.common.repository.paged.ident

class SearchPageIdent(val page: Int = 1, private val pageSize: Int) : PageIdent {

    override val first: SearchPageIdent get() = SearchPageIdent(1, pageSize)
    override val next: SearchPageIdent get() = SearchPageIdent(this.page + 1, pageSize)

    /**
     * Example: page 2 with pageSize 20 gives page=2 and per_page=20.
     */
    override val searchParams: List<String> get() = listOf(
        "page=$page",
        "per_page=$pageSize"
    )

    /**
     * Other identifier types compare as 0, so ordering holds only between SearchPageIdent values.
     */
    override fun compareTo(other: PageIdent): Int {
        return if (other !is SearchPageIdent) 0
        else page - other.page
    }

    /**
     * Only page is compared, and hashCode matches that, so pageSize is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SearchPageIdent) return false

        return (page == other.page)
    }

    override fun hashCode(): Int {
        return page.hashCode()
    }

    override fun toString(): String {
        return "${super.toString()} $page"
    }
}
