/*
 * Loads banners for the current city and keeps those that fit a screen. Every public method starts
 * from the current city's id. The area-based methods fetch banners and all product categories in
 * parallel, keep banners whose area matches or that target the screen's current category, and then
 * sort them by listOrder. Bottom banners and the lookup by id go to the repository with just the
 * city id and no filtering.
 */
package com.welvitix.common.usecase.banners

import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.banner.BannerArea
import com.welvitix.common.model.root.Screen
import com.welvitix.common.repository.BannersRepository
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.usecase.categories.CategoriesUseCase
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BannersUseCases @Inject constructor(
    private val bannersRepository: BannersRepository,
    private val locationRepository: LocationRepository,
    private val categoriesUseCase: CategoriesUseCase
) {
    /**
     * Only the deals, tours and cashback screens map to a banner area here. Any other screen gets
     * an empty list without touching the repositories.
     */
    fun getBanners(screen: Screen): Single<List<Banner>> {
        return when (screen) {
            Screen.DEALS -> getServicesBanners()
            Screen.TOURS_AND_HOTELS -> getToursBanners()
            Screen.CASHBACK -> getCashbackBanners()
            else -> Single.just(emptyList())
        }
    }

    /**
     * Each call returns a new Single, so every subscription reloads the city and banners.
     */
    fun getToursBanners(): Single<List<Banner>> = getBannersByArea(BannerArea.TRAVEL, Screen.TOURS_AND_HOTELS)

    fun getServicesBanners(): Single<List<Banner>> = getBannersByArea(BannerArea.SERVICES, Screen.DEALS)

    fun getCashbackBanners(): Single<List<Banner>> = getBannersByArea(BannerArea.CASHBACK, Screen.CASHBACK)

    fun getMainScreenBanners(): Single<List<Banner>> = getBannersByArea(BannerArea.MAIN, Screen.MAIN)

    fun getBottomBanners(lat: Float, lng: Float): Single<List<Banner>> {
        return cityIdSingle().flatMap { cityId: String -> bannersRepository.getBottomBanners(cityId, lat, lng) }
    }

    /**
     * Searches the whole city list with no area filter. The first banner with a matching id is
     * emitted, and when none matches the Maybe completes empty.
     */
    fun getBannerById(bannerId: String): Maybe<Banner> {
        return cityIdSingle()
            .flatMap { cityId -> bannersRepository.getBanners(cityId) }
            .flatMapMaybe { banners ->
                val banner = banners.firstOrNull { it.id == bannerId }
                if (banner != null) Maybe.just(banner) else Maybe.empty()
            }
    }

    private fun getBannersByArea(area: BannerArea, screen: Screen): Single<List<Banner>> {
        return cityIdSingle()
            .flatMap { cityId ->
                Single.zip(
                    bannersRepository.getBanners(cityId).subscribeOn(Schedulers.io()),
                    categoriesUseCase.getAllProductCategories(false).subscribeOn(Schedulers.io())
                ) { banners: List<Banner>, categories ->
                    val currentCategoryOrSubCategory = categoriesUseCase.getCurrentCategoryOrSubCategory(screen)
                    banners.filter {
                        // A sub-category banner is kept only when the screen's current category
                        // equals its areaCategoryId or lies beneath it in the loaded categories.
                        // Its area is not compared with the requested one.
                        if (it.area == BannerArea.SUB_CATEGORY) {
                            categoriesUseCase.isCurrentCategoryEqualsToOrChildOfCategory(
                                it.areaCategoryId,
                                currentCategoryOrSubCategory,
                                categories
                            )
                        } else {
                            it.area == BannerArea.EVERY_WHERE || it.area == area
                        }
                    }
                }
            }
            // order by listOrder; on ties, EVERY_WHERE banners go after the others
            .map { banners -> banners.sortedWith { o1, o2 ->
                val delta = o1.listOrder - o2.listOrder

                // At equal listOrder, an EVERY_WHERE banner against a SERVICES banner returns 1,
                // so SERVICES comes first. Pairs of the same kind return 0, and since sortedWith
                // is stable they keep the repository's order.
                if (delta == 0) {
                    if (o1.area == BannerArea.EVERY_WHERE && o2.area == BannerArea.EVERY_WHERE) {
                        return@sortedWith 0
                    } else if (o1.area == BannerArea.EVERY_WHERE) {
                        return@sortedWith 1
                    } else if (o2.area == BannerArea.EVERY_WHERE) {
                        return@sortedWith -1
                    } else {
                        return@sortedWith 0
                    }
                }

                // A negative difference puts the lower listOrder first: for listOrder 1 against 3,
                // the result is -2.
                delta
            } }
    }

    /**
     * Every banner request builds on this id, so an error while getting the current city fails the
     * whole chain.
     */
    private fun cityIdSingle(): Single<String> {
        return locationRepository.getCurrentCity().map { it.id }
    }
}
