/*
 * Turns a deal selection (a filter, a category or a geo banner) into a titled, paged list of deal
 * offers for a tab screen. loadSelection may first write the selection's sortId as the user's
 * sort. It then zips the user state, sort, favorite ids and gender, and asks the paged repository
 * whether every earlier page can be restored, loading either all saved pages or just the first
 * one. Each repository path calls setup with the city, coordinates, filter, sort and user data
 * right before the page call. The favorite ids cached during loadSelection are later used by
 * loadNextPage to mark liked deals.
 */
package com.welvitix.common.usecase.selection

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.model.Batch
import com.welvitix.common.model.Optional
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.selection.Selection
import com.welvitix.common.model.selection.Selection.ByCategory
import com.welvitix.common.model.selection.Selection.ByFilter
import com.welvitix.common.model.selection.Selection.ByGeo
import com.welvitix.common.model.selection.SelectionDataModel
import com.welvitix.common.model.user.Gender
import com.welvitix.common.model.user.User
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.repository.paged.SelectionPagedRepository
import com.welvitix.common.usecase.basemain.BaseTabPresenterUseCase
import com.welvitix.common.usecase.dealslist.DealsListUseCases
import com.welvitix.common.usecase.favorites.FavoriteDealsIds
import com.welvitix.common.usecase.favorites.FavoritesUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.sort.SortUseCases
import com.welvitix.common.usecase.user.UserUseCase

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SelectionUseCases @Inject constructor(
    private val abTesting: ABTesting,
    private val userUseCase: UserUseCase,
    private val userDataRepository: UserDataRepository,
    private val favoritesUseCase: FavoritesUseCase,
    private val featureToggleUseCases: FeatureToggleUseCases,
    private val geoLocationService: GeoLocationService,
    private val locationRepository: LocationRepository,
    private val selectionPagedRepository: SelectionPagedRepository,
    private val sortUseCases: SortUseCases,
    private val dealsListUseCases: DealsListUseCases
) : BaseTabPresenterUseCase {

    /**
     * Written only inside loadSelectionInternal's zip. While it is null, makeLikedSomeDeals leaves
     * deals unmarked, so pages loaded before any selection load get no isILike flags.
     */
    private var favoritesIds: FavoriteDealsIds? = null

    fun loadSelection(selection: Selection): Single<SelectionDataModel> {
        if (selection.sortId == null) { // Если не у подборки (виджета) есть поле sort, то берём сортировку пользователя
            return loadSelectionInternal(selection)
        } else {                        // Если же есть, то используем её поле sort  как дефолтное значение, если пользователь не задал свою
            // A stored sort that is neither null nor empty always wins, and the selection's sortId
            // is then ignored.
            return sortUseCases.getSort()
                .flatMap { sort ->
                    if (sort.isNullOrEmpty()) {
                        // The load Single is built here, but andThen subscribes to it only after
                        // setSort completes.
                        sortUseCases.setSort(selection.sortId)
                            .andThen(loadSelectionInternal(selection))
                    } else {
                        loadSelectionInternal(selection)
                    }
                }
        }

    }

    fun loadNextPage(selection: Selection): Single<Batch<DealOffer>> {
        // A geo selection's deals all come from its banner in loadFirstPage, so a further page is
        // an empty batch with total 0.
        if (selection is ByGeo) {
            return Single.just(Batch(emptyList(), 0))
        }

        // For example, a category with id 12 gives {"categoryIds":[12]}. Any other selection kind
        // gets an empty filter.
        val filter = when (selection) {
            is ByFilter -> selection.filter
            is ByCategory -> getFilter(selection.category)
            else -> ""
        }

        // Waits for all four sources. An error from any of them, including location or city
        // lookup, fails the whole page.
        return Single.zip(
            getCityIdAndCoordinates(),
            sortUseCases.getSort(),
            userUseCase.getUserGender(),
            userUseCase.getUserOrNull(),
            { cityAndCoordinates, sortParams, gender, user ->
                LoadNextPageZipData(
                    cityAndCoordinates = cityAndCoordinates,
                    sortParams = sortParams,
                    gender = gender,
                    user = user
                )
            }
        ).flatMap { data: LoadNextPageZipData ->

            val cityData: Pair<String, Coordinates> = data.cityAndCoordinates
            val sortParams = data.sortParams
            val genderOptional = data.gender
            val user = data.user

            // Splits the stored sort string into the type and direction the repository expects.
            val (sortType, sortDirection) = sortUseCases.getSortTypeAndSortDirection(sortParams)


            // Setup runs again for every page with the current city, coordinates and sort, so a
            // sort or location change between pages reaches the repository before getNextPage.
            selectionPagedRepository.setup(
                id = user.value?.id,
                session = user.value?.session,
                cityId = cityData.first,
                filter = filter,
                isShowFreeCoupon = featureToggleUseCases.isShowFreeCoupons(),
                latitude = cityData.second.latitude,
                longitude = cityData.second.longitude,
                sortType = sortType,
                sortDirection = sortDirection,
                gender = genderOptional.value
            )

            selectionPagedRepository.getNextPage()
        }
            .map {
                // Flags the deals in place and passes the same batch through unchanged.
                makeLikedSomeDeals(it.data)
                it
            }


    }

    fun getDealCardMode(): DealCardMode = dealsListUseCases.getDealCardMode()

    fun setDealCardMode(dealCardMode: DealCardMode) {
        dealsListUseCases.saveDealCardMode(dealCardMode)
    }

    override fun isUserAuth(): Single<Boolean> {
        // A user counts as authorised exactly when the user record is not empty.
        return userUseCase.isUserEmpty().map { !it }
    }

    override fun toggleFavorites(dealOffer: DealOffer): Completable =
        favoritesUseCase.toggleFavorites(dealOffer)

    /**
     * The map uses the same category filter JSON as the deal list.
     */
    fun getFilterForMap(category: Category): String {
        return getFilter(category)
    }

    /**
     * Нужно убрать поле '"maxDistance":число' и запятую
     */
    fun getFilterForMap(filter: String): String {
        // The match needs a leading comma, so {"a":1,"maxDistance":500} becomes {"a":1}, while
        // maxDistance as the first key stays in the string.
        return filter.replace(Regex(",\"maxDistance\":\\d*"), "")
    }

    fun getLocation(): Maybe<Coordinates> =
        geoLocationService.getLocation()

    fun isSortEmpty(): Single<Boolean> {
        return sortUseCases.getSort().map { it.isNullOrEmpty() }
    }

    fun clearSort(): Completable {
        return sortUseCases.cleatSort()
    }

    private fun loadSelectionInternal(selection: Selection): Single<SelectionDataModel> {

        // These four Singles are only assembled here; zip subscribes to them together and emits
        // once all have succeeded.
        val userEmpty = userUseCase.isUserEmpty()
        val sort = sortUseCases.getSort()
        val favorites = favoritesUseCase.getFavoritesIdsWithEnabledFlag()
        val gender = userUseCase.getUserGender()


        return Single.zip(
            userEmpty,
            sort,
            favorites,
            gender
        ) { empty, sort, favorites, gender ->
            favoritesIds = favorites
            Triple(empty, sort, gender)
        }
            .flatMap { (userEmpty: Boolean, sort: String?, gender: Optional<Gender>) ->
                val (sortType, sortDirection) = sortUseCases.getSortTypeAndSortDirection(sort)

                // canRestoreAllLoadedPages itself calls setup with these same sort and gender
                // values, and the chosen loader then calls setup once more before fetching.
                val hasAllPages =
                    canRestoreAllLoadedPages(selection, sortType, sortDirection, gender.value)
                hasAllPages
                    .flatMap { hasAll: Boolean ->
                        if (hasAll) {
                            loadAllSavedPages(selection, sortType, sortDirection, gender.value)
                        } else {
                            loadFirstPage(selection, sortType, sortDirection, gender.value)
                        }
                    }
                    .map {
                        // Only the deals in this batch are marked, using favoritesIds as just
                        // refreshed by the zip above.
                        makeLikedSomeDeals(it.data)
                        // isSortChanged depends only on whether the selection carries a sortId,
                        // not on whether the user's sort was actually overwritten.
                        SelectionDataModel(
                            title = selection.title,
                            description = selection.description,
                            deals = it.data,
                            totalCount = it.totalCount,
                            isFavoritesEnabled = !userEmpty,
                            isSortChanged = selection.sortId != null
                        )
                    }
            }
    }

    /**
     * Deal ids are converted with toInt before lookup because the favorite ids are compared as
     * ints. A match only ever sets isILike to true; existing flags are never cleared.
     */
    private fun makeLikedSomeDeals(list: List<DealOffer>) {
        favoritesIds?.let { favorites ->
            list.forEach {
                val offer = it
                if (favorites.ids.contains(it.id.toInt())) {
                    offer.isILike = true
                }
            }
        }
    }

    private fun loadFirstPage(
        selection: Selection, sortType: String?, sortDirection: String?, userGender: Gender?
    ): Single<Batch<DealOffer>> {
        if (selection is ByGeo) {
            // No repository call is made here. The total equals the banner's deal count, so three
            // banner deals give a batch of three with total 3.
            return Single.just(Batch(selection.geoBanner.deals, selection.geoBanner.deals.size))
        }

        val filter = when (selection) {
            is ByFilter -> selection.filter
            is ByCategory -> getFilter(selection.category)
            else -> ""
        }


        val cityAndCoordinates = getCityIdAndCoordinates()
                // The user is optional; a missing user passes null id and session to setup.
                val user = userUseCase.getUserOrNull()

        return Single.zip(
            cityAndCoordinates,
            user,
            { cityAndCoordinates, user ->
                Pair(cityAndCoordinates, user)
            }
        ).flatMap { (cityData: Pair<String, Coordinates>, user: Optional<User>) ->
            selectionPagedRepository.setup(
                id = user.value?.id,
                session = user.value?.session,
                cityId = cityData.first,
                filter = filter,
                isShowFreeCoupon = featureToggleUseCases.isShowFreeCoupons(),
                latitude = cityData.second.latitude,
                longitude = cityData.second.longitude,
                sortType = sortType,
                sortDirection = sortDirection,
                gender = userGender
            )

            // The batch comes from whatever state setup has just configured.
            selectionPagedRepository.getFirstPage()
        }
    }

    private fun loadAllSavedPages(
        selection: Selection, sortType: String?, sortDirection: String?, userGender: Gender?
    ): Single<Batch<DealOffer>> {
        if (selection is ByGeo) {
            // Same banner shortcut as loadFirstPage. canRestoreAllLoadedPages returns false for
            // geo, so loadSelection never reaches this branch for geo selections.
            return Single.just(Batch(selection.geoBanner.deals, selection.geoBanner.deals.size))
        }

        val filter: String = when (selection) {
            is ByFilter -> selection.filter
            is ByCategory -> getFilter(selection.category)
            else -> ""
        }

        val cityAndCoordinates = getCityIdAndCoordinates()
                val user = userUseCase.getUserOrNull()

        return Single.zip(
            cityAndCoordinates,
            user,
            { cityAndCoords, user ->
                Pair(cityAndCoords, user)
            }
        ).flatMap { (cityData: Pair<String, Coordinates>, user: Optional<User>) ->
            selectionPagedRepository.setup(
                id = user.value?.id,
                session = user.value?.session,
                cityId = cityData.first,
                filter = filter,
                isShowFreeCoupon = featureToggleUseCases.isShowFreeCoupons(),
                latitude = cityData.second.latitude,
                longitude = cityData.second.longitude,
                sortType = sortType,
                sortDirection = sortDirection,
                gender = userGender
            )

            // This returns every page the repository holds for the configured parameters;
            // canRestoreAllSavedPages decided beforehand that this is allowed.
            selectionPagedRepository.getAllSavedPages()
        }
    }

    /**
     * Нужно определить можно восстановить состояние или нет
     */
    private fun canRestoreAllLoadedPages(
        selection: Selection, sortType: String?, sortDirection: String?, userGender: Gender?
    ): Single<Boolean> {
        // Geo selections are never restored, which sends them to loadFirstPage and its banner
        // deals.
        if (selection is ByGeo) {
            return Single.just(false)
        }

        val filter: String = when (selection) {
            is ByFilter -> selection.filter
            is ByCategory -> getFilter(selection.category)
            else -> ""
        }

        val cityAndCoordinates = getCityIdAndCoordinates()
                val user = userUseCase.getUserOrNull()

        return Single.zip(
            cityAndCoordinates,
            user,
            { cityAndCoordinates, user ->
                Pair(cityAndCoordinates, user)
            }
        ).map { (cityData: Pair<String, Coordinates>, user: Optional<User>) ->
            selectionPagedRepository.setup(
                id = user.value?.id,
                session = user.value?.session,
                cityId = cityData.first,
                filter = filter,
                isShowFreeCoupon = featureToggleUseCases.isShowFreeCoupons(),
                latitude = cityData.second.latitude,
                longitude = cityData.second.longitude,
                sortType = sortType,
                sortDirection = sortDirection,
                gender = userGender
            )

            // A plain map is enough because canRestoreAllSavedPages gives its answer directly
            // rather than as a Single.
            selectionPagedRepository.canRestoreAllSavedPages()
        }
    }

    private fun getCityIdAndCoordinates(): Single<Pair<String, Coordinates>> {

        // Uses the current city's id and prefers the device location. An empty Maybe turns into an
        // error in toSingle, so both "no location" and a failed lookup fall back to the city's own
        // coordinates.
        return locationRepository.getCurrentCity()
            .flatMap { city ->
                Single.zip(
                    Single.just(city.id),
                    geoLocationService.getLocation().toSingle().onErrorReturnItem(city.coordinates),
                    { cityId, coordinates -> cityId to coordinates }
                )
            }
            .observeOn(Schedulers.io())
    }

    /**
     * The category id is inserted unquoted into a one-element JSON array.
     */
    private fun getFilter(category: Category): String =
        """{"categoryIds":[${category.id}]}"""

    /**
     * Carries the four zipped results of loadNextPage together, because Kotlin has no built-in
     * four-element tuple.
     */
    data class LoadNextPageZipData(
        val cityAndCoordinates: Pair<String, Coordinates>,
        val sortParams: String?,
        val gender: Optional<Gender>,
        val user: Optional<User>
    )

}
