/*
 * Numbers pages from 1 and encodes the page number and size as bracketed pagination parameters;
 * first and next keep the same pageSize, so every page in a sequence asks for the same count.
 */
package com.welvitix.common.repository.paged.ident

class DealsPageIdent(val page: Int = 1, private val pageSize: Int) : PageIdent {

    override val first: DealsPageIdent get() = DealsPageIdent(1, pageSize)
    override val next: DealsPageIdent get() = DealsPageIdent(this.page + 1, pageSize)

    /**
     * Example: page 2 with pageSize 10 gives pagination[page]=2 and pagination[count]=10.
     */
    override val searchParams: List<String> get() = listOf(
        "pagination[page]=$page",
        "pagination[count]=$pageSize"
    )

    override fun compareTo(other: PageIdent): Int {
        return if (other !is DealsPageIdent) 0
        else page - other.page
    }

    /**
     * Equality and hashCode look only at page, so two identifiers for the same page but with
     * different pageSize values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DealsPageIdent) return false

        return (page == other.page)
    }

    override fun hashCode(): Int {
        return page.hashCode()
    }

    override fun toString(): String {
        return "${super.toString()} $page"
    }
}
