/*
 * Implements the hotels repository by fetching hotels, filters, counters and map deals through
 * HotelsApi, passing each response through composeResponse or composeResponseBody and turning DTOs
 * into models with HotelsDTOToModelMapper. List scroll state and a category start index go
 * straight to HotelsCache. Selected filters are held only in memory, so saveSelectedFilters must
 * run before getHotels or getSelectedFilters, since both read the lateinit field.
 */
package com.welvitix.data.repository.hotels

import com.welvitix.common.model.Batch
import com.welvitix.common.model.MapCoordinates
import com.welvitix.common.model.Optional
import com.welvitix.common.model.hotels.Hotel
import com.welvitix.common.model.hotels.HotelCountersData
import com.welvitix.common.model.hotels.HotelFiltersData
import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.repository.HotelsRepository
import com.welvitix.data.model.mapper.HotelsDTOToModelMapper
import com.welvitix.data.model.mapper.dealoffer.toDealOffer
import com.welvitix.data.net.api.HotelsApi
import com.welvitix.data.storage.hotels.HotelsCache
import com.welvitix.data.utils.composeResponse
import com.welvitix.data.utils.composeResponseBody

import io.reactivex.Single

class HotelsRepositoryImpl(
    private val hotelsApi: HotelsApi,
    private val toModelMapper: HotelsDTOToModelMapper,
    private val cache: HotelsCache,
) : HotelsRepository {

    /**
     * Set only by saveSelectedFilters, and reading it earlier throws
     * UninitializedPropertyAccessException; getCounters and getDealOfferByCoordinates don't read
     * it and use the filters passed to them.
     */
    private lateinit var selectedHotelFilters: SelectedHotelFilters

    override fun getHotelsListState(): ByteArray? = cache.getRecyclerViewDy()

    override fun saveHotelsListState(bytes: ByteArray) {
        cache.saveRecyclerViewState(bytes)
    }

    override fun setStartIndexForCategory(startIndex: Int) {
        cache.setStartIndex(startIndex)
    }

    override fun getStartIndexForCategory(): Int = cache.getStartIndex()

    /**
     * Makes the same request as getHotelByDeal, but wraps the mapped hotel in Optional instead of
     * emitting it directly.
     */
    override fun getHotelWrapperByDeal(dealOfferId: String): Single<Optional<Hotel>> {
        return hotelsApi
            .getHotelByDealId(dealOfferId)
            .composeResponse()
            .map { Optional(toModelMapper.transformHotel(it.hotel)) }
    }

    override fun getHotelByDeal(dealOfferId: String): Single<Hotel> {
        return hotelsApi
            .getHotelByDealId(dealOfferId)
            .composeResponse()
            .map { toModelMapper.transformHotel(it.hotel) }
    }

    override fun getHotels(
        cityId: String,
        offset: Int,
        limit: Int,
    ): Single<Batch<Hotel>> {
        // Filters come from the stored selection, so a call to saveSelectedFilters changes the
        // query of the next page request.
        return hotelsApi
            .getHotels(offset, limit, cityId, selectedHotelFilters.getParamsMap())
            .composeResponse()
            .map { resultHotels ->
                val transformedList = toModelMapper.transformHotels(resultHotels)
                // The second value is the item count of the raw response, not of transformedList;
                // for example, a page of 20 DTOs gives 20 here.
                return@map Batch(transformedList, resultHotels.items.size)
            }
    }

    override fun getHotelFiltersData(): Single<HotelFiltersData> {
        return hotelsApi
            .getHotelFiltersData()
            .composeResponse()
            .map { toModelMapper.transformHotelFiltersData(it) }
    }

    override fun saveSelectedFilters(selectedHotelFilters: SelectedHotelFilters) {
        this.selectedHotelFilters = selectedHotelFilters
    }

    override fun getSelectedFilters(): SelectedHotelFilters {
        return selectedHotelFilters
    }

    override fun getCounters(filters: SelectedHotelFilters): Single<HotelCountersData> {
        return hotelsApi
            .getCounters(filters.getParamsMap())
            .composeResponse()
            .map { toModelMapper.transformHotelCountersData(it) }
    }

    override fun getDealOfferByCoordinates(
        userId: String,
        session: String,
        cityId: String,
        selectedHotelFilters: SelectedHotelFilters,
        mapCoordinates: MapCoordinates,
        dealsQuantityToLoad: Int,
    ): Single<Pair<Boolean, List<DealOffer>>> {
        // Each corner coordinate is sent as its toString text. The result pairs
        // hasDealsOutsideRegion with the mapped deals, and a null deals list becomes an empty
        // list.
        return hotelsApi
            .getHotelsInMap(
                dealsQuantityToLoad,
                cityId,
                mapCoordinates.leftBottomLat.toString(),
                mapCoordinates.leftBottomLng.toString(),
                mapCoordinates.rightTopLat.toString(),
                mapCoordinates.rightTopLng.toString(),
                selectedHotelFilters.getParamsMap()
            )
            .composeResponseBody()
            .map { mapDeals ->
                mapDeals.hasDealsOutsideRegion to
                        (mapDeals.deals?.map { it.toDealOffer() }.orEmpty())
            }
    }
}
