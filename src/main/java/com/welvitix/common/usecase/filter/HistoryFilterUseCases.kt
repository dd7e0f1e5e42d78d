/*
 * Handles whole stored filters per screen key in FilterRepository, including the temp slot used
 * while a filter is edited. The copy operations createTempFilters, applyTempFilters and
 * duplicateFilters read a source key, write to a target and turn any read or write error into
 * plain completion. Callers therefore never see a failure, and the target keeps its old content
 * when the source cannot be read.
 */
package com.welvitix.common.usecase.filter

import com.welvitix.common.model.filters.Filter
import com.welvitix.common.repository.FilterRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class HistoryFilterUseCases @Inject constructor(
    private val filterRepository: FilterRepository
) : BaseFilterUseCases(
    filterRepository
) {

    fun getFilter(screen: String): Single<Filter> {
        return loadFilter(screen)
    }

    fun getFilter(screen: String, categorySlug: String?): Single<Filter> {
        return loadFilter(screen)
    }

    val tempFilter: Single<Filter>
        get() = loadFilter(TEMP_SCREEN_NAME)

    fun clearFilters(screen: String): Completable {
        return filterRepository.clearAllData(screen)
    }

    fun clearTempFilters(): Completable {
        return filterRepository.clearAllData(TEMP_SCREEN_NAME)
    }

    fun clearAllFilters(): Completable {
        return filterRepository.clearAllDataForAllScreens()
    }

    // Any stored filter counts as non-empty; a failed read counts as empty
    fun isFiltersEmpty(screen: String): Single<Boolean> {
        return filterRepository.getData(screen)
            .map { filter -> false }
            .onErrorReturnItem(true)
    }

    /**
     * Yields true when nothing is stored or when the stored filter has only a category id, as
     * Filter.allFieldsIsNullExceptCategoryId decides.
     */
    fun isFilterEmptyExceptCategoryId(screen: String): Single<Boolean> {
        return filterRepository.getData(screen)
            .map { it.allFieldsIsNullExceptCategoryId() }
            .onErrorReturnItem(true)
    }

    /**
     * If the screen has no stored filter, the earlier temp content stays in place;
     * resetTempFilters before this gives a clean slot.
     */
    fun createTempFilters(screen: String): Completable {
        return filterRepository.getData(screen)
            .flatMapCompletable { filter ->
                filterRepository.setData(
                    TEMP_SCREEN_NAME,
                    filter
                )
            }
            .onErrorResumeNext { Completable.complete() }
    }

    fun resetTempFilters(): Completable {
        return filterRepository.clearAllData(TEMP_SCREEN_NAME)
    }

    /**
     * The temp slot is cleared before the screen key is written, so once the read succeeds the
     * temp copy is gone even if the later setData fails.
     */
    fun applyTempFilters(screen: String): Completable {
        return filterRepository.getData(TEMP_SCREEN_NAME)
            .flatMapCompletable { filter ->
                filterRepository.clearAllData(TEMP_SCREEN_NAME).andThen(
                    filterRepository.setData(
                        screen, filter
                    )
                )
            }
            .onErrorResumeNext { Completable.complete() }
    }

    fun duplicateFilters(fromScreen: String, toScreen: String): Completable {
        return filterRepository.getData(fromScreen)
            .flatMapCompletable { filter -> filterRepository.setData(toScreen, filter) }
            .onErrorResumeNext { Completable.complete() }
    }
}
