/*
 * Gathers categories, filters, favorites, location, HTTP cache and lead-form checks behind one API
 * that the deals and travel screens use to build their lists and catalogs. A page load first asks
 * whether the screen's filter history is empty apart from the category. If it is, deals come from
 * the category or slug loaders, which restore every cached page when they can; if not, they come
 * from the filter loaders. Every page result then has its sites sorted by distance from the last
 * known location, and first pages also get the lead-form flag. The current category must be set,
 * for example through setDefaultCategoryAndGetCategoryHierarchy, before the category-based loaders
 * run, because they read it back. The mutable latitude and longitude fields are shared state that
 * only the distance-sorted filter loaders read.
 */
package com.welvitix.common.usecase.dealslist

import android.util.Log
import com.welvitix.common.location.GeoLocationService
import com.welvitix.common.model.ab.ABVariants
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.dealslist.DealsCatalog
import com.welvitix.common.model.dealslist.DealsDataModel
import com.welvitix.common.model.dealslist.TravelCatalog
import com.welvitix.common.model.geobanner.GeoBanner
import com.welvitix.common.model.geobanner.GeoBannerType
import com.welvitix.common.model.leadform.LeadForm
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.PopularDeals
import com.welvitix.common.model.offers.Site
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.selection.Selection
import com.welvitix.common.model.statistic.Feedback
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.usecase.SurveyUseCases
import com.welvitix.common.usecase.banners.BannersUseCases
import com.welvitix.common.usecase.basemain.BaseTabPresenterUseCase
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.dealoffers.DealOffersUseCases
import com.welvitix.common.usecase.favorites.FavoriteDealsIds
import com.welvitix.common.usecase.favorites.FavoritesUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.filter.HistoryFilterUseCases
import com.welvitix.common.usecase.filter.LoadFilterUseCases
import com.welvitix.common.usecase.filter.SaveFilterUseCases
import com.welvitix.common.usecase.leadform.LeadFormUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.sort.SortUseCases
import com.welvitix.common.usecase.statistic.FeedbackUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.common.usecase.validation.ValidationUseCases
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Implements BaseTabPresenterUseCase and adds the deals-specific loaders. Apart from latitude and
 * longitude, every member delegates to an injected use case or repository.
 */
class DealsPresenterUseCases @Inject constructor(
  private val abTesting: ABTesting,
  private val bannersUseCases: BannersUseCases,
  private val categoriesUseCase: CategoriesUseCase,
  private val dealOffersUseCases: DealOffersUseCases,
  private val dealsListUseCases: DealsListUseCases,
  private val favoritesUseCase: FavoritesUseCase,
  private val featureToggleUseCases: FeatureToggleUseCases,
  private val feedbackUseCases: FeedbackUseCases,
  private val geoLocationService: GeoLocationService,
  private val historyFilterUseCases: HistoryFilterUseCases,
  private val httpCacheRepository: HttpCacheRepository,
  private val loadFilterUseCases: LoadFilterUseCases,
  private val locationUseCases: LocationUseCases,
  private val saveFilterUseCases: SaveFilterUseCases,
  private val surveyUseCases: SurveyUseCases,
  private val userUseCase: UserUseCase,
  private val validationUseCases: ValidationUseCases,
  private val leadFormUseCases: LeadFormUseCases,
  private val sortUseCases: SortUseCases
) : BaseTabPresenterUseCase {

  companion object {
    /**
     * A filter whose sortId equals this value makes the filter loaders send coordinates and makes
     * isNeedToLoadCoordinates return true.
     */
    private const val DISTANCE_SORT_ID = "distance-asc"
    /**
     * The page size asked for each category row by the old catalog and the travel catalog; the
     * elastic catalog does not pass it.
     */
    const val POPULAR_DEALS_TO_LOAD = 25
  }

  /**
   * Set from outside, and read only by the distance-sorted filter loaders. When both fields are
   * null, those loaders use the current city's coordinates instead. When only one is null, the
   * pair is passed on as it is.
   */
  var longitude: Float? = null
  var latitude: Float? = null

  /**
   * Chooses the category for the screen in priority order: an explicit default, then a category
   * resolved from the deep-link path, then the root category if none is stored yet, and otherwise
   * the stored one. It returns the hierarchy paired with the screen's full category list. In the
   * explicit-default branch the hierarchy is just that one category.
   */
  fun setDefaultCategoryAndGetCategoryHierarchy(
    screen: Screen,
    rootCategory: Category,
    defaultCategory: Category?,
    categoryPath: String?): Single<Pair<List<Category>, List<Category>>> {

    return getCategoriesForScreen(screen)
      .flatMap { categories ->
        when {
          // The default category is stored, along with its category filter, before the pair is
          // emitted, so later loads on this screen use it.
          defaultCategory != null -> {
            setCurrentCategory(defaultCategory, screen)
              .andThen(Single.just(listOf(defaultCategory) to categories))
          }
          // If the path resolves to nothing, no category is stored and the hierarchy is built from
          // the root with whatever category is already current.
          !categoryPath.isNullOrEmpty() -> {
            val category = getCategoryFromDeepLink(categoryPath, categories)
            if (category != null) {
              setCurrentCategory(category, screen)
                .andThen(getCategoryHierarchyWithCategoryList(screen,
                                                              rootCategory,
                                                              categories))
            } else {
              getCategoryHierarchyWithCategoryList(screen, rootCategory, categories)
            }
          }
          // Storing the root here means getCurrentCategoryOrSubCategory is no longer null when the
          // page loaders run afterwards.
          getCurrentCategory(screen) == null -> {
            setCurrentCategory(rootCategory, screen)
              .andThen(getCategoryHierarchyWithCategoryList(screen,
                                                            rootCategory,
                                                            categories))
          }
          else -> {
            getCategoryHierarchyWithCategoryList(screen, rootCategory, categories)
          }
        }
      }
  }

  /**
   * andThen waits for the cache clear to complete before it subscribes to the city lookup, so a
   * failed clear means no city is emitted.
   */
  fun getCurrentCityAndClearCachedDeals(): Single<City> {
    return httpCacheRepository.clearCachedDeals()
      .andThen(getCurrentCity())
  }

  /**
   * Emits a banner only when the DEALS screen has a current category and the A/B variant is not A.
   * B maps to NEAR_YOU_TO_MAP, C maps to TEN_MINUTES_WALK, and any other variant maps to
   * NEAR_YOU_TO_DEALS_LIST.
   */
  fun getGeoBanner(): Maybe<GeoBanner> {
    val category = getCurrentCategory(Screen.DEALS)
    val abGeoBannerVariant = abTesting.getGeoBannerVariant()

    if (category != null && abGeoBannerVariant != ABVariants.GeoBanner.A) {
      val geoBannerType = when (abGeoBannerVariant) {
        ABVariants.GeoBanner.B -> GeoBannerType.NEAR_YOU_TO_MAP
        ABVariants.GeoBanner.C -> GeoBannerType.TEN_MINUTES_WALK
        else -> GeoBannerType.NEAR_YOU_TO_DEALS_LIST
      }

      // observeOn moves the banner request that follows onto the io scheduler, whatever thread
      // delivered the location. If no location is emitted, no banner request is made.
      return geoLocationService.getLocation()
        .observeOn(Schedulers.io())
        .flatMap { location ->
          dealOffersUseCases.getGeoBanner(category.id, geoBannerType, location)
        }
    }

    return Maybe.empty()
  }

  fun getDealCardMode(): DealCardMode {
    return dealsListUseCases.getDealCardMode()
  }

  fun saveDealCardMode(dealCardMode: DealCardMode) {
    dealsListUseCases.saveDealCardMode(dealCardMode)
  }

  /**
   * The user counts as authorised exactly when the stored user is not empty.
   */
  override fun isUserAuth(): Single<Boolean> {
    return userUseCase.isUserEmpty()
      .map { isEmpty -> !isEmpty }
  }

  override fun toggleFavorites(dealOffer: DealOffer): Completable {
    return favoritesUseCase.toggleFavorites(dealOffer)
  }

  fun getCurrentCity(): Single<City> {
    return locationUseCases.getCurrentCity()
  }

  /**
   * mergeArray subscribes to both at once, with no ordering between them. It completes when both
   * complete and fails as soon as either fails.
   */
  fun saveCurrentCityAndClearCachedDeals(city: City): Completable {
    return Completable.mergeArray(locationUseCases.saveCurrentCity(city),
                                  httpCacheRepository.clearCachedDeals())
  }

  fun clearCachedDeals(): Completable = httpCacheRepository.clearCachedDeals()

  /**
   * clearCache runs only when the Completable is subscribed, not when this method is called.
   */
  fun clearCached(): Completable = Completable.fromAction { dealOffersUseCases.clearCache() }

  fun increaseCategoryToDealNavigationCount(): Completable {
    return surveyUseCases.increaseCategoryToDealNavigationCount()
  }

  fun isSuggestsEnabled(): Boolean {
    return featureToggleUseCases.isSuggestsEnabled()
  }

  fun isFiltersEnabled(): Boolean {
    return featureToggleUseCases.isFiltersEnabled()
  }

  /**
   * Requires a current category or subcategory, because the !! throws otherwise. When nothing is
   * stored for the category id, an empty array is returned.
   */
  fun getListState(screen: Screen): ByteArray {
    return dealOffersUseCases.getListState(getCurrentCategoryOrSubCategory(screen)!!.id) ?: ByteArray(0)
  }

  /**
   * With no current category nothing is saved and the call completes at once. A null state is
   * saved as an empty array, which getRecyclerState later treats as "no state".
   */
  fun saveListState(screen: Screen, bytes: ByteArray?): Completable {
    val category = getCurrentCategoryOrSubCategory(screen) ?: return Completable.complete()
    return dealOffersUseCases.saveListState(category.id, bytes ?: ByteArray(0))
  }

  /**
   * Looks only at the stored filter history for this screen name and ignores the category id. A
   * category alone therefore still counts as "empty" and sends loads to the category or slug
   * loaders.
   */
  fun isFiltersEmpty(screen: Screen): Single<Boolean> {
    return historyFilterUseCases.isFilterEmptyExceptCategoryId(screen.name)
  }

  /**
   * Always checks the list from position 0.
   */
  fun needShowFeedbackItem(offerList: List<DealOffer>, feedback: Feedback?): Boolean {
    return feedbackUseCases.needShowFeedbackItemInList(0, offerList, feedback)
  }

  fun hideFeedBack(): Completable {
    return feedbackUseCases.hideFeedBack()
  }

  /**
   * Order matters here: the category is stored, the screen's filters are cleared, and then the
   * category filter is written back. If the filter were written first, the clear would remove it.
   */
  fun setCurrentCategoryAndClearFilters(category: Category, screen: Screen): Completable {
    return categoriesUseCase.setCurrentCategory(category, screen)
      .andThen(historyFilterUseCases.clearFilters(screen.name))
      .andThen(saveFilterUseCases.saveCategoryFilter(screen.name, category.id))
  }

  fun getAllProductCategories(): Single<List<Category>> {
    return categoriesUseCase.getAllProductCategories(false)
  }

  fun getRootCategory(category: Category?,
                      categories: List<Category>): Category? {
    return categoriesUseCase.getRootCategory(category, categories)
  }

  fun getCurrentCategory(screen: Screen): Category? {
    return categoriesUseCase.getCurrentCategory(screen)
  }

  /**
   * Unlike setCurrentCategoryAndClearFilters, this leaves the screen's other filters in place and
   * only overwrites the category filter.
   */
  fun setCurrentCategory(category: Category, screen: Screen): Completable {
    return categoriesUseCase.setCurrentCategory(category, screen)
      .andThen(saveFilterUseCases.saveCategoryFilter(screen.name, category.id))
  }

  fun getCurrentCategoryOrSubCategory(screen: Screen): Category? {
    return categoriesUseCase.getCurrentCategoryOrSubCategory(screen)
  }

  fun getCategoryHierarchy(screen: Screen,
                           rootCategory: Category,
                           categories: List<Category>): List<Category> {
    return categoriesUseCase.getCategoryHierarchy(screen, rootCategory, categories)
  }

  /**
   * True only when the screen's saved filter sorts by distance.
   */
  fun isNeedToLoadCoordinates(screen: Screen): Single<Boolean> {
    return historyFilterUseCases.getFilter(screen.name)
      .map { filter -> filter.sortId == DISTANCE_SORT_ID }
  }

  /**
   * Fetches the current city and the available cities in parallel, then leaves the geo-location
   * service to decide whether to emit a confirmation.
   */
  fun isNeedToShowCityConfirmation(): Maybe<Pair<Boolean, City>> {
    return getCurrentCityWithAvailableCities()
      .flatMapMaybe { (currentCity, availableCities) ->
        geoLocationService.isNeedToShowCityConfirmation(currentCity.id, availableCities)
      }
  }

  fun getLocation(): Maybe<Coordinates> {
    return geoLocationService.getLocation()
  }

  fun getSelectionForBanner(banner: Banner): Maybe<Selection> {
    return dealsListUseCases.getSelectionForBanner(banner)
  }

  /**
   * With no current category, returns an empty model without any network call. Otherwise it picks
   * between the slug path and the filter path using isFiltersEmpty. Both results are then
   * site-sorted and checked for the lead form.
   */
  fun loadFirstPageBySlug(screen: Screen): Single<DealsDataModel> {
    val category = getCurrentCategoryOrSubCategory(screen)
    if (category == null) {
      val emptyDealsToolsDataModel = DealsDataModel(emptyList(), 0, null, null)
      return Single.just(emptyDealsToolsDataModel)
    }

    return isFiltersEmpty(screen)
      .flatMap { isEmpty ->
        if (isEmpty) {
          // A category with a null url is loaded with an empty slug.
          getFavoritesDealOffersIdsAndIsCachedDealOffersBySlug(category.id, category.url ?: "")
            .flatMap { (dealOfferIds, isCached) ->
              val isAllStatsLoaded =
                isCached || getRecyclerState(category.id).isNotEmpty()
              val firstPageRequest =
                if (!isAllStatsLoaded) loadFirstPageBySlug(screen,
                                                                       category.id,
                                                                       category.url ?: "")
                else loadAllPagesBySlug(screen,
                                                    category.id,
                                                    category.url ?: "")

              // Stub offers are removed, and each offer's isILike is set from the favourite ids
              // fetched alongside the cache check.
              firstPageRequest.map { dataModel ->
                dataModel.copy(
                  offers = dataModel.offers.filter { !it.isStub },
                  isFavoritesEnabled = dealOfferIds.isFavoritesEnabled,
                  isRestoredFromCache = isAllStatsLoaded
                ).setupDealsFavorites(dealOfferIds.ids)
              }
            }
        } else {
          loadFirstPageByFilters(screen)
        }
      }.withSortedSitesInDataModel()
      .isNeedToShowLeadForm()
  }

  /**
   * The slug-based twin of the method above. It uses the slug both as the cache key and as the
   * list-state key, and it also records whether a sort is active, for the elastic catalog.
   * hotelsEnabled matters only on the filter path.
   */
  fun loadFirstPageBySlug(slug: String, screen: Screen, hotelsEnabled: Boolean): Single<DealsDataModel> {
    return isFiltersEmpty(screen)
      .flatMap { isEmpty ->
        if (isEmpty) {

          getFavoritesDealOffersIdsAndIsCachedDealOffersBySlug(slug)
            .flatMap { (dealOfferIds, isCached) ->
              val isAllStatsLoaded =
                isCached || getRecyclerStateBySlug(slug).isNotEmpty()
              val firstPageRequest =
                if (!isAllStatsLoaded) loadFirstPageBySlug(screen, slug)
                else loadAllPagesBySlug(screen, slug)

              // The sort is read first. firstPageRequest is only subscribed inside this flatMap,
              // so no page is requested until the sort is known. An empty sort string leaves
              // isDealsSortedForElasticCatalog false.
              sortUseCases.getSort()
                .flatMap { sortType ->
                  firstPageRequest.map { dataModel ->
                    dataModel.copy(
                      offers = dataModel.offers.filter { !it.isStub },
                      isDealsSortedForElasticCatalog = sortType.isNotEmpty(),
                      isFavoritesEnabled = dealOfferIds.isFavoritesEnabled,
                      isRestoredFromCache = isAllStatsLoaded
                    ).setupDealsFavorites(dealOfferIds.ids)
                  }
                }
            }
        } else {
          loadFirstPageByFiltersBySlug(screen, slug, hotelsEnabled)
        }
      }.withSortedSitesInDataModel()
      .isNeedToShowLeadForm()
  }

  /**
   * Unlike the first-page loaders, this adds no favourite flags and no lead-form check. Stub
   * offers are removed inside the private loaders it delegates to.
   */
  fun loadNextPage(screen: Screen): Single<DealsDataModel> {
    val category = getCurrentCategoryOrSubCategory(screen)
    if (category == null) {
      val emptyDealsToolsDataModel = DealsDataModel(emptyList(), 0, null, null)
      return Single.just(emptyDealsToolsDataModel)
    }

    return isFiltersEmpty(screen)
      .flatMap { isEmpty ->
        if (isEmpty) {
          loadNextPage(category.id, category.url ?: "")
        } else {
          loadNextPageByFilters(screen)
        }
      }.withSortedSitesInDataModel()
  }

  /**
   * The slug-keyed next page. It takes the same empty-filter branch as loadNextPage(screen) but
   * has no category lookup.
   */
  fun loadNextPage(slug: String, screen: Screen, hotelsEnabled: Boolean): Single<DealsDataModel> {
    return isFiltersEmpty(screen)
      .flatMap { isEmpty ->
        if (isEmpty) {
          loadNextPage(slug)
        } else {
          loadNextPageByFiltersBySlug(slug, screen, hotelsEnabled)
        }
      }.withSortedSitesInDataModel()
  }

  /**
   * Builds the deals catalog from the services categories. Only categories with a localCount of at
   * least 5 are kept, ids "140" and "3421" are excluded, and the first four of those are taken.
   * Category "140" is then added last if its own localCount is at least 5, so at most five
   * categories go on.
   */
  fun loadDealsCatalog(): Single<DealsCatalog> {
    return categoriesUseCase.getServicesCategories()
      .flatMap { allCategories ->
        val menCategory = allCategories.find { it.id == "140" }?.run {
          // Example: if category "140" has localCount 3, menCategory is null and listOfNotNull
          // adds nothing.
          if (localCount >= 5) this else null
        }
        val catalogCategories = allCategories
          .filter {
            it.localCount >= 5
                && it.id != "140"
                && it.id != "3421"
          }
          .take(4)
          .plus(listOfNotNull(menCategory))

        // A feature toggle chooses between the slug-based elastic requests and the id-based old
        // requests. Both take the same category list.
        if (featureToggleUseCases.isElasticCatalogEnabled()) {
          loadElasticCatalog(catalogCategories)
        } else {
          loadOldCatalog(catalogCategories)
        }
      }
  }

  /**
   * Needs at least two categories; otherwise the popular-deals part is empty. Each category's
   * deals and the favourite ids load in parallel on io. concatEager subscribes to all rows at once
   * but emits them in category order. A failing row is logged and replaced with a default
   * PopularDeals, so one row's error never fails the catalog.
   */
  private fun loadElasticCatalog(catalogCategories: List<Category>): Single<DealsCatalog> {
    val popularDealsRequest =
      if (catalogCategories.size >= 2) {
        Single.concatEager(catalogCategories.map { category ->
          Single.zip(
            dealOffersUseCases.getPopularDealsByElasticCatalog(category.url ?: "")
              .subscribeOn(Schedulers.io()),
            getFavoritesDealOffersIds()
              .subscribeOn(Schedulers.io())
          ) { dealsResponse, favoritesIds ->

            val deals = dealsResponse.data
              .filter { !it.isGlobal }
              .filter { !it.isStub }
              .setupFavorites(favoritesIds.ids)

            PopularDeals(deals, category, dealsResponse.totalCount)
          }.doOnError { Log.e("ELASTIC CATALOG", it.localizedMessage) }
            .onErrorReturn {
              Log.e("ELASTIC CATALOG", it.localizedMessage)
              PopularDeals()
            }
        }).filter { it.dealOffers.size >= 5 }
          .toList()
          .map { popularDeals -> if (popularDeals.size >= 2) popularDeals else emptyList() }
          .subscribeOn(Schedulers.io())
      } else {
        Single.just(emptyList())
      }

    // The banners load in parallel with the rows. An error from the banners fails the whole
    // catalog, because zip has no fallback here.
    return Single.zip(popularDealsRequest,
                      bannersUseCases.getBanners(Screen.DEALS)
                        .subscribeOn(Schedulers.io())
    ) { popularDeals, banners ->

      DealsCatalog(popularDeals, banners)
    }
  }

  /**
   * Same shape as the elastic catalog, except that rows are requested by category id with
   * POPULAR_DEALS_TO_LOAD. Stub offers are kept, and row errors fall back without logging.
   */
  private fun loadOldCatalog(catalogCategories: List<Category>): Single<DealsCatalog> {
    val popularDealsRequest =
      if (catalogCategories.size >= 2) {
        Single.concatEager(catalogCategories.map { category ->
          Single.zip(
            dealOffersUseCases.getPopularDeals(category.id, DealsPresenterUseCases.POPULAR_DEALS_TO_LOAD)
              .subscribeOn(Schedulers.io()),
            getFavoritesDealOffersIds()
              .subscribeOn(Schedulers.io())
          ) { dealsResponse, favoritesIds ->

            val deals = dealsResponse.data
              .filter { !it.isGlobal }
              .setupFavorites(favoritesIds.ids)

            PopularDeals(deals, category, dealsResponse.totalCount)
          }.onErrorReturn { PopularDeals() }
        })
          .filter { it.dealOffers.size >= 5 }
          .toList()
          .map { popularDeals -> if (popularDeals.size >= 2) popularDeals else emptyList() }
          .subscribeOn(Schedulers.io())
      } else {
        Single.just(emptyList())
      }

    return Single.zip(popularDealsRequest,
                      bannersUseCases.getBanners(Screen.DEALS)
                        .subscribeOn(Schedulers.io())
    ) { popularDeals, banners ->
      DealsCatalog(popularDeals, banners)
    }
  }

  /**
   * Loads one row per travel category. There is no minimum category count and no minimum row size:
   * any row with at least one offer is kept, and global and stub offers are not removed. The
   * banners come from the TOURS_AND_HOTELS screen.
   */
  fun loadTravelCatalog(): Single<TravelCatalog> {
    return categoriesUseCase.getTravelCategories()
      .flatMap { catalogCategories ->
        val popularDealsRequest = Single.concatEager(catalogCategories.map { category ->
          Single.zip(
            dealOffersUseCases.getPopularDeals(category.id,
                                               DealsPresenterUseCases.POPULAR_DEALS_TO_LOAD)
              .subscribeOn(Schedulers.io()),
            getFavoritesDealOffersIds()
              .subscribeOn(Schedulers.io())
          ) { dealsResponse, favoritesIds ->

            val deals = dealsResponse.data
              .setupFavorites(favoritesIds.ids)

            PopularDeals(deals, category, dealsResponse.totalCount)
          }.onErrorReturn { PopularDeals() }
        })


        // Rows arrive in category order because of concatEager. An error from the banners fails
        // the travel catalog.
        Single.zip(
          popularDealsRequest
            .filter { it.dealOffers.isNotEmpty() }
            .toList()
            .subscribeOn(Schedulers.io()),
          bannersUseCases.getBanners(Screen.TOURS_AND_HOTELS)
            .subscribeOn(Schedulers.io())
        ) { popularDeals, banners ->
          TravelCatalog(banners, popularDeals)
        }
      }
  }

  fun checkEmail(email: String): Boolean {
    return validationUseCases.checkEmail(email)
  }

  fun leadFormIsClosed(): Completable {
    return leadFormUseCases.leadFormIsClosed()
  }

  /**
   * retry(3) subscribes again up to three times after a failure, which makes four attempts in all
   * before the error reaches the caller.
   */
  fun connectToWithEmail(email: String): Single<LeadForm> {
    return leadFormUseCases.connectToWithEmail(email)
      .retry(3)
  }

  /**
   * Both lookups are subscribed on io, so they run in parallel. The pair is emitted only when both
   * have succeeded.
   */
  private fun getCurrentCityWithAvailableCities(): Single<Pair<City, List<City>>> {
    return Single.zip(
      locationUseCases.getCurrentCity().subscribeOn(Schedulers.io()),
      locationUseCases.availableCities().subscribeOn(Schedulers.io()),
      BiFunction { currentCity: City, availableCities: List<City>  ->
        Pair(currentCity, availableCities)
      })
  }

  /**
   * Turns the first-page response, its feedback list and its feedback into a model. Stub offers
   * are not removed here; the public caller does that.
   */
  private fun loadFirstPageBySlug(screen: Screen,
                                  categoryId: String,
                                  categorySlug: String): Single<DealsDataModel> {
    return dealOffersUseCases.getFirstPageAndStatsBySlug(screen, categoryId, categorySlug)
      .map { (dealsResponse, feedbacksList, feedback) ->
        DealsDataModel(dealsResponse.data, dealsResponse.totalCount, feedbacksList, feedback)
      }
  }

  private fun loadFirstPageBySlug(screen: Screen, categorySlug: String): Single<DealsDataModel> {
    return dealOffersUseCases.getFirstPageAndStatsBySlug(screen, categorySlug)
      .map { (dealsResponse, feedbacksList, feedback) ->
        DealsDataModel(dealsResponse.data, dealsResponse.totalCount, feedbacksList, feedback)
      }
  }

  /**
   * Rebuilds the model from every cached page rather than from a single request. The public caller
   * uses it only when canRestoreAllLoadedPages said yes or list state exists.
   */
  private fun loadAllPagesBySlug(screen: Screen,
                                 categoryId: String,
                                 categorySlug: String): Single<DealsDataModel> {
    return dealOffersUseCases
      .restoreAllDealsAndGetStats(screen, categoryId, categorySlug)
      .map { (dealsResponse, feedbacksList, feedback) ->
        DealsDataModel(dealsResponse.data, dealsResponse.totalCount, feedbacksList, feedback)
      }
  }

  private fun loadAllPagesBySlug(screen: Screen, categorySlug: String): Single<DealsDataModel> {
    return dealOffersUseCases
      .restoreAllDealsAndGetStats(screen, categorySlug)
      .map { (dealsResponse, feedbacksList, feedback) ->
        DealsDataModel(dealsResponse.data, dealsResponse.totalCount, feedbacksList, feedback)
      }
  }

  /**
   * Next pages drop stub offers and use the two-argument model constructor, so no feedback data
   * comes with them.
   */
  private fun loadNextPage(categoryId: String,
                           categorySlug: String): Single<DealsDataModel> {
    return dealOffersUseCases.getNextPageAndStats(categoryId, categorySlug)
      .map { dealsResponse ->
        DealsDataModel(dealsResponse.data
                         .filter { !it.isStub },
                       dealsResponse.totalCount)
      }
  }

  private fun loadNextPage(categorySlug: String): Single<DealsDataModel> {
    return dealOffersUseCases.getNextPageAndStats(categorySlug)
      .map { dealsResponse ->
        DealsDataModel(dealsResponse.data
                         .filter { !it.isStub },
                       dealsResponse.totalCount)
      }
  }

  /**
   * Coordinates are sent only for distance sorting. The saved latitude and longitude are used when
   * either is set; when both are null, the current city's coordinates are used. For any other
   * sort, null coordinates are sent.
   */
  private fun loadFirstPageByFilters(screen: Screen): Single<DealsDataModel> {
    return historyFilterUseCases.getFilter(screen.name)
      .flatMap { filter ->
        if (filter.sortId == DISTANCE_SORT_ID) {
          // The local copy of latitude is read once before the check. longitude is read from the
          // field each time.
          val latitude = this.latitude
          if (latitude == null && longitude == null) {
            locationUseCases.getCurrentCity()
              .flatMap { city ->
                loadFirstPageByFilters(screen,
                                       city.coordinates.latitude,
                                       city.coordinates.longitude)
              }
          } else {
            loadFirstPageByFilters(screen, latitude, longitude)
          }
        } else {
          loadFirstPageByFilters(screen, null, null)
        }
      }
  }

  /**
   * Same coordinate choice as loadFirstPageByFilters. In every branch,
   * isDealsSortedForElasticCatalog is set to whether the filter has any non-empty sortId, distance
   * or not.
   */
  private fun loadFirstPageByFiltersBySlug(screen: Screen,
                                           slug: String, hotelsEnabled: Boolean): Single<DealsDataModel> {
    return historyFilterUseCases.getFilter(screen.name)
      .flatMap { filter ->
        if (filter.sortId == DISTANCE_SORT_ID) {
          val latitude = this.latitude
          if (latitude == null && longitude == null) {
            locationUseCases.getCurrentCity()
              .flatMap { city ->
                loadFirstPageByFiltersBySlug(slug, screen,
                                             city.coordinates.latitude,
                                             city.coordinates.longitude, hotelsEnabled)
                  .map {
                    it.copy(isDealsSortedForElasticCatalog = !filter.sortId.isNullOrEmpty())
                  }
              }
          } else {
            loadFirstPageByFiltersBySlug(slug, screen, latitude, longitude, hotelsEnabled)
              .map {
                it.copy(isDealsSortedForElasticCatalog = !filter.sortId.isNullOrEmpty())
              }
          }
        } else {
          loadFirstPageByFiltersBySlug(slug, screen, null, null, hotelsEnabled)
            .map {
              it.copy(isDealsSortedForElasticCatalog = !filter.sortId.isNullOrEmpty())
            }
        }
      }
  }

  /**
   * Passes the chosen coordinates straight to the filter use case and wraps the response triple in
   * a model, keeping stub offers.
   */
  private fun loadFirstPageByFilters(screen: Screen,
                                     latitude: Float?,
                                     longitude: Float?): Single<DealsDataModel> {
    return loadFilterUseCases.getFirstPageByFilters(screen, latitude, longitude)
      .map { (dealsResponse, feedbacksList, feedback) ->
        DealsDataModel(dealsResponse.data, dealsResponse.totalCount, feedbacksList, feedback)
      }
  }

  private fun loadFirstPageByFiltersBySlug(slug: String,
                                           screen: Screen,
                                           latitude: Float?,
                                           longitude: Float?, hotelsEnabled: Boolean): Single<DealsDataModel> {
    // The slug and hotelsEnabled go to the filter use case with the coordinates, and the response
    // triple becomes a model as above.
    return loadFilterUseCases.getFirstPageByFiltersBySlug(screen, slug, latitude, longitude,
    hotelsEnabled)
      .map { (dealsResponse, feedbacksList, feedback) ->
        DealsDataModel(dealsResponse.data, dealsResponse.totalCount, feedbacksList, feedback)
      }
  }

  /**
   * The next-page twin of loadFirstPageByFilters, with the same rule for choosing coordinates.
   */
  private fun loadNextPageByFilters(screen: Screen): Single<DealsDataModel> {
    return historyFilterUseCases.getFilter(screen.name)
      .flatMap { filter ->
        if (filter.sortId == DISTANCE_SORT_ID) {
          val latitude = this.latitude
          if (latitude == null && longitude == null) {
            locationUseCases.getCurrentCity()
              .flatMap { city ->
                loadNextPageByFilters(screen,
                                      city.coordinates.latitude,
                                      city.coordinates.longitude)
              }
          } else {
            loadNextPageByFilters(screen, latitude, longitude)
          }
        } else {
          loadNextPageByFilters(screen, null, null)
        }
      }
  }

  /**
   * The next-page twin of loadFirstPageByFiltersBySlug. It also sets the elastic sort flag from
   * any non-empty sortId.
   */
  private fun loadNextPageByFiltersBySlug(slug: String,
                                          screen: Screen, hotelsEnabled: Boolean): Single<DealsDataModel> {
    return historyFilterUseCases.getFilter(screen.name)
      .flatMap { filter ->
        if (filter.sortId == DISTANCE_SORT_ID) {
          val latitude = this.latitude
          if (latitude == null && longitude == null) {
            locationUseCases.getCurrentCity()
              .flatMap { city ->
                loadNextPageByFiltersBySlug(slug, screen,
                                            city.coordinates.latitude,
                                            city.coordinates.longitude, hotelsEnabled)
                  .map {
                    it.copy(isDealsSortedForElasticCatalog = !filter.sortId.isNullOrEmpty())
                  }
              }
          } else {
            loadNextPageByFiltersBySlug(slug, screen, latitude, longitude, hotelsEnabled)
              .map {
                it.copy(isDealsSortedForElasticCatalog = !filter.sortId.isNullOrEmpty())
              }
          }
        } else {
          loadNextPageByFiltersBySlug(slug, screen, null, null, hotelsEnabled)
            .map {
              it.copy(isDealsSortedForElasticCatalog = !filter.sortId.isNullOrEmpty())
            }
        }
      }
  }

  /**
   * Unlike the filtered first page, this drops stub offers but keeps the feedback data.
   */
  private fun loadNextPageByFilters(screen: Screen,
                                    latitude: Float?,
                                    longitude: Float?): Single<DealsDataModel> {
    return loadFilterUseCases.getNextPageByFilters(screen, latitude, longitude)
      .map { (dealsResponse, feedbacksList, feedback) ->
        DealsDataModel(dealsResponse.data
                         .filter { !it.isStub },
                       dealsResponse.totalCount,
                       feedbacksList,
                       feedback)
      }
  }

  /**
   * Slug-based filtered next page: stub offers are dropped and the feedback data is kept.
   */
  private fun loadNextPageByFiltersBySlug(slug: String,
                                          screen: Screen,
                                          latitude: Float?,
                                          longitude: Float?, hotelsEnabled: Boolean): Single<DealsDataModel> {
    return loadFilterUseCases.getNextPageByFiltersBySlug(slug, screen, latitude, longitude,
    hotelsEnabled)
      .map { (dealsResponse, feedbacksList, feedback) ->
        DealsDataModel(dealsResponse.data
                         .filter { !it.isStub },
                       dealsResponse.totalCount,
                       feedbacksList,
                       feedback)
      }
  }

  /**
   * Loads the favourite ids and the "all pages restorable" flag in parallel, and emits them as one
   * pair for the first-page decision.
   */
  private fun getFavoritesDealOffersIdsAndIsCachedDealOffersBySlug(categoryId: String,
                                                                   categorySlug: String):
    Single<Pair<FavoriteDealsIds, Boolean>> {
    return Single.zip(getFavoritesDealOffersIds()
                        .subscribeOn(Schedulers.io()),
                      dealOffersUseCases.canRestoreAllLoadedPages(categoryId, categorySlug)
                        .subscribeOn(Schedulers.io()),
                      BiFunction { favoritesDealOffersIds: FavoriteDealsIds, isCached: Boolean ->
                        Pair(favoritesDealOffersIds, isCached)
                      })
  }

  private fun getFavoritesDealOffersIdsAndIsCachedDealOffersBySlug(categorySlug: String):
    Single<Pair<FavoriteDealsIds, Boolean>> {
    return Single.zip(getFavoritesDealOffersIds()
                        .subscribeOn(Schedulers.io()),
                      dealOffersUseCases.canRestoreAllLoadedPagesBySlug(categorySlug)
                        .subscribeOn(Schedulers.io()),
                      BiFunction { favoritesDealOffersIds: FavoriteDealsIds, isCached: Boolean ->
                        Pair(favoritesDealOffersIds, isCached)
                      })
  }

  /**
   * The result also carries whether favourites are enabled, which the first-page loaders copy into
   * the model.
   */
  private fun getFavoritesDealOffersIds(): Single<FavoriteDealsIds> {
    return favoritesUseCase.getFavoritesIdsWithEnabledFlag()
  }

  /**
   * A missing state becomes an empty array, so isNotEmpty() means "some state was saved".
   */
  private fun getRecyclerState(categoryId: String): ByteArray {
    return dealOffersUseCases.getListState(categoryId) ?: ByteArray(0)
  }

  private fun getRecyclerStateBySlug(slug: String): ByteArray {
    return dealOffersUseCases.getListState(slug) ?: ByteArray(0)
  }

  /**
   * A resolved subcategory is preferred over its parent. An empty path gives null without
   * consulting the categories use case.
   */
  private fun getCategoryFromDeepLink(categoryPath: String,
                                      categories: List<Category>): Category? {
    if (categoryPath.isNotEmpty()) {
      val (parentCategory, subCategory) =
        categoriesUseCase.getCategoryAndSubCategoryByPath(categories, categoryPath)
      if (subCategory == null) {
        return parentCategory
      } else {
        return subCategory
      }
    }

    return null
  }

  /**
   * The hierarchy is computed when the Single is subscribed. It runs after any preceding andThen,
   * so it sees a category just stored by that step.
   */
  private fun getCategoryHierarchyWithCategoryList(screen: Screen,
                                                   category: Category,
                                                   categories: List<Category>):
    Single<Pair<List<Category>, List<Category>>> {
    return Single.create { emitter ->
      emitter.onSuccess(getCategoryHierarchy(screen, category, categories) to categories)
    }
  }

  /**
   * Only DEALS and TOURS_AND_HOTELS have category lists. For any other screen the exception is
   * thrown when the method is called, outside the Single, so it escapes
   * setDefaultCategoryAndGetCategoryHierarchy directly rather than as an onError.
   */
  private fun getCategoriesForScreen(screen: Screen): Single<List<Category>> {
    return when (screen) {
      Screen.DEALS -> categoriesUseCase.getServicesCategories()
      Screen.TOURS_AND_HOTELS -> categoriesUseCase.getTravelCategories()
      else -> throw IllegalArgumentException("Not support for screen '$screen'")
    }
  }

  /**
   * Sorts each offer's sites in place by distance from the last known location. If the location
   * lookup fails or emits nothing, onErrorReturn hands back the same model with its sites in their
   * original order.
   */
  private fun Single<DealsDataModel>.withSortedSitesInDataModel(): Single<DealsDataModel> {
    return flatMap { dataModel ->
      geoLocationService.getLastLocation()
        .flatMapSingle { lastLocation ->
          dataModel.offers.forEach { offer ->
            offer.sites = offer.sites.sortedByDistance(lastLocation)
          }

          Single.just(dataModel)
        }.onErrorReturn { dataModel }
    }
  }

  /**
   * Sets the flag only for users who are not authorised and for whom the lead-form use case says
   * yes. If either check fails, the model passes through unchanged.
   */
  private fun Single<DealsDataModel>.isNeedToShowLeadForm(): Single<DealsDataModel> {
    return flatMap { dataModel ->
      Single.zip(
        isUserAuth(),
        leadFormUseCases.isNeedToShowLeadForm(),
        BiFunction { isUserAuth: Boolean, isNeedToShowLeadForm: Boolean  ->
          isUserAuth to isNeedToShowLeadForm
        }).map { (isUserAuth, isNeedToShowLeadForm) ->
        dataModel.copy(isNeedToShowLeadForm = !isUserAuth && isNeedToShowLeadForm)
      }.onErrorReturn { dataModel }
    }
  }

  /**
   * sortedBy is stable and orders null keys first, so sites without coordinates come before every
   * measured site. Sites at equal distance keep their original order.
   */
  private fun List<Site>.sortedByDistance(myLocation: Coordinates): List<Site> {
    return this.sortedBy { site ->
      site.coordinates?.let { geoLocationService.getDistanceBetween(it, myLocation) }
    }
  }

  /**
   * Sets isILike on each offer in place and returns the same list, so the offers held by the
   * caller are changed as well.
   */
  private fun List<DealOffer>.setupFavorites(favoritesDealOffersIds: Set<Int>): List<DealOffer> {
      forEach { offer ->
        offer.isILike = favoritesDealOffersIds.contains(offer.id.toInt())
      }
      return this
    }
}
