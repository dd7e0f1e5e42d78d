/*
 * Facade for a filter screen presenter that passes category, city, location and filter calls to
 * the injected use cases without logic of its own. Filter editing follows a temp-copy flow:
 * createFilters copies a screen's stored filter into the temp slot, the save methods change only
 * that slot, and applyFilters writes it back under the screen key. resetFilters and clearFilters
 * both drop the temp slot. The fromMap flag picks nameWithMapSuffix instead of name as the key, so
 * the map and list views of one screen keep separate filters.
 */
package com.welvitix.common.usecase.filter

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.filters.Filter
import com.welvitix.common.model.filters.Metro
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.root.nameWithMapSuffix
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.location.LocationUseCases

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class FilterPresenterUseCases @Inject constructor(
    private val categoriesUseCase: CategoriesUseCase,
    private val locationUseCases: LocationUseCases,
    private val geoLocationService: GeoLocationService,

    private val historyFilterUseCases: HistoryFilterUseCases,
    private val saveFilterUseCases: SaveFilterUseCases,
    private val loadFilterUseCases: LoadFilterUseCases
) {
    fun getCurrentCategory(screen: Screen): Category? {
        return categoriesUseCase.getCurrentCategory(screen)
    }

    fun getCurrentCategoryName(screen: Screen): String? {
        // Returns null when the current category is null, like getCurrentCategory, which passes null
        // through.
        return categoriesUseCase.getCurrentCategory(screen)?.name
    }

    fun setCurrentCategory(category: Category, screen: Screen) : Completable {
        return categoriesUseCase.setCurrentCategory(category, screen)
    }

    fun isCurrentCityMoscow(): Single<Boolean> = locationUseCases.isCurrentCityMoscow()

    fun getLocation() : Maybe<Coordinates> {
        return geoLocationService.getLocation()
    }

    /**
     * createFilters and applyFilters must get the same fromMap value, or the edited copy is
     * applied under a different key than the one it was read from.
     */
    fun createFilters(screen: Screen, fromMap: Boolean = false) : Completable {
        return historyFilterUseCases.createTempFilters(if (fromMap) screen.nameWithMapSuffix else screen.name)
    }

    fun resetFilters() : Completable {
        return historyFilterUseCases.resetTempFilters()
    }

    fun clearFilters() : Completable {
        return historyFilterUseCases.clearTempFilters()
    }

    fun applyFilters(screen: Screen, fromMap: Boolean = false) : Completable {
        return historyFilterUseCases.applyTempFilters(if (fromMap) screen.nameWithMapSuffix else screen.name)
    }

    /**
     * Reads the temp slot, which is the filter being edited; an empty Filter comes back when
     * nothing is stored there.
     */
    fun getFilter() : Single<Filter> {
        return historyFilterUseCases.tempFilter
    }

    /**
     * Always reads the plain screen.name key, never the map-suffixed one.
     */
    fun getFilter(screen: Screen): Single<Filter> {
        return historyFilterUseCases.getFilter(screen.name)
    }

    /**
     * Changes the temp slot only; the screen's own filter stays as it was until applyFilters runs.
     */
    fun saveCurrentCityFilter(isChecked: Boolean): Completable {
        return saveFilterUseCases.saveCurrentCityFilterToTemp(isChecked)
    }

    fun saveMinPriceFilter(minPrice: Int?): Completable {
        return saveFilterUseCases.saveMinPriceFilterToTemp(minPrice)
    }

    fun saveMaxPriceFilter(maxPrice: Int?): Completable {
        return saveFilterUseCases.saveMaxPriceFilterToTemp(maxPrice)
    }

    fun getCurrentSortTypeName(sortId: String?): Int {
        return loadFilterUseCases.getCurrentSortTypeName(sortId)
    }

    /**
     * Counts offers for the temp filter, so the number reflects edits that have not been applied
     * yet.
     */
    fun getDealOffersCount(lat: Float?, lng: Float?): Single<Int> {
        return loadFilterUseCases.getDealOffersCountByTempFilters(lat, lng)
    }

    fun getMetros(): Single<List<Metro>> {
        return loadFilterUseCases.getMetros(1)
    }


}
