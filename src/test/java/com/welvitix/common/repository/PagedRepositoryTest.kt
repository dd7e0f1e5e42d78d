/*
 * Exercises AbstractPagedRepository through Items, a subclass that serves 45 integers from memory.
 * The tests check how first and next pages move the saved cursor, how getAllSavedPages rebuilds
 * everything loaded so far, and how canRestoreAllSavedPages matches cached URLs. Items keeps both
 * cursors and the cached URLs in public fields, so tests read and set them directly. Last, the
 * page idents' step, first page and comparison are checked.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.Batch
import com.welvitix.common.repository.paged.AbstractPagedRepository
import com.welvitix.common.repository.paged.ident.ApiV1PageIdent
import com.welvitix.common.repository.paged.ident.DealsPageIdent
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Paging: the cursors move only on pages with data, saved pages come back in order, the cache check. */
@RunWith(RobolectricTestRunner::class)
class PagedRepositoryTest {

    /** 45 items served 20 a page by start index; the cursors kept in fields. */
    private class Items : AbstractPagedRepository<Int, ApiV1PageIdent>() {
        /**
         * 45 items make pages 0–19, 20–39 and a short last page 40–44.
         */
        val all = (0 until 45).toList()
        /**
         * The plain and slug cursors are separate fields, and both start at start index 0.
         */
        var next = ApiV1PageIdent()
        var nextBySlug = ApiV1PageIdent()
        val cached = mutableListOf<String>()
        override fun getMethodName() = "method=deals"
        override fun getSearchParams() = listOf("city=1")
        override fun getNextPageIdent() = next
        override fun getFirstPageIdent() = ApiV1PageIdent()
        override fun getNextPageIdentBySlug() = nextBySlug
        override fun getFirstPageIdentBySlug() = ApiV1PageIdent()
        override fun saveNextPageIdent(pageIdent: ApiV1PageIdent) { next = pageIdent }
        override fun saveNextPageIdentBySlug(pageIdent: ApiV1PageIdent) { nextBySlug = pageIdent }
        override fun getCachedUrls(): List<String> = cached
        /**
         * Each call slices from the cursor's start index, up to a page size, and always reports 45
         * as the total.
         */
        override fun getPage(pageIdent: ApiV1PageIdent): Single<Batch<Int>> = Single.fromCallable {
            Batch(all.drop(pageIdent.startIndex).take(ApiV1PageIdent.PAGE_SIZE), all.size)
        }
        /**
         * Builds the URL the cache check must find. The method and city parts come from
         * getMethodName and getSearchParams.
         */
        fun url(start: Int) = "http://h/api.php?method=deals&city=1&startindex=$start&quantity=20"
    }

    @Test
    fun cursorAdvancesOnlyOnPagesWithData() {
        val r = Items()
        assertEquals((0 until 20).toList(), r.getFirstPage().blockingGet().data)
        assertEquals(ApiV1PageIdent(20), r.next)
        assertEquals((20 until 40).toList(), r.getNextPage().blockingGet().data)
        assertEquals((40 until 45).toList(), r.getNextPage().blockingGet().data)
        // The cursor moves by a full page even when the page held only 5 items, so 40 becomes 60.
        assertEquals(ApiV1PageIdent(60), r.next)
        // Past the end: an empty page leaves the cursor where it is
        assertTrue(r.getNextPage().blockingGet().data.isEmpty())
        assertEquals(ApiV1PageIdent(60), r.next)
        // The slug cursor is separate
        assertEquals(ApiV1PageIdent(0), r.nextBySlug)
        r.getFirstPageBySlug().blockingGet()
        assertEquals(ApiV1PageIdent(20), r.nextBySlug)
        assertEquals(ApiV1PageIdent(60), r.next)
    }

    @Test
    fun savedPagesComeBackInOrderWithTotal() {
        val r = Items()
        // Nothing loaded yet: just the first page
        assertEquals(Batch((0 until 20).toList(), 45), r.getAllSavedPages().blockingGet())
        r.getFirstPage().blockingGet()
        r.getNextPage().blockingGet()
        r.getNextPage().blockingGet()
        // After three pages, all 45 items come back in order with the total.
        assertEquals(Batch(r.all, 45), r.getAllSavedPages().blockingGet())
    }

    @Test
    fun restoreNeedsEveryPageBeforeTheCursorInCache() {
        val r = Items()
        assertFalse(r.canRestoreAllSavedPages())
        r.next = ApiV1PageIdent(40)
        r.cached += r.url(0)
        assertFalse(r.canRestoreAllSavedPages())
        // A URL with a different city does not count, because the search params must match.
        r.cached += "http://h/api.php?method=deals&city=2&startindex=20&quantity=20"
        assertFalse(r.canRestoreAllSavedPages())
        r.cached += r.url(20)
        // With the cursor at 40, the pages at 0 and at 20 must both be cached.
        assertTrue(r.canRestoreAllSavedPages())
        // Only the first page loaded: finding it is enough
        r.next = ApiV1PageIdent(0)
        assertTrue(r.canRestoreAllSavedPages())
    }

    @Test
    fun pageIdentsStepAndCompare() {
        // next moves by the page size, 20 to 40, and writes startindex and quantity.
        assertEquals(listOf("startindex=40", "quantity=20"), ApiV1PageIdent(20).next.searchParams)
        assertTrue(ApiV1PageIdent(20) < ApiV1PageIdent(40))
        val deals = DealsPageIdent(3, 50)
        // DealsPageIdent counts pages from 1. next increases the page number and keeps the count.
        assertEquals(listOf("pagination[page]=4", "pagination[count]=50"), deals.next.searchParams)
        assertEquals(DealsPageIdent(1, 50), deals.first)
        // Equality compares the page number only, so page 3 of 50 equals page 3 of 10.
        assertEquals(DealsPageIdent(3, 10), deals)
        assertEquals(0, deals.compareTo(ApiV1PageIdent(0)))
    }
}
