/*
 * Changes one field of a stored filter by read, change and write: each method loads the Filter for
 * a key through loadFilterAndThen, applies one Filter setter and stores the result with setFilter.
 * The ToTemp methods work on the TEMP_SCREEN_NAME slot, and the others take the screen key from
 * the caller. Because loadFilter falls back to an empty Filter, saving to a key with nothing
 * stored writes a filter that holds only that one field.
 */
package com.welvitix.common.usecase.filter

import com.welvitix.common.model.filters.Filter
import com.welvitix.common.model.filters.Metro
import com.welvitix.common.repository.FilterRepository

import io.reactivex.Completable

import javax.inject.Inject

class SaveFilterUseCases @Inject constructor(filterRepository: FilterRepository) :
    BaseFilterUseCases(filterRepository) {


    /**
     * Saves on one key must run one after another: each reads the stored filter before writing, so
     * two overlapping saves can start from the same copy, and the later write may keep only its
     * own change.
     */
    fun saveSortTypeToTemp(sortId: String?): Completable {
        return loadFilterAndThen(TEMP_SCREEN_NAME) { filter: Filter -> setFilter(TEMP_SCREEN_NAME, filter.setSortId(sortId)) }
    }

    fun saveCategoryFilterToTemp(categoryId: String): Completable {
        return loadFilterAndThen(TEMP_SCREEN_NAME) { filter: Filter ->
            setFilter(
                TEMP_SCREEN_NAME,
                filter.setCategoryId(categoryId)
            )
        }
    }

    fun saveMetroFilterToTemp(metros: List<Metro>): Completable {
        return loadFilterAndThen(TEMP_SCREEN_NAME) { filter: Filter ->
            setFilter(
                TEMP_SCREEN_NAME,
                filter.setMetros(metros)
            )
        }
    }

    fun saveCurrentCityFilterToTemp(isChecked: Boolean): Completable {
        return loadFilterAndThen(TEMP_SCREEN_NAME) { filter: Filter ->
            setFilter(
                TEMP_SCREEN_NAME,
                filter.setIsCurrentCityChecked(isChecked)
            )
        }
    }

    /**
     * A null minPrice is handed to setMinPrice as is, and so are the other nullable values in this
     * class.
     */
    fun saveMinPriceFilterToTemp(minPrice: Int?): Completable {
        return loadFilterAndThen(TEMP_SCREEN_NAME) { filter: Filter ->
            setFilter(
                TEMP_SCREEN_NAME,
                filter.setMinPrice(minPrice)
            )
        }
    }

    fun saveMaxPriceFilterToTemp(maxPrice: Int?): Completable {
        return loadFilterAndThen(TEMP_SCREEN_NAME) { filter: Filter ->
            setFilter(
                TEMP_SCREEN_NAME,
                filter.setMaxPrice(maxPrice)
            )
        }
    }

    /**
     * The screen-keyed forms write straight to the stored filter. A later applyTempFilters on the
     * same key replaces the whole stored filter with the temp copy, including any field saved
     * here.
     */
    fun saveSortType(screen: String, sortId: String?): Completable {
        return loadFilterAndThen(screen) { filter: Filter -> setFilter(screen, filter.setSortId(sortId)) }
    }

    /**
     * The category slug can be saved only under a caller-given key; there is no temp form of this
     * method.
     */
    fun saveSlug(screen: String, slug: String?): Completable {
        return loadFilterAndThen(screen) { filter: Filter -> setFilter(screen, filter.setCategorySlug(slug)) }
    }

    fun saveCategoryFilter(screen: String, categoryId: String): Completable {
        return loadFilterAndThen(screen) { filter: Filter -> setFilter(screen, filter.setCategoryId(categoryId)) }
    }

    fun saveMetroFilter(screen: String, metros: List<Metro>): Completable {
        return loadFilterAndThen(screen) { filter: Filter -> setFilter(screen, filter.setMetros(metros)) }
    }

    fun saveCurrentCityFilter(screen: String, isChecked: Boolean): Completable {
        return loadFilterAndThen(screen) { filter: Filter ->
            setFilter(
                screen,
                filter.setIsCurrentCityChecked(isChecked)
            )
        }
    }

    fun saveMinPriceFilter(screen: String, minPrice: Int?): Completable {
        return loadFilterAndThen(screen) { filter: Filter ->
            setFilter(
                screen,
                filter.setMinPrice(minPrice)
            )
        }
    }

    fun saveMaxPriceFilter(screen: String, maxPrice: Int?): Completable {
        return loadFilterAndThen(screen) { filter: Filter ->
            setFilter(
                screen,
                filter.setMaxPrice(maxPrice)
            )
        }
    }
}
