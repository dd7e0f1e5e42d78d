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
import com.welvitix.common.model.geobanner.GeoBannerType
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.onboarding.OnBoarding
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.selection.Selection
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.dealslist.DealsPresenterUseCases
import com.welvitix.common.usecase.onboarding.OnBoardingUseCase
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.events.servicesCatalogScreenHidden
import com.welvitix.core.analytics.events.servicesCatalogScreenShown
import com.welvitix.core.analytics.events.servicesCatalogTapToBanner
import com.welvitix.core.analytics.events.servicesCatalogTapToCategories
import com.welvitix.core.analytics.events.servicesScreenHidden
import com.welvitix.core.analytics.events.servicesScreenShown
import com.welvitix.core.analytics.events.servicesTapToBanner
import com.welvitix.core.analytics.events.servicesTapToCategories
import com.welvitix.core.analytics.events.servicesTapToSubCategory
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.mapper.toCategory
import com.welvitix.core.viewmodel.mapper.toCategoryList
import com.welvitix.core.viewmodel.mapper.toCategoryViewModel
import com.welvitix.core.viewmodel.mapper.toCategoryViewModelList
import com.welvitix.core.viewmodel.mapper.toDealsCatalogViewModel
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
import com.welvitix.ui.map.MapScreen
import com.welvitix.ui.root.deals.DealsView
import com.welvitix.ui.root.deals.DealsViewModel
import com.welvitix.ui.root.selection.SelectionScreen

import javax.inject.Inject
import javax.inject.Named

/**
 * Presenter of the services tab. At its root ("131", all services) it shows the services catalogue
 * of popular deals by category; inside a category it pages the category's deals, with banners, the
 * geo banner, feedback and lead form items. The optional category and path are only a starting
 * point, and loadData uses them once.
 */
class ServiceDealsPresenter @Inject constructor(
    view: DealsView,
    logger: Logger,
    category: Category?,
    @Named("category_path") categoryPath: String?,
    context: Context,
    router: NavigationRouter,
    analyticsFacade: AnalyticsFacade,
    aBMetrics: ABMetrics,
    useCases: DealsPresenterUseCases,
    analytics: Analytics,
    categoriesUseCase: CategoriesUseCase,
    private val abTesting: ABTesting,
    private val fbAnalytics: FBAnalytics,
    private val onBoardingUseCase: OnBoardingUseCase,
    private val userBehaviorAnalytics: UserBehaviorAnalytics
) : DealsPresenter<DealsView>(
    view,
    logger,
    context,
    DealsViewModel(
        screen = Screen.DEALS,
        rootCategory = CategoryViewModel(
            id = CategoriesUseCase.ALL_SERVICES_CATEGORY_ID,
            title = context.getString(R.string.catalog_of_service),
            name = context.getString(R.string.catalog_of_service),
            type = "service",
            isTopLevelCategory = true
        ),
        defaultCategory = category?.toCategoryViewModel(),
        categoryPath = categoryPath ?: ""
    ),
    router,
    analyticsFacade,
    aBMetrics,
    useCases,
    analytics,
    abTesting,
    categoriesUseCase
) {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        userBehaviorAnalytics.startConversion(ConversionType.FROM_SERVICES)
        // 21: result of the search screen
        if ((router.getAndRemoveResult(21) as? Int) == RESULT_OK) {
            view.clearSearchQuery()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isShowCatalog()) analytics.servicesCatalogScreenShown() else analytics.servicesScreenShown(categoryStack.peek().id)
    }

    override fun onPause() {
        super.onPause()
        if (isShowCatalog()) analytics.servicesCatalogScreenHidden() else analytics.servicesScreenHidden(categoryStack.peek().id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Request codes of the category selector, city change, sorting, filters and search screens
            when (requestCode) {
                154 -> onCategorySelected()
                2 -> onCityChanged()
                334, 119 -> reloadOffers()
                21 -> view.clearSearchQuery()
            }
        }
        setupCategoryButtonText()
    }

    override fun onCategoryButtonClicked() {
        if (isShowCatalog()) analytics.servicesCatalogTapToCategories() else analytics.servicesTapToCategories()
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
        analyticsFacade.bannerClickMatomo(banner.id, banner.link, viewModel.currentCity?.id ?: "", parentCategory?.url ?: "/")
        if (isShowCatalog()) analytics.servicesCatalogTapToBanner(banner.id) else analytics.servicesTapToBanner(banner.id)
        // A banner that maps to a selection opens it; otherwise the banner's own link is opened.
        useCases.getSelectionForBanner(banner).execute(
            onComplete = { router.navigateToBanner(banner) },
            onSuccess = { selection -> router.navigateTo(SelectionScreen(selection)) }
        )
    }

    override fun onBannerShown(banner: Banner, parentCategory: CategoryViewModel?) {
        fbAnalytics.bannerShown(banner.id, banner.link, view.javaClass.simpleName)
        analyticsFacade.bannerShown(banner.id, banner.link, view.javaClass.simpleName)
        analyticsFacade.bannerShownMatomo(banner.id, banner.link, viewModel.currentCity?.id ?: "", parentCategory?.url ?: "/")
    }

    override fun onSubCategorySelected(category: CategoryViewModel) {
        abMetrics.changeCategory()
        analytics.servicesTapToSubCategory(category.id)
        analyticsFacade.currentDealCategoryChanged(category.toCategory()).execute()
        categoryStack.push(category)
        useCases.saveListState(viewModel.screen, view.getListSavedState()).execute(false)
        useCases.setCurrentCategoryAndClearFilters(category.toCategory(), viewModel.screen).execute(
            onComplete = {
                setupBackButton()
                viewModel.clearOffers()
                view.hideAllBlocks()
                setupCategoryButtonText()
                setupFilterButtons(isCatalogShown = false)
                view.showSubCategories(category.subCategories, category)
                loadDealOffers()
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

    override fun onScrollToNextPage() {
        // The catalogue has no paging.
        if (isShowCatalog()) return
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

    override fun onGeoBannerClicked() {
        val geoBanner = viewModel.geoBanner ?: return
        if (geoBanner.type == GeoBannerType.NEAR_YOU_TO_MAP) {
            router.navigateTo(MapScreen.ByDeals(geoBanner.deals))
        } else {
            router.navigateTo(SelectionScreen(Selection.ByGeo(title = geoBanner.title, image = geoBanner.imageUrl, geoBanner = geoBanner)))
        }
    }

    override fun onMapBannerPressed() {
        router.navigateTo(MapScreen.ByScreen(viewModel.screen))
    }

    fun smallDealCardsOnBoardingShown() {
        onBoardingUseCase.saveOnBoardingShown(OnBoarding.SMALL_DEAL_CARDS)
    }

    override fun loadData(refresh: Boolean) {
        isDataLoaded = false
        view.showLoading(refresh)
        if (refresh) {
            useCases.saveListState(viewModel.screen, null).execute()
        }
        view.setDealCardMode(useCases.getDealCardMode())

        useCases.setDefaultCategoryAndGetCategoryHierarchy(
            viewModel.screen,
            viewModel.rootCategory.toCategory(),
            viewModel.defaultCategory?.toCategory(),
            viewModel.categoryPath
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
                viewModel.categories.clear()
                viewModel.categories.addAll(categories.toCategoryViewModelList())
                categoryStack.setHierarchy(currentHierarchy.toCategoryViewModelList())
                setupCategoryButtonText()
                setupFilterButtons(isCatalogShown = isShowCatalog())
                setupAndShowCategories()
                if (isShowCatalog()) {
                    loadCatalog(refresh)
                } else {
                    loadDealOffers(refresh)
                }
            }
        )
    }

    private fun loadCatalog(refresh: Boolean = false) {
        view.showLoading(refresh)
        useCases.loadDealsCatalog().execute(
            onError = {
                view.hideLoading(refresh)
                view.hideAllBlocks()
                view.showErrorOnLoadScreen()
            },
            onSuccess = {
                view.hideLoading(refresh)
                view.showDeals(it.toDealsCatalogViewModel())
                userBehaviorAnalytics.eventHappened(ConversionEvent.DEAL_LIST)
                isDataLoaded = true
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
                    val savedState = useCases.getListState(viewModel.screen)
                    if (savedState.isNotEmpty()) {
                        view.setListSavedState(savedState)
                    }
                }
                loadGeoBanner()
            }
        )
    }

    /**
     * The geo banner needs the location, so it is shown once it arrives, under the first page.
     */
    private fun loadGeoBanner() {
        useCases.getGeoBanner().execute(
            onError = { logger.logNonFatalException(it) },
            onSuccess = { geoBanner ->
                viewModel.geoBanner = geoBanner
                view.showDeals(viewModel)
            }
        )
    }

    private fun reloadOffers() {
        viewModel.clearOffers()
        view.hideAllBlocks()
        setupFilterButtons(isCatalogShown = false)
        setupAndShowCategories()
        useCases.isNeedToLoadCoordinates(viewModel.screen).execute(
            onSuccess = { condition ->
                if (condition) {
                    useCases.location.execute(
                        onError = { setCoordinatesAndLoad(null, null) },
                        onComplete = { setCoordinatesAndLoad(null, null) },
                        onNext = { location -> setCoordinatesAndLoad(location.latitude, location.longitude) }
                    )
                } else {
                    setCoordinatesAndLoad(null, null)
                }
            }
        )
    }

    private fun setCoordinatesAndLoad(latitude: Float?, longitude: Float?) {
        useCases.latitude = latitude
        useCases.longitude = longitude
        loadDealOffers()
    }

    private fun onCategorySelected() {
        abMetrics.changeCategory()
        categoryStack.setHierarchy(
            useCases.getCategoryHierarchy(
                viewModel.screen,
                viewModel.rootCategory.toCategory(),
                viewModel.categories.toCategoryList()
            ).toCategoryViewModelList()
        )
        useCases.getCurrentCategory(viewModel.screen)?.let { analyticsFacade.currentCategoryId = it.id }
        setupBackButton()
        viewModel.clearOffers()
        view.hideAllBlocks()
        loadData()
    }

    private fun setupAndShowCategories() {
        setupBackButton()
        if (!categoryStack.isTopCategoryEquals(viewModel.rootCategory)) {
            val category = categoryStack.peek()
            view.showSubCategories(category.subCategories, category)
        } else {
            view.showSubCategories(viewModel.categories, null)
        }
    }

    /**
     * Adds the page's offers to the ones already loaded; a negative total keeps the earlier count.
     */
    private fun DealsViewModel.setup(dealsDataModel: DealsDataModel) {
        offers.addAll(dealsDataModel.offers)
        banners = dealsDataModel.banners
        showFeedbackItem = useCases.needShowFeedbackItem(dealsDataModel.offers, dealsDataModel.feedback)
        isFavoritesEnabled = dealsDataModel.isFavoritesEnabled
        if (dealsDataModel.totalCount >= 0) offersTotalCount = dealsDataModel.totalCount
        showLeadFormInList =
            abTesting.getLeadFormVariant() == ABVariants.LeadForm.B.variant && dealsDataModel.isNeedToShowLeadForm
        showLeadFormOnBottom =
            abTesting.getLeadFormVariant() == ABVariants.LeadForm.C.variant && dealsDataModel.isNeedToShowLeadForm
    }

    private fun isShowCatalog(): Boolean =
        categoryStack.isRootTopCategory && categoryStack.isTopCategoryEquals(viewModel.rootCategory)
}
