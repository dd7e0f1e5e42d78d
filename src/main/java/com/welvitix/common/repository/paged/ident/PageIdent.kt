/*
 * Contract for page keys: their ordering, their request query parameters, and the first and next
 * pages.
 */
package com.welvitix.common.repository.paged.ident

interface PageIdent : Comparable<PageIdent> {

    override fun compareTo(other: PageIdent): Int

    val searchParams: List<String>

    val first: PageIdent

    val next: PageIdent
}
