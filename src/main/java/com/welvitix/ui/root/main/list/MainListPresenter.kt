/*
 * Drives the list for one main page section. The view model that comes with the screen is shown as
 * soon as the view exists. Each later load replaces it with a copy that holds the loaded city,
 * favourites flag and deals, plus the stored card mode. User actions either navigate through the
 * router or save the card mode. An OK result from the city picker triggers a refresh, and an OK
 * result from the authorization prompt goes on to the QR scanner.
 */
package com.welvitix.ui.root.main.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welvitix.cashback.qrscan.QrScanScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.common.usecase.main.MainPresenterUseCases
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.ui.base.BaseTabPresenter
import com.welvitix.ui.details.DetailScreen
import com.welvitix.ui.locations.selectcity.SelectCityScreen
import com.welvitix.ui.map.MapScreen
import com.welvitix.ui.root.main.list.viewmodel.MainListViewModel
import com.welvitix.ui.suggests.DealsSuggestsScreen
import javax.inject.Inject

/**
 * All deals of one main page section. The deals come with the screen; loading refreshes the city,
 * the favourite flags and the card mode.
 */
class MainListPresenter @Inject constructor(
    view: MainListView,
    logger: Logger,
    private val router: NavigationRouter,
    private var viewModel: MainListViewModel,
    private val useCases: MainPresenterUseCases
) : BaseTabPresenter<MainListView>(view, logger, router, useCases) {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // The model handed in at construction is drawn at once with no loading state; only
        // loadData replaces it.
        view.showData(viewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is acted on, so a cancelled city choice or a cancelled login leaves the
        // screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SELECT_CITY_REQUEST -> onRefresh()
                QR_AUTH_REQUEST -> router.navigateTo(QrScanScreen(QR_SCAN_REQUEST))
            }
        }
    }

    /**
     * refresh only chooses which indicator is used: showRefreshing/hideRefreshing for true,
     * showLoading/hideLoading for false. The current deals are passed to loadListData, so the load
     * starts from what the screen already holds.
     */
    override fun loadData(refresh: Boolean) {
        // Cleared before the call, so after a failed load the flag stays false; only the success
        // callback sets it to true again.
        isDataLoaded = false
        if (refresh) view.showRefreshing() else view.showLoading()
        execute(useCases.loadListData(viewModel.deals), onError = {
            if (refresh) view.hideRefreshing() else view.hideLoading()
            view.hideData()
            view.showErrorOnLoadScreen()
        }) { data ->
            isDataLoaded = true
            if (refresh) view.hideRefreshing() else view.hideLoading()
            // The model is replaced and not mutated, and copy keeps every field except these four.
            // The card mode comes from getDealCardMode and not from the loaded data.
            viewModel = viewModel.copy(
                city = data.city,
                isFavoritesEnabled = data.isFavoritesEnabled,
                deals = data.deals,
                dealCardMode = useCases.getDealCardMode()
            )
            view.hideError()
            view.setDealCardMode(viewModel.dealCardMode)
            view.showData(viewModel)
        }
    }

    fun onDealOfferClicked(dealOffer: DealOffer) {
        router.navigateTo(
            DetailScreen.ByDealIdAndSlugAndHotel(
                dealId = dealOffer.id,
                slug = dealOffer.url,
                isHotel = dealOffer.isHotel
            )
        )
    }

    fun onCardModeChanged(dealCardMode: DealCardMode) {
        // Saved before the view changes, so the next loadData reads the same mode back through
        // getDealCardMode.
        useCases.saveDealCardMode(dealCardMode)
        view.setDealCardMode(dealCardMode)
    }

    fun onMapClicked() {
        router.navigateTo(MapScreen.ByScreen(Screen.MAIN))
    }

    fun onQrCodeClicked() {
        // A user who is not authorized gets the login prompt tagged with QR_AUTH_REQUEST, and an
        // OK result for that request opens the scanner in onActivityResult.
        execute(useCases.isUserAuth()) { isAuth ->
            if (isAuth) {
                router.navigateTo(QrScanScreen(QR_SCAN_REQUEST))
            } else {
                view.showNeedAuthorization(QR_AUTH_REQUEST)
            }
        }
    }

    fun onSearchClicked(queryHint: String?) {
        router.navigateTo(DealsSuggestsScreen(tabScreen = Screen.MAIN, hint = queryHint))
    }

    fun onCityClicked() {
        router.navigateTo(SelectCityScreen(SELECT_CITY_REQUEST, false))
    }

    fun onBackClicked() {
        router.exit()
    }

    fun onRefresh() {
        loadData(true)
    }

    /**
     * Unlike onRefresh, this first hides the error and then uses the full loading indicator and
     * not the refreshing one.
     */
    fun onReload() {
        view.hideError()
        loadData(false)
    }

    companion object {
        private const val SELECT_CITY_REQUEST = 1
        private const val QR_AUTH_REQUEST = 4376
        private const val QR_SCAN_REQUEST = 54
    }
}
