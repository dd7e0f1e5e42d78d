/*
 * Builds the data for the app's main screen and serves the smaller actions that screen triggers,
 * mostly by delegating to the injected use cases and repositories. loadData zips the current city,
 * favorite ids and optional gender, then loads categories and the backend's section list. It adds
 * local advent calendar and banner map sections, splits four-deal sections from the rest and loads
 * each through loadSection. It emits everything as one Flowable of MainData sorted by place.
 * Within one loadData call, four-deal results feed a shared Vector so that the our_hits grid can
 * skip deals already shown by earlier four-deal sections.
 */
package com.welvitix.common.usecase.main

import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.model.Optional
import com.welvitix.common.model.ab.ABVariants
import com.welvitix.common.model.adventcalendar.AdventCalendarDay
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.location.City
import com.welvitix.common.model.mainpage.MainData
import com.welvitix.common.model.mainpage.MainListModel
import com.welvitix.common.model.mainpage.MainSection
import com.welvitix.common.model.mainpage.MainSectionAction
import com.welvitix.common.model.mainpage.MainSectionContentDestination
import com.welvitix.common.model.mainpage.MainSectionData
import com.welvitix.common.model.mainpage.PopularDestination
import com.welvitix.common.model.mainpage.TopCategory
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.onboarding.OnBoarding
import com.welvitix.common.model.selection.Selection
import com.welvitix.common.model.user.Gender
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.repository.AdvertisingIdRepository
import com.welvitix.common.repository.CategoriesRepository
import com.welvitix.common.repository.DeviceDataRepository
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.repository.MainScreenRepository
import com.welvitix.common.rx.applyMeasurement
import com.welvitix.common.usecase.adventcalendar.AdventCalendarUseCases
import com.welvitix.common.usecase.banners.BannersUseCases
import com.welvitix.common.usecase.basemain.BaseTabPresenterUseCase
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.dealoffers.DealOffersUseCases
import com.welvitix.common.usecase.dealslist.DealsListUseCases
import com.welvitix.common.usecase.favorites.FavoriteDealsIds
import com.welvitix.common.usecase.favorites.FavoritesUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.onboarding.OnBoardingUseCase
import com.welvitix.common.usecase.push.PushUseCase
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.common.utils.isFrendiFlavor

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Vector

import javax.inject.Inject

class MainPresenterUseCases @Inject constructor(
    private val userUseCase: UserUseCase,
    private val bannersUseCases: BannersUseCases,
    private val locationUseCases: LocationUseCases,
    private val dealOffersUseCases: DealOffersUseCases,
    private val favoritesUseCase: FavoritesUseCase,
    private val dealsListUseCases: DealsListUseCases,
    private val pushUseCase: PushUseCase,
    private val featureToggleUseCases: FeatureToggleUseCases,
    private val adventCalendarUseCases: AdventCalendarUseCases,
    private val onBoardingUseCase: OnBoardingUseCase,
    private val categoriesRepository: CategoriesRepository,
    private val advertisingIdRepository: AdvertisingIdRepository,
    private val deviceDataRepository: DeviceDataRepository,
    private val mainScreenRepository: MainScreenRepository,
    private val httpCacheRepository: HttpCacheRepository,
    private val geoLocationService: GeoLocationService,
    private val abTesting: ABTesting
) : BaseTabPresenterUseCase {

    /**
     * System names are compared with MainSection.systemName to choose per-section behavior. The
     * calendar and banner map names also supply the hashCode used as those sections' id.
     */
    companion object {
        const val RECOMMENDATIONS_SYSTEM_NAME = "recommendations"
        const val OUR_HITS_SYSTEM_NAME = "our_hits"
        const val PROMO_CATEGORY_SYSTEM_NAME = "promo_category"

        const val BANNERS_SYSTEM_NAME = "top_banners"
        const val SELECTIONS_SYSTEM_NAME = "compilations"
        const val HOTEL_DESTINATIONS_SYSTEM_NAME = "direction_hotels"
        const val TOURS_DESTINATIONS_SYSTEM_NAME = "tours_category"
        const val CATEGORIES_SYSTEM_NAME = "categories_by_gb"
        const val POPULAR_TODAY_SYSTEM_NAME = "popular_today"
        const val POPULAR_HOTELS_SYSTEM_NAME = "popular_hotels"
        const val TOP_CATEGORY_SYSTEM_NAME = "category_deals"
        const val ADVENT_CALENDAR_SYSTEM_NAME = "advent_calendar"
        const val BANNER_MAP_SYSTEM_NAME = "banner_map"

        /**
         * A top-category section with fewer deals than this is dropped (loadTopCategorySection
         * returns null). Infinite deals pages request 40 items each.
         */
        const val DEAL_COUNT_ON_VERTICAL = 4
        const val PAGE_SIZE_IN_INFINITE_DEALS = 40

        /**
         * Keys read from or written into MainSection.params before they are passed to the deal
         * requests.
         */
        private const val CATEGORY_PARAM = "category"
        private const val CATEGORY_SLUG_PARAM = "categorySlug"
        private const val TYPE_PARAM = "type"
    }

    /**
     * Authorized means the user record is not empty, so the flag from isUserEmpty is inverted.
     */
    override fun isUserAuth() = userUseCase.isUserEmpty().map { !it }

    override fun toggleFavorites(dealOffer: DealOffer): Completable {
        return favoritesUseCase.toggleFavorites(dealOffer)
    }

    fun getDealCardMode(): DealCardMode = dealsListUseCases.getDealCardMode()

    fun saveDealCardMode(dealCardMode: DealCardMode) {
        dealsListUseCases.saveDealCardMode(dealCardMode)
    }

    fun getSelection(banner: Banner): Maybe<Selection> {
        return dealsListUseCases.getSelectionForBanner(banner)
    }

    fun getCurrentCity(): Single<City> = locationUseCases.getCurrentCity()

    /**
     * Zips the current city with the available cities, then lets the geolocation service decide
     * using the current city's id and that list.
     */
    fun isNeedToShowCityConfirmation(): Maybe<Pair<Boolean, City>> {
        return getCurrentCityWithAvailableCities()
            .flatMapMaybe { geoLocationService.isNeedToShowCityConfirmation(it.first.id, it.second) }
    }

    /**
     * mergeArray subscribes to both at once and completes only when both complete; an error from
     * either fails the whole Completable.
     */
    fun saveCurrentCityAndClearCachedDeals(city: City): Completable {
        return Completable.mergeArray(
            locationUseCases.saveCurrentCity(city),
            httpCacheRepository.clearCachedDeals()
        )
    }

    fun openCurrentAdventDay(): Single<AdventCalendarDay> = adventCalendarUseCases.openCurrentDay()

    fun openWelvitixDay(date: String) {
        adventCalendarUseCases.openWelvitixDay(date)
    }

    fun loadData(): Flowable<MainData> {
        // Each source is subscribed on the io scheduler, so zip runs the three loads in parallel
        // instead of one after another.
        val cityMaybe = locationUseCases.getCurrentCity().subscribeOn(Schedulers.io())
        val favoriteIdsSingle = loadFavoritesIds().subscribeOn(Schedulers.io())
        val genderSingle = loadUserGender().subscribeOn(Schedulers.io())

        return Single.zip(cityMaybe, favoriteIdsSingle, genderSingle) { city, ids, gender -> Triple(city, ids, gender) }
            .flatMap {
                val (city, ids, gender) = it
                categoriesRepository.getAllCategories(city.id).map { allCategories ->
                    // The Frendi flavor works only with the subcategories of category "2607"
                    val categories = if (isFrendiFlavor()) {
                        // If that category is absent, categories is empty, so top-category
                        // sections get a null url later on.
                        allCategories.firstOrNull { it.id == "2607" }?.subCategories ?: emptyList()
                    } else {
                        allCategories
                    }
                    LoadDataModel(city, ids, gender, categories)
                }
            }
            .flatMapPublisher {
                val (city, ids, gender, categories) = it
                // gender.value is null when loadUserGender skipped the lookup, so the section list
                // is then requested without a gender.
                mainScreenRepository.getMainPageSectionList(city.id, gender.value).flatMapPublisher {
                    val mainSections = it.toMutableList()
                    // The calendar is added only if the backend returned at least one section and
                    // the toggle is on; it gets place 0.
                    if (it.isNotEmpty() && featureToggleUseCases.isAdventCalendarEnabled()) {
                        mainSections.add(MainSection.AdventCalendar(ADVENT_CALENDAR_SYSTEM_NAME.hashCode(), 0, ADVENT_CALENDAR_SYSTEM_NAME, "Календарь подарков"))
                    }

                    if (abTesting.isBannerMapOnMainEnabled()) {
                        val code = BANNER_MAP_SYSTEM_NAME.hashCode()
                        // Variant A yields -1 and adds nothing. B and C place the map right after
                        // the hotel destinations or selections section; e.g. selections at place 3
                        // gives the map place 4. If the anchor section is missing, no map is
                        // added.
                        val place = when (abTesting.getBannerMapOnMainVariant()) {
                            ABVariants.BannerMapOnMain.A -> {
                                -1
                            }
                            ABVariants.BannerMapOnMain.B -> {
                                mainSections.firstOrNull { it.systemName == HOTEL_DESTINATIONS_SYSTEM_NAME }?.place ?: -1
                            }
                            ABVariants.BannerMapOnMain.C -> {
                                mainSections.firstOrNull { it.systemName == SELECTIONS_SYSTEM_NAME }?.place ?: -1
                            }
                        }
                        if (place != -1) {
                            mainSections.add(MainSection.BannerMap(code, place + 1, BANNER_MAP_SYSTEM_NAME, "Скидки рядом с\u00A0вами", "https://cdn.example/img/GeoBanner/Frame2.png"))
                        }
                    }

                    val fourDealsSections = mutableListOf<MainSection.FourDeals>()
                    val sections = mutableListOf<MainSection>()
                    // Collects every four-deal result except our_hits while the stream runs; its
                    // grids are subtracted from the our_hits list.
                    val fourDealsData = Vector<MainSectionData.FourDeals>()

                    mainSections.forEach {
                        if (it is MainSection.FourDeals) {
                            fourDealsSections.add(it)
                        } else {
                            sections.add(it)
                        }
                    }

                    // Emitted first so the screen gets the city and the favorites flag before any
                    // section arrives.
                    val beginningFlowable = Flowable.just(MainData.Base(city, ids.isFavoritesEnabled))

                    // concatEager subscribes to all four-deal loads at once but emits their
                    // results in list order, so the map below sees them in backend order. Only
                    // four-deal sections listed before our_hits have been added to fourDealsData
                    // when our_hits is handled.
                    val sortedMainDataSectionsFlowable = Single.concatEager(
                        fourDealsSections
                            .mapNotNull { section -> loadSection(section, city, ids, gender.value, categories) }
                    ).map { mainSectionData ->
                        if (mainSectionData is MainSectionData.FourDeals) {
                            when (mainSectionData.section.systemName) {
                                // For example, an our_hits list [a,b,c,d,e,f] with earlier grids
                                // holding b and d gives the grid [a,c,e,f]; take(4) keeps at most
                                // four deals.
                                OUR_HITS_SYSTEM_NAME -> mainSectionData.copy(newGrid = mainSectionData.list.minus(fourDealsData.flatMap { it.grid }).take(4))
                                else -> {
                                    fourDealsData.add(mainSectionData)
                                    mainSectionData
                                }
                            }
                        } else {
                            mainSectionData
                        }
                    }.flatMap { Flowable.just(MainData.Section(it)) }

                    // Non-four-deal sections load eagerly in the same way, each wrapped with
                    // applyMeasurement and labelled with the section. Sections whose loader
                    // returns null are dropped by mapNotNull.
                    val sectionsFlowable = Single.concatEager(
                        sections
                            .mapNotNull {
                                loadSection(it, city, ids, gender.value, categories)?.applyMeasurement("MainScreen", "loadSection(section=$it)")
                            }
                    ).flatMap { Flowable.just(MainData.Section(it)) }

                    // Flowable.sorted buffers every item until all three sources complete and only
                    // then emits them in ascending place. A failure that reaches this stream
                    // therefore ends it before anything is emitted.
                    Flowable.concatEager(
                        listOf(beginningFlowable, sortedMainDataSectionsFlowable, sectionsFlowable)
                    ).sorted { previous, next -> previous.place - next.place }
                }
            }
    }

    /**
     * Marks the given deals' favorite flags in place and pairs them with the current city and the
     * favorites-enabled flag.
     */
    fun loadListData(dealOfferList: List<DealOffer>): Single<MainListModel> {
        val cityMaybe = locationUseCases.getCurrentCity().subscribeOn(Schedulers.io())
        val favoriteIdsSingle = loadFavoritesIds().subscribeOn(Schedulers.io())

        return Single.zip(cityMaybe, favoriteIdsSingle) { city, ids -> MainListModel(city, ids.isFavoritesEnabled, setupDealsFavorites(dealOfferList, ids.ids)) }
    }

    /**
     * Unlike the first page loaded from loadSection, errors here are not turned into an empty
     * section and reach the caller.
     */
    fun loadNextPageOfInfiniteDeals(section: MainSection.InfiniteDeals, page: Int): Single<MainSectionData.InfiniteDeals> {
        return loadInfiniteDeals(section, page)
    }

    fun chatEnabled(): Boolean {
        return featureToggleUseCases.isChatEnabled()
    }

    /**
     * Returns null only on the top-category path, when that section cannot be shown. The whole
     * result is subscribed on the io scheduler.
     */
    internal fun loadSection(section: MainSection,
                             city: City,
                             favoritesIds: FavoriteDealsIds,
                             gender: Gender?,
                             categories: List<Category>): Single<out MainSectionData>? {
        return when (section) {
            is MainSection.Banners -> loadBannersSection(section)
            is MainSection.Selections -> loadSelectionsSection(section, city)
            is MainSection.Destinations -> {
                when(section.destinations) {
                    // The fixed ids are passed as the parent category whose subcategories become
                    // the destinations.
                    MainSectionContentDestination.TOURS -> loadDestinationSection(section, city.id, "718")
                    MainSectionContentDestination.HOTELS -> loadDestinationSection(section, city.id, "719")
                }
            }
            is MainSection.Categories -> loadCategoriesSection(section, city.id)
            is MainSection.FourDeals -> loadFourDealsSection(section, city.id, favoritesIds.ids, gender)
            is MainSection.TopCategory -> loadTopCategorySection(section, favoritesIds.ids, categories)
            is MainSection.InfiniteDeals -> loadInfiniteDeals(section, 1).onErrorReturn { MainSectionData.InfiniteDeals(section) }
            is MainSection.Header -> Single.just(MainSectionData.Header(section))
            is MainSection.BannerMap -> Single.just(MainSectionData.BannerMap(section))
            is MainSection.AdventCalendar -> loadAdventCalendar(section)
        }?.subscribeOn(Schedulers.io())
    }

    internal fun loadFavoritesIds() = favoritesUseCase.getFavoritesIdsWithEnabledFlag()

    /**
     * With the A/B gender dependency off, an empty Optional is returned, so later requests carry a
     * null gender.
     */
    internal fun loadUserGender(): Single<Optional<Gender>> {
        return if (abTesting.isGenderDependencyOn()) userUseCase.getUserGender()
        else Single.just(Optional(null))
    }

    /**
     * Failures become a Banners section without data, so one broken section does not end the main
     * screen stream. The destinations and categories loaders below do the same.
     */
    internal fun loadBannersSection(section: MainSection.Banners): Single<MainSectionData.Banners> {
        return bannersUseCases.getMainScreenBanners()
            .map { MainSectionData.Banners(section, it) }
            .onErrorReturn { MainSectionData.Banners(section) }
    }

    internal fun loadDestinationSection(section: MainSection.Destinations, cityId: String, categoryId: String): Single<MainSectionData.Destinations> {
        return categoriesRepository.getSubCategories(cityId, categoryId).map {
            MainSectionData.Destinations(section, it.map { PopularDestination(it, it.imageUrl) })
        }.onErrorReturn { MainSectionData.Destinations(section) }
    }

    internal fun loadCategoriesSection(section: MainSection.Categories, cityId: String): Single<MainSectionData.Categories> {
        return categoriesRepository.getAllCategoriesForMain(cityId).map {
            MainSectionData.Categories(section, it)
        }.onErrorReturn { MainSectionData.Categories(section) }
    }

    internal fun loadFourDealsSection(section: MainSection.FourDeals,
                                      cityId: String,
                                      favoriteIds: Set<Int>,
                                      gender: Gender?
    ): Single<MainSectionData.FourDeals> {
        return when (section.action) {
            MainSectionAction.SHOW_CATEGORY -> {
                // A missing or unsupported category param gives Empty at once, without any
                // repository call.
                val categoryId = toStringIdParam(section.params[CATEGORY_PARAM]) ?: return Single.just(MainSectionData.FourDeals.Empty(section))
                categoriesRepository.getAllCategories(cityId).flatMap { allCategories ->
                    val category = CategoriesUseCase.findCategoryById(categoryId, allCategories) ?: return@flatMap Single.just(MainSectionData.FourDeals.Empty(section))

                    val params = section.params.toMutableMap()
                    // The category slug is added to a copy of the params, so section.params itself
                    // is not changed; a null url becomes an empty string.
                    params[CATEGORY_SLUG_PARAM] = category.url ?: ""

                    // Anonymous users get an id- and session-free request; otherwise the stored
                    // user's id and session are sent.
                    userUseCase.isUserEmpty().flatMap {
                        if (it) mainScreenRepository.getDealOffers(null, null, cityId, params, gender)
                        else userUseCase.getUser().flatMap { user -> mainScreenRepository.getDealOffers(user.id, user.session, cityId, params, gender) }
                    }.map<MainSectionData.FourDeals> { deals -> MainSectionData.FourDeals.CategoryAction(section, section.systemName == POPULAR_HOTELS_SYSTEM_NAME, setupDealsFavorites(deals, favoriteIds), category) }
                        .onErrorReturn { MainSectionData.FourDeals.Empty(section) }
                }
            }
            MainSectionAction.SHOW_DEALS -> {
                val categoryId = toStringIdParam(section.params[CATEGORY_PARAM]) ?: return Single.just(MainSectionData.FourDeals.Empty(section))
                categoriesRepository.getAllCategories(cityId).flatMap { allCategories ->
                    val category = CategoriesUseCase.findCategoryById(categoryId, allCategories)

                    val params = section.params.toMutableMap()
                    category?.let { params[CATEGORY_SLUG_PARAM] = it.url ?: "" }

                    userUseCase.isUserEmpty().flatMap {
                        when {
                            it -> when (section.systemName) {
                                // Popular-today sections ignore the user, params and gender, so
                                // both branches take the same source.
                                POPULAR_TODAY_SYSTEM_NAME -> dealOffersUseCases.getPopularTodayDealsForMain()
                                else -> mainScreenRepository.getDealOffers(null, null, cityId, params, gender)
                            }
                            else -> when (section.systemName) {
                                POPULAR_TODAY_SYSTEM_NAME -> dealOffersUseCases.getPopularTodayDealsForMain()
                                else -> userUseCase.getUser().flatMap { user -> mainScreenRepository.getDealOffers(user.id, user.session, cityId, params, gender) }
                            }
                        }
                    }.map<MainSectionData.FourDeals> {
                        val deals = setupDealsFavorites(it, favoriteIds)
                        // The first four deals form the grid, and the full list is kept alongside
                        // it.
                        MainSectionData.FourDeals.DealsAction(section, section.systemName == POPULAR_HOTELS_SYSTEM_NAME, deals.take(4), deals)
                    }.onErrorReturn { MainSectionData.FourDeals.Empty(section) }
                }
            }
        }
    }

    internal fun loadSelectionsSection(section: MainSection.Selections, city: City): Single<MainSectionData.Selections> {
        // An empty result or an error from the last known location falls back to the city's
        // coordinates, so banners are always requested with some coordinates.
        return geoLocationService.getLastLocation()
            .onErrorReturnItem(city.coordinates)
            .toSingle(city.coordinates)
            .observeOn(Schedulers.io())
            .flatMap { bannersUseCases.getBottomBanners(it.latitude, it.longitude) }
            .map { MainSectionData.Selections(section, it) }
            .onErrorReturn { MainSectionData.Selections(section) }
    }

    /**
     * Returns null when the category param is missing or unsupported, or when the section carries
     * fewer than four deals. The url comes from the categories loaded in loadData and is null if
     * the id is not among them.
     */
    internal fun loadTopCategorySection(section: MainSection.TopCategory, favoriteIds: Set<Int>, categories: List<Category>): Single<MainSectionData.TopCategory>? {
        section.params[CATEGORY_PARAM]?.let { param ->
            val categoryId = toStringIdParam(param) ?: return null

            if (section.deals.size < DEAL_COUNT_ON_VERTICAL) return null

            return Single.just(MainSectionData.TopCategory(
                section,
                TopCategory(
                    Category(categoryId, section.title, url = categories.firstOrNull { it.id == categoryId }?.url),
                    setupDealsFavorites(section.deals, favoriteIds))
            ))
        }

        return null
    }

    internal fun loadInfiniteDeals(section: MainSection.InfiniteDeals, page: Int): Single<MainSectionData.InfiniteDeals> {
        // Only the recommendations section loads deals here; any other infinite section, or one
        // lacking a usable type param, gets an empty result with no requests.
        if (section.systemName != RECOMMENDATIONS_SYSTEM_NAME) {
            return Single.just(MainSectionData.InfiniteDeals(section))
        }

        val params = section.params.toMutableMap()

        if (!params.containsKey(TYPE_PARAM)) return Single.just(MainSectionData.InfiniteDeals(section))

        val type = toIntIdParam(params[TYPE_PARAM]) ?: return Single.just(MainSectionData.InfiniteDeals(section))

        // The control group keeps the type from the section params; other groups use the type
        // given by the A/B test.
        val recommendationOnMainScreenType = if (abTesting.isRecommendationOnMainScreenControlGroup()) {
            type
        } else {
            abTesting.getRecommendationOnMainScreenType()
        }

        val cityMaybe = locationUseCases.getCurrentCity().subscribeOn(Schedulers.io())
        val clientIdSingle = pushUseCase.clientId().subscribeOn(Schedulers.io())
        val advertisingIdMaybe = advertisingIdRepository.getAdvertisingId().subscribeOn(Schedulers.io())
        // A missing or failed location becomes an empty Optional, so zip does not fail for lack of
        // a location.
        val locationMaybe = geoLocationService.getLastLocation().map { Optional(it) }.toSingle(Optional(null)).onErrorReturnItem(Optional<Coordinates>(null)).subscribeOn(Schedulers.io())
        val genderSingle = userUseCase.getUserGender().subscribeOn(Schedulers.io())

        return Single.zip(cityMaybe, clientIdSingle, advertisingIdMaybe, locationMaybe, genderSingle
        ) { city: City, clientId: Optional<Int>, advertisingId: Optional<String>, recommendationLocation: Optional<Coordinates>, gender: Optional<Gender> ->
            InfiniteDealsData(city, clientId, advertisingId, recommendationLocation, gender)
        }.flatMap {
            val (city, clientId, advertisingId, recommendationLocation, gender) = it

            // A type of 0 means no request is made and the page is an empty list.
            if (recommendationOnMainScreenType != 0) {
                // Each page asks for PAGE_SIZE_IN_INFINITE_DEALS deals; optional values are passed
                // as null when absent.
                mainScreenRepository.getDealOffersByMethod(section.method, recommendationOnMainScreenType, page, PAGE_SIZE_IN_INFINITE_DEALS, city.id, clientId.value?.toString(), deviceDataRepository.getDeviceName(),
                        recommendationLocation.value?.latitude, recommendationLocation.value?.longitude, deviceDataRepository.getOsFullName(), advertisingId.value, gender.value)
            } else {
                Single.just(listOf<DealOffer>())
            }
        }.map { MainSectionData.InfiniteDeals(section, it) }
    }

    /**
     * The third argument is true while the advent calendar onboarding has not been shown; a
     * failure gives a section with no days.
     */
    private fun loadAdventCalendar(section: MainSection.AdventCalendar): Single<MainSectionData.AdventCalendar> {
        return adventCalendarUseCases.getAdventDays()
            .map { MainSectionData.AdventCalendar(section, it, onBoardingUseCase.isOnBoardingShownUser(OnBoarding.ADVENT_CALENDAR).not(), adventCalendarUseCases.getOpenedWelvitixDays()) }
            .onErrorReturn { MainSectionData.AdventCalendar(section, emptyList()) }
    }

    private fun getCurrentCityWithAvailableCities(): Single<Pair<City, List<City>>> {
        val cityMaybe = locationUseCases.getCurrentCity().subscribeOn(Schedulers.io())
        val availableCitiesSingle = locationUseCases.availableCities().subscribeOn(Schedulers.io())
        return Single.zip(cityMaybe, availableCitiesSingle) { city, cities -> city to cities }
    }

    /**
     * Mutates each deal's isILike in place and returns the same list. Callers that pass their own
     * list see it changed.
     */
    private fun setupDealsFavorites(deals: List<DealOffer>, favoritesIds: Set<Int>): List<DealOffer> {
        deals.forEach {
            it.isILike = favoritesIds.contains(it.id.toInt())
        }
        return deals
    }

    /**
     * Turns a param into a string id. Doubles are truncated, so 123.0 becomes "123"; any other
     * type gives null.
     */
    private fun toStringIdParam(param: Any?) = when (param) {
        is String -> param
        is Int -> param.toString()
        is Double -> param.toInt().toString()
        else -> null
    }

    /**
     * Turns a param into an int. "12" gives 12, "abc" gives null, and 12.9 is truncated to 12.
     */
    private fun toIntIdParam(param: Any?) = when (param) {
        is String -> param.toIntOrNull()
        is Double -> param.toInt()
        is Int -> param
        else -> null
    }

    /**
     * Holds the five zipped inputs of one infinite deals request so they can be destructured in
     * flatMap.
     */
    private data class InfiniteDealsData(
            val city: City,
            val clientId: Optional<Int>,
            val adId: Optional<String>,
            val location: Optional<Coordinates>,
            val gender: Optional<Gender>
    )

    /**
     * Carries the city, favorites, gender and categories resolved at the start of loadData into
     * the section stage, where it is destructured.
     */
    data class LoadDataModel(
            val city: City,
            val favoritesIds: FavoriteDealsIds,
            val gender: Optional<Gender>,
            val categories: List<Category>
    )
}
