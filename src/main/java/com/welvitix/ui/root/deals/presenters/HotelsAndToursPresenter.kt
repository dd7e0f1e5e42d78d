package com.welvitix.ui.root.deals.presenters

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.welvitix.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.ab.ABVariants
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.dealslist.DealsDataModel
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.dealslist.DealsPresenterUseCases
import com.welvitix.common.usecase.onboarding.OnBoardingUseCase
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.events.tourAndHotelAllBtnTap
import com.welvitix.core.analytics.events.tourAndHotelBannerTap
import com.welvitix.core.analytics.events.tourAndHotelCatalogBtnTapTap
import com.welvitix.core.analytics.events.tourAndHotelCategoryTap
import com.welvitix.core.analytics.events.tourAndHotelDealLike
import com.welvitix.core.analytics.events.tourAndHotelHide
import com.welvitix.core.analytics.events.tourAndHotelMapTap
import com.welvitix.core.analytics.events.tourAndHotelOnPopularTap
import com.welvitix.core.analytics.events.tourAndHotelQrScanTap
import com.welvitix.core.analytics.events.tourAndHotelSearchTap
import com.welvitix.core.analytics.events.tourAndHotelShow
import com.welvitix.core.analytics.events.tourAndHotelSortTap
import com.welvitix.core.analytics.events.tourAndHotelSubcategoryTap
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.mapper.toCategory
import com.welvitix.core.viewmodel.mapper.toCategoryList
import com.welvitix.core.viewmodel.mapper.toCategoryViewModel
import com.welvitix.core.viewmodel.mapper.toCategoryViewModelList
import com.welvitix.core.viewmodel.mapper.toTravelCatalogViewModel
import com.welvitix.navigation.navigateToBanner
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.changeCategory
import com.welvitix.service.analytics.ab.tapOnDealOffer
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics
import com.welvitix.service.analytics.conversion.models.ConversionEvent
import com.welvitix.service.analytics.conversion.models.ConversionType
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.ui.categories.DealsCategoriesScreen
import com.welvitix.ui.details.DetailScreen
import com.welvitix.ui.root.deals.DealsView
import com.welvitix.ui.root.deals.DealsViewModel
import com.welvitix.ui.root.selection.SelectionScreen

import javax.inject.Inject
import javax.inject.Named

/**
 * Presenter for the combined tours and hotels screen. Its root category joins both ids as
 * "718,719" so the top level covers both. The optional category and path are only a starting
 * point, and loadData uses them once.
 */
class HotelsAndToursPresenter @Inject constructor(
    view: DealsView,
    logger: Logger,
    category: Category?,
    @Named("category_path") categoryPath: String?,
    context: Context,
    router: NavigationRouter,
    analyticsFacade: AnalyticsFacade,
    abMetrics: ABMetrics,
    useCases: DealsPresenterUseCases,
    analytics: Analytics,
    private val abTesting: ABTesting,
    private val fbAnalytics: FBAnalytics,
    private val onBoardingUseCase: OnBoardingUseCase,
    private val userBehaviorAnalytics: UserBehaviorAnalytics,
    categoriesUseCase: CategoriesUseCase
) : DealsPresenter<DealsView>(
    view,
    logger,
    context,
    DealsViewModel(
        screen = Screen.TOURS_AND_HOTELS,
        // 718 is tours, 719 is hotels
        rootCategory = CategoryViewModel(
            id = "718,719",
            title = context.getString(R.string.hotels_and_tours),
            name = context.getString(R.string.hotels_and_tours),
            isTopLevelCategory = true
        ),
        defaultCategory = category?.toCategoryViewModel(),
        categoryPath = categoryPath ?: ""
    ),
    router,
    analyticsFacade,
    abMetrics,
    useCases,
    analytics,
    abTesting,
    categoriesUseCase
) {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        setupSearchHintText()
        userBehaviorAnalytics.startConversion(ConversionType.FROM_TRAVEL)
        // 21: result of the search screen
        val result = router.getAndRemoveResult(21)
        // Any result that is not an Int, including a missing one, is ignored, and only RESULT_OK
        // clears the query. The result is removed as it is read, so it is handled once.
        if ((result as? Int) == RESULT_OK) {
            view.clearSearchQuery()
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.tourAndHotelShow(categoryStack.peek().toCategory())
    }

    override fun onPause() {
        super.onPause()
        analytics.tourAndHotelHide(categoryStack.peek().toCategory())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, and unknown request codes, still fall through to the
        // refresh of the button text and hint below.
        if (resultCode == RESULT_OK) {
            // Request codes of the category selector, city change, sorting, filters and search screens
            when (requestCode) {
                154 -> onCategorySelected()
                2 -> onCityChanged()
                334 -> onSortSelected()
                119 -> onFiltersSelected()
                21 -> view.clearSearchQuery()
            }
        }
        // This runs on every activity result, because any of the screens above may have changed
        // the current category.
        setupCategoryButtonText()
        setupSearchHintText()
    }

    override fun onCategoryButtonClicked() {
        analytics.tourAndHotelCatalogBtnTapTap(categoryStack.peek().toCategory())
        // If no current category is stored, the button does nothing, not even open the selector.
        useCases.getCurrentCategory(viewModel.screen)?.let { category ->
            router.navigateTo(
                DealsCategoriesScreen(
                    154,
                    category,
                    viewModel.screen,
                    fromMap = false,
                    fromFilters = false
                )
            )
        }
    }

    override fun onBannerClicked(banner: Banner, parentCategory: CategoryViewModel?) {
        fbAnalytics.bannerClicked(banner.id, view.javaClass.simpleName)
        analyticsFacade.bannerClicked(banner.id, banner.link, view.javaClass.simpleName)
        // With no city known, an empty id is sent, and a banner with no parent category is
        // reported under "/hotels/".
        val cityId = viewModel.currentCity?.id ?: ""
        val promoUrl = parentCategory?.url ?: "/hotels/"
        analyticsFacade.bannerClickMatomo(banner.id, banner.link, cityId, promoUrl)
        analytics.tourAndHotelBannerTap(categoryStack.peek().toCategory(), banner.id)
        // A banner that maps to a selection opens that selection. If the stream completes instead,
        // the banner's own link is opened.
        useCases.getSelectionForBanner(banner).execute(
            onComplete = { router.navigateToBanner(banner) },
            onSuccess = { selection -> router.navigateTo(SelectionScreen(selection)) }
        )
    }

    override fun onBannerShown(banner: Banner, parentCategory: CategoryViewModel?) {
        fbAnalytics.bannerShown(
            banner.id,
            banner.link,
            view.javaClass.simpleName
        )
        analyticsFacade.bannerShown(
            banner.id,
            banner.link,
            view.javaClass.simpleName
        )
        val cityId = viewModel.currentCity?.id ?: ""
        val promoUrl = parentCategory?.url ?: "/hotels/"
        analyticsFacade.bannerShownMatomo(
            banner.id,
            banner.link,
            cityId,
            promoUrl
        )
    }

    /**
     * The analytics events come before the push, so changeCategoryEvents sees the stack depth from
     * before this category was entered.
     */
    override fun onSubCategorySelected(categoryViewModel: CategoryViewModel) {
        val category = categoryViewModel.toCategory()
        abMetrics.changeCategory()
        analyticsFacade.currentDealCategoryChanged(category).execute()
        changeCategoryEvents(category)
        categoryStack.push(categoryViewModel)
        // The scroll state of the list being left is saved before the category changes, so it can
        // be restored later.
        useCases.saveListState(viewModel.screen, view.getListSavedState()).execute(false)
        // The UI is rebuilt only once the new category is stored and the filters are cleared, so
        // the offers that load next use it.
        useCases.setCurrentCategoryAndClearFilters(category, viewModel.screen).execute(
            onComplete = {
                setupBackButton()
                viewModel.clearOffers()
                view.hideAllBlocks()
                setupCategoryButtonText()
                setupFilterButtons(isCatalogShown = false)
                view.showSubCategories(categoryViewModel.subCategories, categoryViewModel)
                loadDealOffers()
                setupSearchHintText()
            }
        )
    }

    private fun changeCategoryEvents(category: Category) {
        // A depth above 1 means the user was already inside a category, so this counts as a
        // subcategory tap. From the root, it is a new category, so the old screen is reported
        // hidden and the new one shown.
        if (categoryStack.size > 1) {
            analytics.tourAndHotelSubcategoryTap(category)
        } else {
            analytics.tourAndHotelCategoryTap(category)
            analytics.tourAndHotelHide(categoryStack.peek().toCategory())
            analytics.tourAndHotelShow(category)
        }
    }

    override fun onQrButtonClicked() {
        super.onQrButtonClicked()
        analytics.tourAndHotelQrScanTap(categoryStack.peek().toCategory())
    }

    override fun onMapButtonClicked() {
        super.onMapButtonClicked()
        analytics.tourAndHotelMapTap(categoryStack.peek().toCategory())
    }

    override fun onSearchClicked(queryHint: String?) {
        super.onSearchClicked(queryHint)
        analytics.tourAndHotelSearchTap(categoryStack.peek().toCategory())
    }

    /**
     * The like state is read before super handles the click. That is why the event reports the
     * inverted value, the state the click turns on or off.
     */
    override fun onLikeClick(dealOffer: DealOffer) {
        analytics.tourAndHotelDealLike(
            category = categoryStack.peek().toCategory(),
            dealId = dealOffer.id,
            isLike = !dealOffer.isILike
        )
        super.onLikeClick(dealOffer)
    }

    override fun onPopularCategoryClicked(category: CategoryViewModel) {
        super.onPopularCategoryClicked(category)
        analytics.tourAndHotelOnPopularTap(
            categoryId = category.id,
            type = category.type
        )
    }

    override fun onShowAllBtnClicked(category: CategoryViewModel) {
        super.onShowAllBtnClicked(category)
        analytics.tourAndHotelAllBtnTap(category.toCategory())
    }

    override fun onSortButtonClicked() {
        super.onSortButtonClicked()
        analytics.tourAndHotelSortTap(categoryStack.peek().toCategory())
    }

    override fun onScrollToNextPage() {
        // The travel catalog has no paging, so scrolling at the root loads nothing more.
        if (!isShowTravelCatalog()) {
            view.showLoading()
            useCases.loadNextPage(viewModel.screen).execute(
                onError = {
                    view.hideLoading()
                    view.showErrorOnNextPage()
                },
                onSuccess = {
                    userBehaviorAnalytics.eventHappened(ConversionEvent.DEAL_LIST)
                    view.hideLoading()
                    viewModel.apply { setup(it) }
                    view.showDeals(viewModel)
                }
            )
        }
    }

    /**
     * The search hint and map button follow the top-level category of the current selection.
     * Hotels ("719") show the map, tours ("718") hide it, and anything else, including the
     * combined root, gets the combined hint with the map shown.
     */
    override fun setupSearchHintText() {
        useCases.getAllProductCategories().execute(
            onSuccess = { categories ->
                when (
                    useCases.getRootCategory(
                        useCases.getCurrentCategoryOrSubCategory(viewModel.screen),
                        categories
                    )
                        ?.id
                ) {
                    "719" -> {
                        view.showSearchHint(R.string.search_by_hotels)
                        view.showMapButton(true)
                    }

                    "718" -> {
                        view.showSearchHint(R.string.search_by_tours)
                        view.showMapButton(false)
                    }

                    else -> {
                        view.showSearchHint(R.string.search_by_hotels_and_tours)
                        view.showMapButton(true)
                    }
                }
            }
        )
    }

    override fun loadData(refresh: Boolean) {
        // Reset first so the flag stays false until one of the loaders below succeeds.
        isDataLoaded = false
        view.showLoading(refresh)

        // A pull-to-refresh drops the saved scroll position, so the list starts again from the
        // top.
        if (refresh) {
            useCases.saveListState(viewModel.screen, null).execute()
        }

        view.setDealCardMode(useCases.getDealCardMode())

        val rootCategory = viewModel.rootCategory.toCategory()
        val defaultCategory = viewModel.defaultCategory?.toCategory()

        useCases.setDefaultCategoryAndGetCategoryHierarchy(
            viewModel.screen, rootCategory, defaultCategory, viewModel.categoryPath
        ).execute(
            onError = {
                view.hideLoading(refresh)
                view.hideAllBlocks()
                view.showErrorOnLoadScreen()
            },
            onSuccess = {
                viewModel.defaultCategory = null
                viewModel.categoryPath = ""
                val (currentHierarchy, categories) = it
                viewModel.apply {
                    // The list is replaced, not appended to, so reloading does not duplicate
                    // categories.
                    this.categories.clear()
                    this.categories.addAll(categories.toCategoryViewModelList())
                    categoryStack.setHierarchy(currentHierarchy.toCategoryViewModelList())

                    setupCategoryButtonText()
                    setupFilterButtons(isCatalogShown = isShowTravelCatalog())

                    // At the root the curated travel catalog is shown in place of a deal list. Any
                    // deeper category loads ordinary deal offers.
                    if (isShowTravelCatalog()) {
                        loadTravelCatalog(refresh)
                    } else {
                        setupAndShowCategories()
                        loadDealOffers(refresh)
                    }
                }
            }
        )
    }

    override fun onOfferClicked(dealOffer: DealOffer) {
        abMetrics.tapOnDealOffer()
        useCases.increaseCategoryToDealNavigationCount().execute(
            onComplete = {
                router.navigateTo(DetailScreen.ByDealIdAndSlugAndHotel(dealOffer.id, dealOffer.isHotel, dealOffer.url))
            }
        )
    }

    private fun loadDealOffers(refresh: Boolean = false) {
        view.showLoading(refresh)
        useCases.loadFirstPageBySlug(viewModel.screen).execute(
            onError = {
                view.hideLoading(refresh)
                view.hideAllBlocks()
                view.showErrorOnLoadScreen()
            },
            onSuccess = {
                userBehaviorAnalytics.eventHappened(ConversionEvent.DEAL_LIST)
                view.hideLoading(refresh)
                viewModel.apply { setup(it) }
                view.showDeals(viewModel)
                isDataLoaded = true
                if (onBoardingUseCase.isNeedShowSmallDealCardsOnBoarding()) {
                    view.showSmallDealCardsOnBoarding()
                }
                if (it.isRestoredFromCache) {
                    restoreViewState()
                }
            }
        )
    }

    private fun loadTravelCatalog(refresh: Boolean = false) {
        view.showLoading(refresh)
        useCases.loadTravelCatalog().execute(
            onError = {
                view.hideLoading(refresh)
                view.hideAllBlocks()
                view.showErrorOnLoadScreen()
            },
            onSuccess = {
                view.hideLoading(refresh)
                view.showDeals(it.toTravelCatalogViewModel())
                setupAndShowCategories()
                setupFilterButtons(true)
                userBehaviorAnalytics.eventHappened(ConversionEvent.DEAL_LIST)
                isDataLoaded = true
            }
        )
    }

    private fun restoreViewState() {
        val savedState = useCases.getListState(viewModel.screen)
        // An empty saved state leaves the view's current state untouched.
        if (savedState.isNotEmpty()) {
            view.setListSavedState(savedState)
        }
    }

    /**
     * The hierarchy is rebuilt first, because applying filters can change which categories are
     * current.
     */
    private fun onFiltersSelected() {
        updateHierarchy(categoryStack)
        viewModel.clearOffers()
        setupFilterButtons(false)
        setupAndShowCategories()
        // Offers always load exactly after coordinates are settled. An error, or completion
        // without a location, clears latitude and longitude, so a location from an earlier request
        // is never reused.
        useCases.isNeedToLoadCoordinates(viewModel.screen).execute(
            onSuccess = { condition ->
                if (condition) {
                    useCases.location.execute(
                        onError = {
                            useCases.latitude = null
                            useCases.longitude = null
                            loadDealOffers()
                        },
                        onComplete = {
                            useCases.latitude = null
                            useCases.longitude = null
                            loadDealOffers()
                        },
                        onNext = { location ->
                            useCases.latitude = location.latitude
                            useCases.longitude = location.longitude
                            loadDealOffers()
                        }
                    )
                } else {
                    useCases.latitude = null
                    useCases.longitude = null
                    loadDealOffers()
                }
            }
        )
    }

    private fun onSortSelected() {
        // setup appends offers to the existing ones, so they must be cleared before reloading in
        // the new order.
        viewModel.clearOffers()
        view.hideAllBlocks()

        view.showLoading()
        setupFilterButtons(false)
        setupAndShowCategories()
        useCases.isNeedToLoadCoordinates(viewModel.screen).execute(
            onSuccess = { condition ->
                if (condition) {
                    useCases.location.execute(
                        onError = {
                            useCases.latitude = null
                            useCases.longitude = null
                            loadDealOffers()
                        },
                        onComplete = {
                            useCases.latitude = null
                            useCases.longitude = null
                            loadDealOffers()
                        },
                        onNext = { location ->
                            useCases.latitude = location.latitude
                            useCases.longitude = location.longitude
                            loadDealOffers()
                        }
                    )
                } else {
                    useCases.latitude = null
                    useCases.longitude = null
                    loadDealOffers()
                }
            }
        )
    }

    private fun onCategorySelected() {
        abMetrics.changeCategory()
        updateHierarchy(categoryStack)
        // The id and events are set only when a current category exists. The reload below runs
        // either way.
        useCases.getCurrentCategory(viewModel.screen)?.let { category ->
            analyticsFacade.currentCategoryId = category.id
            changeCategoryEvents(category)
        }
        setupBackButton()
        viewModel.clearOffers()
        view.hideAllBlocks()
        loadData()
    }

    private fun setupAndShowCategories() {
        setupBackButton()
        // Below the root, the top of the stack is not null, and its own subcategories are listed.
        // At the root, the full category list is shown.
        if (!categoryStack.isTopCategoryEquals(viewModel.rootCategory)) {
            val category = categoryStack.peek()
            val rootCategory =
                useCases.getRootCategory(category!!.toCategory(), viewModel.categories.toCategoryList())
            view.showSubCategories(category.subCategories, category)
            // Tours have no map
            if (rootCategory?.id == "718") {
                view.showMapButton(false)
            }
            return
        }
        view.showSubCategories(viewModel.categories, null)
    }

    /**
     * This adds offers to the ones already loaded, which is how paging builds up the list. A
     * negative total count keeps the earlier count.
     */
    private fun DealsViewModel.setup(dealsDataModel: DealsDataModel) {
        offers.addAll(dealsDataModel.offers)
        banners = dealsDataModel.banners
        showFeedbackItem =
            useCases.needShowFeedbackItem(dealsDataModel.offers, dealsDataModel.feedback)
        isFavoritesEnabled = dealsDataModel.isFavoritesEnabled
        if (dealsDataModel.totalCount >= 0) offersTotalCount = dealsDataModel.totalCount
        // Lead form variant B places the form inside the list, and C places it at the bottom. Both
        // also need the server flag, and at most one can be true.
        showLeadFormInList =
            abTesting.getLeadFormVariant() == ABVariants.LeadForm.B.variant && dealsDataModel.isNeedToShowLeadForm
        showLeadFormOnBottom =
            abTesting.getLeadFormVariant() == ABVariants.LeadForm.C.variant && dealsDataModel.isNeedToShowLeadForm
    }

    /**
     * True only when the stack's top is the root itself, meaning "718,719", not merely some
     * top-level category.
     */
    private fun isShowTravelCatalog(): Boolean =
        categoryStack.isRootTopCategory && categoryStack.isTopCategoryEquals(viewModel.rootCategory)

    /**
     * The hierarchy is rebuilt from stored state and the categories already loaded, so no network
     * reload is needed.
     */
    private fun updateHierarchy(categoryStack: CategoryStack) {
        categoryStack.setHierarchy(
            useCases.getCategoryHierarchy(
                viewModel.screen,
                viewModel.rootCategory.toCategory(),
                viewModel.categories.toCategoryList()
            ).toCategoryViewModelList())
    }
}
