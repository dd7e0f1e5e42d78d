/*
 * Defines the paging contract: getPage loads one page for an ident, and the save methods store a
 * cursor. The plain and BySlug groups each have their own first and next idents and page loaders.
 */
package com.welvitix.common.repository.paged

import com.welvitix.common.model.Batch
import com.welvitix.common.repository.paged.ident.PageIdent

import io.reactivex.Single

interface PagedRepository<T, P : PageIdent> {
    /**
     * These two supply the substrings that a cached URL must contain to match a page in
     * AbstractPagedRepository.
     */
    fun getMethodName(): String
    fun getSearchParams(): List<String>
    fun getNextPageIdent(): P
    fun getFirstPageIdent(): P
    fun getNextPageIdentBySlug(): P
    fun getFirstPageIdentBySlug(): P

    fun getNextPage(): Single<Batch<T>>
    fun getFirstPage(): Single<Batch<T>>
    fun getNextPageBySlug(): Single<Batch<T>>
    fun getFirstPageBySlug(): Single<Batch<T>>
    fun canRestoreAllSavedPages(): Boolean
    fun canRestoreAllSavedPagesBySlug(): Boolean
    fun getAllSavedPages(): Single<Batch<T>>
    fun getAllSavedPagesBySlug(): Single<Batch<T>>

    fun getPage(pageIdent: P): Single<Batch<T>>

    fun saveNextPageIdent(pageIdent: P)
    fun saveNextPageIdentBySlug(pageIdent: P)
}
