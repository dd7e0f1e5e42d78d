/*
 * Drives the favorites screen. On start it asks isUserEmpty and shows the auth prompt when that is
 * true; otherwise it loads the first page of favorites, but only when no data is held yet. Later
 * pages are appended by onScrollToNextPage, and onRefresh clears the list and reloads it. Both
 * load paths end in onDealsLoadingSuccess, which appends to the shared offerList, updates
 * isDataLoaded and totalOfferCount, and pushes the whole list to the view. Taps become router
 * navigation, a local favorite toggle or a saved card mode, most of them with analytics events.
 */
package com.welvitix.ui.favorites

import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.common.usecase.dealslist.DealsListUseCases
import com.welvitix.common.usecase.favorites.FavoritesPresenterUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.changeCardModeToDefault
import com.welvitix.service.analytics.ab.changeCardModeToSmall
import com.welvitix.service.analytics.ab.changeCardView
import com.welvitix.service.analytics.ab.showFavoriteDeals
import com.welvitix.service.analytics.ab.tapOnDealOffer
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics
import com.welvitix.service.analytics.conversion.models.ConversionEvent
import com.welvitix.service.analytics.conversion.models.ConversionType
import com.welvitix.service.analytics.firebase.ContentType
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.ui.authorization.AuthorizationScreen
import com.welvitix.ui.details.DetailScreen
import javax.inject.Inject

class FavoritesPresenter @Inject constructor(
    view: FavoritesView,
    logger: Logger,
    private val router: NavigationRouter,
    private val fbAnalytics: FBAnalytics,
    private val analytics: AnalyticsFacade,
    private val abMetrics: ABMetrics,
    private val dealsListUseCases: DealsListUseCases,
    private val userBehaviorAnalytics: UserBehaviorAnalytics,
    private val useCases: FavoritesPresenterUseCases
) : BasePresenter<FavoritesView>(view, logger) {

    /**
     * Holds every page loaded since the last clear, and the view is always handed this whole list
     * rather than only the newest page.
     */
    private val offerList = ArrayList<DealOffer>()
    /**
     * Total count reported by the first-page load. Next-page loads pass -1 and leave it unchanged.
     */
    private var totalOfferCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These events run once per presenter creation, not on every start, and they open a
        // conversion funnel that starts from favorites.
        fbAnalytics.selectContent(ContentType.FAVORITES)
        abMetrics.showFavoriteDeals()
        userBehaviorAnalytics.startConversion(ConversionType.FROM_FAVORITES)
    }

    override fun onStart() {
        super.onStart()
        // When no data is loaded, the old list and error are cleared before the user check. A
        // screen that returns with data keeps its list.
        if (!isDataLoaded) {
            view.hideDeals()
            view.hideError()
            offerList.clear()
        }
        // The user check runs on every start, so the auth prompt and the list can swap after the
        // user signs in elsewhere. Loading starts only when nothing is loaded.
        useCases.isUserEmpty().execute { isEmpty ->
            if (isEmpty) {
                view.showAuthContent(true)
            } else {
                view.showAuthContent(false)
                if (!isDataLoaded) {
                    loadPage()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.setCurrentScreen(ScreenName.FAVORITE_DEALS)
    }

    fun onBackClicked() {
        router.back()
    }

    /**
     * The list must be cleared first because onDealsLoadingSuccess appends. Without this the
     * refreshed first page would follow the old items and duplicate them.
     */
    fun onRefresh() {
        view.hideDeals()
        view.hideError()
        offerList.clear()
        loadPage()
    }

    fun onOfferSelected(dealOffer: DealOffer) {
        abMetrics.tapOnDealOffer()

        router.navigateTo(
            DetailScreen.ByDealIdAndSlugAndHotel(dealOffer.id, dealOffer.isHotel, dealOffer.url)
        )
    }

    fun onAuthButtonClicked() {
        router.navigateTo(AuthorizationScreen(111))
    }

    fun onScrollToNextPage() {
        view.showLoading()
        view.hideError()

        // A failure here shows the page-level error, not the full-screen one. Passing -1 keeps the
        // total count from the first load.
        useCases.nextPage().execute(
            onError = {
                view.hideLoading()
                view.showErrorOnLoadPage()
            }) {
            onDealsLoadingSuccess(it, -1)
        }
    }

    fun onFavoritesClicked(dealOffer: DealOffer) {
        // The flag is flipped right after the request starts, not in a callback, so updateDeals
        // redraws the new state at once.
        useCases.toggleFavorites(dealOffer).execute()
        dealOffer.isILike = dealOffer.isILike.not()
        view.updateDeals()
    }

    fun onListModeChanged(dealCardMode: DealCardMode) {
        // One event records that the card view changed and a second records the chosen mode. The
        // mode is then saved so later loads restore it through getDealCardMode.
        abMetrics.changeCardView()
        when (dealCardMode) {
            DealCardMode.DEFAULT -> abMetrics.changeCardModeToDefault()
            DealCardMode.SMALL -> abMetrics.changeCardModeToSmall()
        }
        view.setDealCardMode(dealCardMode)
        dealsListUseCases.saveDealCardMode(dealCardMode)
    }

    fun onGoToServicesPressed() {
        router.selectTab(Screen.DEALS)
    }

    private fun loadPage() {
        // Reset before the request. onDealsLoadingSuccess sets it to true only if the accumulated
        // list ends up non-empty.
        isDataLoaded = false
        view.showLoading()
        useCases.loadPage().execute(
            onError = {
                view.hideLoading()
                view.showErrorOnLoadScreen()
            }) {
            // The first-page result carries both the offers and the total favorites count.
            val (dealOffers, favoriteCount) = it
            onDealsLoadingSuccess(dealOffers, favoriteCount)
        }
    }

    private fun onDealsLoadingSuccess(dealOffers: List<DealOffer>, count: Int) {
        offerList.addAll(dealOffers)
        // An empty result leaves isDataLoaded false, so the next onStart clears the list and loads
        // again.
        isDataLoaded = offerList.isNotEmpty()
        // The value -1 marks a next-page load. For example, a first load sets the total to 25, a
        // later page passes -1, and 25 stays.
        if (count != -1) {
            totalOfferCount = count
        }
        view.hideLoading()
        view.setDealCardMode(dealsListUseCases.getDealCardMode())
        view.showDeals(offerList, totalOfferCount)
        // An empty list shows the no-deals content and reports the load to analytics. A non-empty
        // one logs a deal-list conversion event instead.
        if (offerList.isEmpty()) {
            view.showNoDealsContent(true)
            analytics.favoritesLoaded(dealOffers)
        } else {
            userBehaviorAnalytics.eventHappened(ConversionEvent.DEAL_LIST)
        }
    }
}
