/*
 * Drives a deals list tab: it reacts to lifecycle calls, user taps and screen results by calling
 * use cases, updating the shared view model and telling the view what to show or hide. The shown
 * category is the top of categoryStack, and moving between categories follows one order: clear the
 * saved list state, clear offers, hide blocks, store the new current category, and only after that
 * refresh the button text, search hint and back button and call loadData. City confirmation, the
 * lead form, feedback and list mode each follow a separate short path. Most taps also report
 * analytics events. Subclasses supply paging, offer clicks, subcategory selection, the category
 * button and banner handling.
 */
package com.welvitix.ui.root.deals.presenters

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.welvitix.cashback.qrscan.QrScanScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.ab.ABVariants
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.dealslist.DealsPresenterUseCases
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.events.servicesCatalogTapToLike
import com.welvitix.core.analytics.events.servicesCatalogTapToMap
import com.welvitix.core.analytics.events.servicesCatalogTapToQr
import com.welvitix.core.analytics.events.servicesCatalogTapToSearch
import com.welvitix.core.analytics.events.servicesCatalogTapToShowAll
import com.welvitix.core.analytics.events.servicesTapToLike
import com.welvitix.core.analytics.events.servicesTapToMap
import com.welvitix.core.analytics.events.servicesTapToSearch
import com.welvitix.core.analytics.events.servicesTapToSort
import com.welvitix.core.analytics.events.tourAndHotelHide
import com.welvitix.core.analytics.events.tourAndHotelShow
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.GooglePlayScreen
import com.welvitix.core.tools.sendLocalBroadcastSync
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.mapper.toCategory
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.changeCardModeToDefault
import com.welvitix.service.analytics.ab.changeCardModeToSmall
import com.welvitix.service.analytics.ab.changeCardView
import com.welvitix.service.analytics.ab.leadFormClosed
import com.welvitix.service.analytics.ab.leadFormShown
import com.welvitix.service.analytics.ab.leadFormSubscribed
import com.welvitix.service.analytics.ab.onFiltersOpened
import com.welvitix.service.analytics.ab.searchBarClick
import com.welvitix.service.analytics.ab.showSortingFromServices
import com.welvitix.ui.base.BaseTabPresenter
import com.welvitix.ui.feedback.FeedbackScreen
import com.welvitix.ui.filters.FilterScreen
import com.welvitix.ui.locations.selectcity.SelectCityScreen
import com.welvitix.ui.map.MapScreen
import com.welvitix.ui.root.deals.DealsView
import com.welvitix.ui.root.deals.DealsViewModel
import com.welvitix.ui.root.deals.sort.DealsSortScreen
import com.welvitix.ui.suggests.DealsSuggestsScreen

/**
 * Generic over the view type so subclasses can call their own view's methods. State shared across
 * handlers lives in viewModel, categoryStack, currentCategory and isLeadFormChecked.
 */
@Suppress("TooManyFunctions")
abstract class DealsPresenter<View : DealsView>(
    view: View,
    logger: Logger,
    protected val context: Context,
    protected val viewModel: DealsViewModel,
    protected val router: NavigationRouter,
    protected val analyticsFacade: AnalyticsFacade,
    protected val abMetrics: ABMetrics,
    protected val useCases: DealsPresenterUseCases,
    protected val analytics: Analytics,
    private val abTesting: ABTesting,
    categoriesUseCase: CategoriesUseCase,
) : BaseTabPresenter<View>(view, logger, router, useCases) {

    /**
     * Set to true only after onConnectToOnLeadForm accepts an email, and back to false when an
     * email is rejected. onCloseLeadForm reports leadFormClosed only while this is false, so
     * closing the form after subscribing is not counted as a dismissal.
     */
    private var isLeadFormChecked = false

    /**
     * Read once at construction and never reassigned here, so the analytics branches that check
     * its id use the category current when the presenter was built, not the top of categoryStack.
     */
    private var currentCategory: Category? = categoriesUseCase.getCurrentCategory(viewModel.screen)

    /**
     * Seeded with defaultCategory, falling back to rootCategory. Its top entry is the shown
     * category, and that entry's url scopes the filter and sort screens.
     */
    protected val categoryStack = CategoryStack(viewModel.defaultCategory ?: viewModel.rootCategory)

    /**
     * The city is fetched asynchronously into viewModel. On a first start the controller and city
     * confirmation dialog are set up; on later starts only the category button text is refreshed.
     * The adapter is set up in both cases.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        execute(useCases.getCurrentCity()) {
            viewModel.currentCity = it
        }
        if (!isFirstStart) {
            setupCategoryButtonText()
        } else {
            initController()
        }
        view.setupAdapter()
    }

    override fun onStart() {
        super.onStart()
        // Logs the screen opening only when a current category exists, then syncs the back button
        // with the stack.
        useCases.getCurrentCategory(viewModel.screen)?.let {
            analyticsFacade.dealsListScreenOpen(it)
        }
        setupBackButton()
    }

    override fun onStop() {
        super.onStop()
        // Saves the list's scroll state on stop so the list can be restored later.
        execute(useCases.saveListState(viewModel.screen, view.getListSavedState()), false)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. A successful login started by onQrButtonClicked
        // resumes the flow by opening the QR scan screen.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                AUTH_FOR_MAKE_ORDER_REQUEST -> {
                    router.navigateTo(QrScanScreen(REQUEST_PIN))
                }

                else -> {}
            }
        }
    }

    abstract fun onScrollToNextPage()

    protected open fun setupSearchHintText() {
    }

    /**
     * Returns true when the back press was consumed. A stub bottom entry hands back to the view
     * and returns false, and a stack that cannot pop returns false. Otherwise one level is popped,
     * so a stack of root, services and sub leaves services on top, which is then reloaded.
     */
    open fun onBackButtonClicked(): Boolean {
        return if (categoryStack.get(0).fromStub) {
            view.back()
            false
        } else if (!categoryStack.isMaybePop) {
            false
        } else {
            // Captured before the pop so the hide event below names the category being left.
            val currentCategory = categoryStack.peek().toCategory()
            categoryStack.pop()

            // The tour and hotel events fire only when the new top is not of type "service" and is
            // the root top category.
            if (categoryStack.peek().type != "service" && categoryStack.isRootTopCategory) {
                analytics.tourAndHotelHide(currentCategory)
                analytics.tourAndHotelShow(categoryStack.peek().toCategory())
            }

            // Passing null drops the saved list state, so the parent list does not restore the
            // child's scroll position.
            execute(useCases.saveListState(viewModel.screen, null), false)
            viewModel.clearOffers()
            view.hideAllBlocks()
            val category = categoryStack.peek().toCategory()
            // The button text, hint, back button and loadData run only after setCurrentCategory
            // completes, so they follow the stored category change.
            execute(
                useCases.setCurrentCategory(
                    category,
                    viewModel.screen
                )
            ) {
                setupCategoryButtonText()
                setupSearchHintText()
                setupBackButton()
                loadData()
            }
            execute(analyticsFacade.currentDealCategoryChanged(category))
            true
        }
    }

    /**
     * Opening QR scanning requires auth. Otherwise the view asks for authorization with
     * AUTH_FOR_MAKE_ORDER_REQUEST, and onActivityResult handles a successful result.
     */
    open fun onQrButtonClicked() {
        analyticsFacade.qrButtonFromDeals()
        if (viewModel.screen == Screen.DEALS) {
            currentCategory?.let {
                if (it.id == "131") analytics.servicesCatalogTapToQr() else analytics.servicesTapToMap()
            }
        }
        execute(useCases.isUserAuth()) {
            if (it) {
                router.navigateTo(QrScanScreen(REQUEST_PIN))
            } else {
                view.showNeedAuthorization(AUTH_FOR_MAKE_ORDER_REQUEST)
            }
        }
    }

    fun onFilterButtonClicked() {
        abMetrics.onFiltersOpened()
        // The filter screen is scoped to the top category's url, and its result comes back under
        // FILTER_REQUEST.
        router.navigateTo(FilterScreen(viewModel.screen, false, categoryStack.peek().url, FILTER_REQUEST))
    }

    open fun onMapButtonClicked() {
        if (viewModel.screen == Screen.DEALS) {
            currentCategory?.let {
                if (it.id == "131") analytics.servicesCatalogTapToMap() else analytics.servicesTapToMap()
            }
        }
        router.navigateTo(MapScreen.ByScreen(viewModel.screen))
    }

    /**
     * Reports the show-all event only on the DEALS screen, then takes the same path as a
     * subcategory selection.
     */
    open fun onPopularCategoryClicked(category: CategoryViewModel) {
        if (viewModel.screen == Screen.DEALS) {
            analytics.servicesCatalogTapToShowAll(category.id)
        }
        onSubCategorySelected(category)
    }

    open fun onShowAllBtnClicked(category: CategoryViewModel) {
        onSubCategorySelected(category)
    }

    abstract fun onOfferClicked(dealOffer: DealOffer)

    open fun onDealOfferShown(dealOffer: DealOffer) {
    }

    /**
     * For an authorized user, isILike is flipped right after toggleFavorites is started, without
     * waiting for it, and the analytics event receives the new value. An unauthorized user is
     * asked to log in, with the deal id passed along in the bundle.
     */
    override fun onLikeClick(dealOffer: DealOffer) {
        execute(useCases.isUserAuth()) {
            if (it) {
                execute(useCases.toggleFavorites(dealOffer))
                dealOffer.isILike = !dealOffer.isILike
                view.updateScreen()
                if (viewModel.screen == Screen.DEALS) {
                    currentCategory?.let {
                        if (it.id == "131") {
                            analytics.servicesCatalogTapToLike(dealOffer.id, dealOffer.isILike)
                        } else {
                            analytics.servicesTapToLike(dealOffer.id, dealOffer.isILike)
                        }
                    }
                }
            } else {
                view.showNeedAuthorization(
                    AUTH_FAVORITES_REQUEST,
                    bundleOf("dealId" to dealOffer.id)
                )
            }
        }
        // Sits outside the auth callback, so it fires on every tap whether or not the user is
        // authorized.
        execute(analyticsFacade.addToFavorites(), false)
    }

    abstract fun onSubCategorySelected(category: CategoryViewModel)

    abstract fun onCategoryButtonClicked()

    abstract fun onBannerClicked(banner: Banner, parentCategory: CategoryViewModel?)

    abstract fun onBannerShown(banner: Banner, parentCategory: CategoryViewModel?)

    fun onCurrentCityChangeCityClicked() {
        router.navigateTo(SelectCityScreen(SELECT_CITY_REQUEST))
    }

    fun onCurrentCityCloseBlockClicked() {
        view.hideCurrentCityBlock()
    }

    /**
     * Runs only when viewModel holds a city. The city is saved and cached deals cleared,
     * ACTION_CLEAN_STACK is broadcast synchronously, and then the hint and city block are updated
     * and data reloaded. The dialog is hidden even when no city is present.
     */
    fun onConfirmCurrentCityPositiveClicked() {
        viewModel.currentCity?.let { city ->
            execute(useCases.saveCurrentCityAndClearCachedDeals(city)) {
                context.sendLocalBroadcastSync(Intent(ACTION_CLEAN_STACK))
                view.hideAllBlocks()
                view.showSearchHint(city.name)
                view.showCurrentCityBlock(city.name)
                loadData()
            }
        }
        view.hideCurrentCityDialog()
    }

    fun onConfirmCurrentCityNegativeClicked() {
        router.navigateTo(SelectCityScreen(SELECT_CITY_REQUEST))
    }

    fun onShowFeedbackClicked() {
        execute(useCases.hideFeedBack()) {
            router.navigateTo(FeedbackScreen())
        }
    }

    fun onFeedBackCloseClicked() {
        execute(useCases.hideFeedBack()) {
            view.hideFeedbackItem()
        }
    }

    fun onOpenGooglePlayClicked() {
        router.navigateTo(GooglePlayScreen())
    }

    /**
     * The suggests screen opens only when suggests are enabled. Otherwise the tap only produces
     * metrics.
     */
    open fun onSearchClicked(queryHint: String?) {
        abMetrics.searchBarClick()
        if (viewModel.screen == Screen.DEALS) {
            currentCategory?.let {
                if (it.id == "131") analytics.servicesCatalogTapToSearch() else analytics.servicesTapToSearch()
            }
        }
        if (useCases.isSuggestsEnabled()) {
            router.navigateTo(DealsSuggestsScreen(viewModel.screen, hint = queryHint))
        }
    }

    /**
     * Metrics are sent first, then the mode is saved and applied to the view.
     */
    fun onListModeChanged(dealCardMode: DealCardMode) {
        abMetrics.changeCardView()
        when (dealCardMode) {
            DealCardMode.DEFAULT -> abMetrics.changeCardModeToDefault()
            DealCardMode.SMALL -> abMetrics.changeCardModeToSmall()
        }
        useCases.saveDealCardMode(dealCardMode)
        view.setDealCardMode(dealCardMode)
    }

    open fun onSortButtonClicked() {
        if (viewModel.screen == Screen.DEALS) {
            abMetrics.showSortingFromServices()
            analytics.servicesTapToSort()
        }
        analyticsFacade.onSortBtnClickFromDealList()
        router.navigateTo(DealsSortScreen(viewModel.screen, categoryStack.peek().url, SORT_REQUEST))
    }

    /**
     * The view closes the form only after the use case records that the form was closed.
     */
    fun onCloseLeadForm() {
        execute(useCases.leadFormIsClosed()) {
            if (!isLeadFormChecked) {
                abMetrics.leadFormClosed()
            }
            view.closeLeadForm()
        }
    }

    /**
     * Returns whether the email passed the check. The subscription request runs without waiting
     * for its result, so the form can react at once.
     */
    fun onConnectToOnLeadForm(email: String): Boolean {
        return if (useCases.checkEmail(email)) {
            execute(useCases.connectToWithEmail(email), false)
            abMetrics.leadFormSubscribed()
            isLeadFormChecked = true
            true
        } else {
            isLeadFormChecked = false
            false
        }
    }

    /**
     * The form is shown, and the shown metric sent, only for lead form variant C.
     */
    fun onLeadFormNeedToShow() {
        if (abTesting.getLeadFormVariant() == ABVariants.LeadForm.C.variant) {
            view.showLeadForm()
            abMetrics.leadFormShown()
        }
    }

    fun onLeadFormShown() {
        abMetrics.leadFormShown()
    }

    /**
     * onRefresh and onReload are identical except for the flag passed to loadData. Both reload
     * only after the cached deals are cleared.
     */
    fun onRefresh() {
        view.hideAllBlocks()
        viewModel.offers.clear()
        execute(useCases.clearCachedDeals()) {
            loadData(true)
        }
    }

    fun onReload() {
        view.hideAllBlocks()
        viewModel.offers.clear()
        execute(useCases.clearCachedDeals()) {
            loadData(false)
        }
    }

    /**
     * Retrying a failed page goes through the same path as scrolling to the next page.
     */
    fun onReloadNextPage() {
        onScrollToNextPage()
    }

    /**
     * Reloads the current city while clearing cached deals, then updates the hint and city block
     * and loads data. The dialog is hidden immediately, without waiting.
     */
    fun onCityChanged() {
        execute(useCases.getCurrentCityAndClearCachedDeals()) { city ->
            viewModel.currentCity = city
            view.hideAllBlocks()
            view.showSearchHint(city.name)
            view.showCurrentCityBlock(city.name)
            loadData()
        }
        view.hideCurrentCityDialog()
    }

    /**
     * Returns false when the stack already sits at the root top and equals rootCategory. Otherwise
     * it collapses the stack to rootCategory alone and follows the same reload order as
     * onBackButtonClicked.
     */
    fun toRootCategory(): Boolean {
        if (categoryStack.isRootTopCategory && categoryStack.isTopCategoryEquals(viewModel.rootCategory)) {
            return false
        }
        execute(useCases.saveListState(viewModel.screen, null), false)
        viewModel.clearOffers()
        view.hideAllBlocks()

        val deal = viewModel.rootCategory
        val category = deal.toCategory()
        categoryStack.setHierarchy(listOf(deal))

        execute(
            useCases.setCurrentCategory(
                category,
                viewModel.screen
            )
        ) {
            setupCategoryButtonText()
            setupSearchHintText()
            setupBackButton()
            loadData()
        }
        execute(analyticsFacade.currentDealCategoryChanged(category))
        return true
    }

    open fun onGeoBannerClicked() {
    }

    open fun onMapBannerPressed() {}

    /**
     * A true refresh uses the refresh indicator, and false uses the full loading state.
     * hideLoading mirrors this.
     */
    protected fun View.showLoading(refresh: Boolean) {
        when (refresh) {
            true -> showRefresh()
            false -> showLoading()
        }
    }

    protected fun View.hideLoading(refresh: Boolean) {
        when (refresh) {
            true -> hideRefresh()
            false -> hideLoading()
        }
    }

    /**
     * Top-level categories are labelled with their title, and all others with their name.
     */
    protected fun setupCategoryButtonText() {
        val model = categoryStack.peek()
        when (model.isTopLevelCategory) {
            true -> view.showCategoryButtonText(model.title)
            false -> view.showCategoryButtonText(model.name)
        }
    }

    /**
     * At the root top, a stub bottom entry gets showBackButton(true) and any other entry hides the
     * button. Below the root, showBackButton(false) is used.
     */
    protected fun setupBackButton() {
        if (categoryStack.isRootTopCategory) {
            if (categoryStack.get(0).fromStub) {
                view.showBackButton(true)
            } else {
                view.hideBackButton()
            }
        } else {
            view.showBackButton(false)
        }
    }

    /**
     * When the catalog is shown, both buttons are hidden. When filters are enabled, only the
     * filters button is shown. Otherwise the sorting button receives the negation of
     * isFiltersEmpty.
     */
    protected fun setupFilterButtons(isCatalogShown: Boolean) {
        if (isCatalogShown) {
            view.hideSortingButton()
            view.hideFiltersButton()
        } else if (useCases.isFiltersEnabled()) {
            view.showFiltersButton()
        } else {
            execute(useCases.isFiltersEmpty(viewModel.screen)) { filterEmpty ->
                view.showSortingButton(!filterEmpty)
            }
        }
    }

    /**
     * Checked only when fine location permission is granted. The dialog shows only when the pair's
     * first value is true and its second is non-null, and that city is stored in viewModel first.
     */
    private fun setupChangeCurrentCityDialog(context: Context) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            execute(useCases.isNeedToShowCityConfirmation()) {
                if (it.first && it.second != null) {
                    viewModel.currentCity = it.second!!
                    view.showCurrentCityDialog(it.second!!)
                }
            }
        }
    }

    /**
     * Runs only on the first start, from onViewCreated.
     */
    private fun initController() {
        setupChangeCurrentCityDialog(context)
        view.setupController(viewModel.screen)
    }

    /**
     * The request codes tell apart the results of the screens opened here. ACTION_CLEAN_STACK is
     * the local broadcast sent after a city change is confirmed.
     */
    companion object {
        private const val AUTH_FAVORITES_REQUEST = 43
        private const val AUTH_FOR_MAKE_ORDER_REQUEST = 4376
        private const val FILTER_REQUEST = 119
        private const val SORT_REQUEST = 334
        private const val REQUEST_PIN = 54
        private const val SELECT_CITY_REQUEST = 2
        private const val ACTION_CLEAN_STACK = "action_clean_stack"
    }
}
