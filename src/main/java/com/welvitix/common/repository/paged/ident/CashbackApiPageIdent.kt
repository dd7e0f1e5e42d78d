/*
 * Numbers pages from 1 and sends only the page number, with no page-size parameter; next adds one
 * to the page.
 */
package com.welvitix.common.repository.paged.ident

class CashbackApiPageIdent(val page: Int) : PageIdent {

    override val searchParams: List<String> get() = listOf("page=$page")

    override val first: CashbackApiPageIdent
        get() = CashbackApiPageIdent(1)

    override val next: CashbackApiPageIdent
        get() = CashbackApiPageIdent(page + 1)

    /**
     * Other identifier types compare as 0; within this type the page difference is returned, so
     * page 3 against page 1 gives 2.
     */
    override fun compareTo(other: PageIdent): Int {
        return if (other !is CashbackApiPageIdent) 0
        else page - other.page
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashbackApiPageIdent) return false
        return page == other.page
    }

    override fun hashCode(): Int = page.hashCode()
}
