/*
 * Hotel data plus the state of one hotel list: the start index, saved list bytes and selected
 * filters are plain getters and setters, while filter data, counters, hotel pages and deal lookups
 * return a Single. getCounters and the map query take the same SelectedHotelFilters type that
 * saveSelectedFilters stores, and the map query takes them in place of a category id. Hotel pages
 * use offset and limit.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.Batch
import com.welvitix.common.model.MapCoordinates
import com.welvitix.common.model.Optional
import com.welvitix.common.model.hotels.Hotel
import com.welvitix.common.model.hotels.HotelCountersData
import com.welvitix.common.model.hotels.HotelFiltersData
import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.common.model.offers.DealOffer

import io.reactivex.Single

import kotlin.Pair

interface HotelsRepository {

    fun getStartIndexForCategory(): Int
    fun setStartIndexForCategory(startIndex: Int)

    fun getHotelsListState(): ByteArray?
    fun saveHotelsListState(bytes: ByteArray)

    fun getSelectedFilters(): SelectedHotelFilters
    fun saveSelectedFilters(selectedHotelFilters: SelectedHotelFilters)
    fun getHotelFiltersData(): Single<HotelFiltersData>
    fun getCounters(filters: SelectedHotelFilters): Single<HotelCountersData>
    fun getHotels(cityId: String, offset: Int, limit: Int): Single<@JvmSuppressWildcards Batch<Hotel>>

    /**
     * Same lookup as getHotelByDeal, but the Hotel comes inside Optional, and an RxJava 2 Single
     * cannot emit null, so the bare variant has no null result.
     */
    fun getHotelWrapperByDeal(dealOfferId: String): Single<@JvmSuppressWildcards Optional<Hotel>>

    fun getHotelByDeal(dealOfferId: String): Single<Hotel>

    fun getDealOfferByCoordinates(userId: String,
                                  session: String,
                                  cityId: String,
                                  selectedHotelFilters: SelectedHotelFilters,
                                  mapCoordinates: MapCoordinates,
                                  dealsQuantityToLoad: Int): Single<@JvmSuppressWildcards Pair<Boolean, List<DealOffer>>>
}
