/*
 * Loads pages of items through getPage and keeps a saved next-page ident, so later calls continue
 * where the previous one stopped. Each operation comes in two forms, plain and BySlug, which do
 * the same work against separate cursors. The cursor moves only when a loaded page has data.
 * getAllSavedPages reloads every page from the first up to the cursor and joins them in page
 * order. hasAllPagesInCache checks whether cached URLs cover that same range.
 */
package com.welvitix.common.repository.paged

import com.welvitix.common.model.Batch
import com.welvitix.common.repository.paged.ident.PageIdent

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * P must support next, first, searchParams and ordering with <; the results of next and first are
 * cast back to P.
 */
abstract class AbstractPagedRepository<T, P : PageIdent> : PagedRepository<T, P> {

    override fun getNextPage(): Single<Batch<T>> {
        // Single.just takes a value computed at once, so the cursor is read when getNextPage is
        // called, not when the Single is subscribed.
        return Single.just(getNextPageIdent())
                .flatMap { pageIdent ->
                    getPage(pageIdent).flatMap { batch ->
                        if (batch.data.isNotEmpty()) {
                            // Only a non-empty page advances the cursor, so after an empty page a
                            // repeat call asks for that same page again instead of skipping past
                            // it.
                            saveNextPageIdent(pageIdent.next as P)
                        }
                        Single.just(batch)
                    }
                }
    }

    override fun getNextPageBySlug(): Single<Batch<T>> {
        // Same flow as getNextPage but on the BySlug cursor, so the two cursors move
        // independently.
        return Single.just(getNextPageIdentBySlug())
                .flatMap { pageIdent ->
                    getPage(pageIdent).flatMap { batch ->
                        if (batch.data.isNotEmpty()) {
                            saveNextPageIdentBySlug(pageIdent.next as P)
                        }
                        Single.just(batch)
                    }
                }
    }

    override fun getFirstPage(): Single<Batch<T>> {
        // Ignores the saved cursor; a non-empty first page overwrites it with the second page,
        // dropping any earlier progress.
        val firstPageIdent = getFirstPageIdent()
        return getPage(firstPageIdent)
                .flatMap { batch ->
                    if (batch.data.isNotEmpty()) {
                        saveNextPageIdent(firstPageIdent.next as P)
                    }
                    Single.just(batch)
                }
    }

    override fun getFirstPageBySlug(): Single<Batch<T>> {
        // BySlug counterpart of getFirstPage, resetting only the BySlug cursor.
        val firstPageIdent = getFirstPageIdentBySlug()
        return getPage(firstPageIdent)
                .flatMap { batch ->
                    if (batch.data.isNotEmpty()) {
                        saveNextPageIdentBySlug(firstPageIdent.next as P)
                    }
                    Single.just(batch)
                }
    }

    override fun canRestoreAllSavedPages(): Boolean {
        // Checks the range getAllSavedPages would request: every page before the saved cursor.
        val nextPageIdent = getNextPageIdent()
        return hasAllPagesInCache(nextPageIdent)
    }

    override fun canRestoreAllSavedPagesBySlug(): Boolean {
        val nextPageIdent = getNextPageIdentBySlug()
        return hasAllPagesInCache(nextPageIdent)
    }

    override fun getAllSavedPages(): Single<Batch<T>> {
        // Emits every page ident before the next one to load, or just the first page if nothing was loaded yet
        return Observable.create<P> { subscriber ->
            var firstPageIdent = getFirstPageIdent()
            val nextPageIdent = getNextPageIdent()
            // Example: with the first page and a cursor two pages later, the loop emits the first
            // and second pages; a cursor still equal to the first ident emits first.first once.
            if (firstPageIdent != nextPageIdent) {
                while (firstPageIdent < nextPageIdent) {
                    subscriber.onNext(firstPageIdent)
                    firstPageIdent = firstPageIdent.next as P
                }
            } else {
                subscriber.onNext(firstPageIdent.first as P)
            }
            subscriber.onComplete()
        }
                .flatMap { page -> getPage(page).subscribeOn(Schedulers.io()).toObservable().map { page to it} }
                .toList()
                .flatMap {
                    // The total comes from whichever response sits first in the collected list; an
                    // empty list gives 0.
                    val total = if (it.isNotEmpty()) it.first().second.totalCount else 0
                    // Sorted pages have their data appended into one list, so items keep page
                    // order in the combined Batch.
                    Single.just(Batch(it
                            .sortedBy { it.first }
                            .fold(mutableListOf<T>(), { acc, (_, pagedResponse) -> acc.apply { addAll(pagedResponse.data) } }), total
                    ))
                }
    }

    override fun getAllSavedPagesBySlug(): Single<Batch<T>> {
        // BySlug counterpart of getAllSavedPages, walking from the BySlug first ident to the
        // BySlug cursor.
        return Observable.create<P> { subscriber ->
            var firstPageIdent = getFirstPageIdentBySlug()
            val nextPageIdent = getNextPageIdentBySlug()
            if (firstPageIdent != nextPageIdent) {
                while (firstPageIdent < nextPageIdent) {
                    subscriber.onNext(firstPageIdent)
                    firstPageIdent = firstPageIdent.next as P
                }
            } else {
                subscriber.onNext(firstPageIdent.first as P)
            }
            subscriber.onComplete()
        }
                .flatMap { page -> getPage(page).subscribeOn(Schedulers.io()).toObservable().map { page to it} }
                .toList()
                .flatMap {
                    val total = if (it.isNotEmpty()) it.first().second.totalCount else 0
                    Single.just(Batch(it
                            .sortedBy { it.first }
                            .fold(mutableListOf<T>(), { acc, (_, pagedResponse) -> acc.apply { addAll(pagedResponse.data) } }), total
                    ))
                }
    }

    /**
     * Walks idents forward from maxPage.first, and each must match some cached URL. Example: with
     * maxPage the third page, the first and second pages must match, and the check on the second
     * page's next returns true. When maxPage is itself the first page, one match is enough. A page
     * with no match, or an empty URL list, gives false.
     */
    internal fun hasAllPagesInCache(maxPage: P): Boolean {
        val cachedUrls = getCachedUrls()
        var pageIdent = maxPage.first as P
        while (cachedUrls.isNotEmpty()) {
            var pageFound = false
            for (url in cachedUrls) {
                if (isPagedUrlExist(pageIdent, url)) {
                    pageFound = true
                    break
                }
            }
            if (!pageFound) {
                break
            } else {
                if (maxPage == maxPage.first) {
                    return true
                }
                if (pageIdent.next == maxPage) {
                    return true
                }
                pageIdent = pageIdent.next as P
            }
        }
        return false
    }

    internal fun isPagedUrlExist(pageIdent: P, url: String): Boolean {
        // A URL matches only if it contains, as substrings, every repository search param, every
        // param of this page and the method name.
        val allSearchParams = getSearchParams() + pageIdent.searchParams + getMethodName()
        if (allSearchParams.isEmpty()) {
            return true
        }
        for (param in allSearchParams) {
            if (!url.contains(param)) {
                return false
            }
        }
        return true
    }

    /**
     * URLs already held in cache, which hasAllPagesInCache matches against page idents.
     */
    abstract fun getCachedUrls(): List<String>
}
