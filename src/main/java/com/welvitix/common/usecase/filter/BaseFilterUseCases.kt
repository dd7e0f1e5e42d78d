/*
 * Shared base for filter use cases that keep one Filter per screen key in FilterRepository. Reads
 * go through loadFilter, which never fails, and loadFilterAndThen chains a follow-up Completable
 * onto that read, so subclasses can read, change and write back in one stream.
 */
package com.welvitix.common.usecase.filter

import com.welvitix.common.model.filters.Filter
import com.welvitix.common.repository.FilterRepository

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single

open class BaseFilterUseCases(private val filterRepository: FilterRepository) {

    /**
     * Failures of the read are already absorbed by loadFilter, so only an error from the returned
     * CompletableSource reaches the caller.
     */
    protected fun loadFilterAndThen(screen: String, function: (Filter) -> CompletableSource): Completable {
        return loadFilter(screen).flatMapCompletable {
            function.invoke(it)
        }
    }

    protected fun setFilter(screen: String, filter: Filter): Completable {
        return filterRepository.setData(screen, filter)
    }

    // Falls back to an empty filter when nothing can be read for the screen
    protected fun loadFilter(screen: String): Single<Filter> {
        return filterRepository.getData(screen)
            .onErrorResumeNext { Single.just(Filter()) }
    }

    companion object {
        /**
         * Key of the scratch slot that subclasses use for a filter being edited.
         */
        const val TEMP_SCREEN_NAME = "TEMP"
    }

}
