/*
 * Numbers pages from 1 and sends page and per_page; first and next carry pageSize over, so every
 * page in a sequence asks for the same count.
 */
package com.welvitix.common.repository.paged.ident

class FavoritesPageIdent(val page: Int = 1, private val pageSize: Int) : PageIdent {
    /**
     * Example: page 1 with pageSize 20 gives page=1 and per_page=20, and next gives page=2.
     */
    override val searchParams: List<String>
        get() = listOf(
            "page=$page",
            "per_page=$pageSize"
        )

    override val first: FavoritesPageIdent get() = FavoritesPageIdent(1, pageSize)
    override val next: FavoritesPageIdent get() = FavoritesPageIdent(page + 1, pageSize)

    override fun compareTo(other: PageIdent): Int {
        return if (other !is FavoritesPageIdent) 0
        else page - other.page
    }

    /**
     * pageSize plays no part in equality or hashCode, so identifiers that differ only in size are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FavoritesPageIdent) return false

        return (page == other.page)
    }

    override fun hashCode(): Int {
        return page.hashCode()
    }

    /**
     * Appends the page number to the default Object representation.
     */
    override fun toString(): String {
        return "${super.toString()} $page"
    }
}
