/*
 * Runs a screen that lists the deals of one Selection. On creation it shows the selection's image.
 * Loading goes through SelectionUseCases, and each later page is appended to the model held in
 * selectionDataModel before the whole list is shown again. Deal taps, card-mode changes and the
 * sort, map and QR buttons report to AB metrics or analytics and move on through the router. A
 * sort result that comes back through onActivityResult reloads the screen.
 */
package com.welvitix.ui.root.selection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welvitix.cashback.qrscan.QrScanScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.selection.Selection
import com.welvitix.common.model.selection.SelectionDataModel
import com.welvitix.common.usecase.selection.SelectionUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.changeCardModeToDefault
import com.welvitix.service.analytics.ab.changeCardModeToSmall
import com.welvitix.service.analytics.ab.changeCardView
import com.welvitix.service.analytics.ab.tapOnDealOffer
import com.welvitix.ui.base.BaseTabPresenter
import com.welvitix.ui.details.DetailScreen
import com.welvitix.ui.map.MapScreen
import com.welvitix.ui.sort.SortScreen
import javax.inject.Inject

class SelectionPresenter @Inject constructor(
        view: SelectionView,
        logger: Logger,
        private val selection: Selection,
        private val router: NavigationRouter,
        private val analytics: AnalyticsFacade,
        private val abMetrics: ABMetrics,
        private val useCases: SelectionUseCases
) : BaseTabPresenter<SelectionView>(view, logger, router, useCases) {

    /**
     * Stays null until the first successful loadData, and onScrollToNextPage requests no page
     * while it is null.
     */
    private var selectionDataModel: SelectionDataModel? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        view.showImage(selection.image)
    }

    override fun onStart() {
        super.onStart()
        analytics.selectionScreenOpen(selection)
    }

    /**
     * Only REQUEST_CODE_SORT with RESULT_OK is handled here. A cancelled sort and any other
     * request code, the QR scan code included, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_SORT -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        onSortSelected()
                    }
                }
            }
        }
    }

    /**
     * router.exit runs only in onComplete, so the screen closes after clearSort has finished.
     */
    fun onBackClicked() {
        execute(
                useCases.clearSort(),
                onComplete = {
                    router.exit()
                }
        )
    }

    fun onDealClicked(dealOffer: DealOffer) {
        abMetrics.tapOnDealOffer()
        router.navigateTo(DetailScreen.ByDealIdAndSlugAndHotel(
                dealId = dealOffer.id,
                isHotel = dealOffer.isHotel,
                slug = dealOffer.url
        ))
    }

    fun onCardModeChanged(dealCardMode: DealCardMode) {
        // The generic card-view metric fires on every change, followed by one metric for the
        // chosen mode.
        abMetrics.changeCardView()

        when (dealCardMode) {
            DealCardMode.DEFAULT -> {
                abMetrics.changeCardModeToDefault()
            }
            DealCardMode.SMALL -> {
                abMetrics.changeCardModeToSmall()
            }
        }

        // The mode is stored through the use cases before the view is switched.
        useCases.setDealCardMode(dealCardMode)
        view.setDealCardMode(dealCardMode)
    }

    fun onQrClicked() {
        router.navigateTo(QrScanScreen(REQUEST_CODE_QR_SCAN))
    }

    fun onMapClicked() {
        // A geo selection passes its banner's deals straight to the map. Filter and category
        // selections are first turned into a map filter by the use cases.
        when (selection) {
            is Selection.ByGeo -> {
                router.navigateTo(MapScreen.ByDeals(selection.geoBanner.deals))
            }
            is Selection.ByFilter -> {
                router.navigateTo(MapScreen.ByFilter(useCases.getFilterForMap(selection.filter)))
            }
            is Selection.ByCategory -> {
                router.navigateTo(MapScreen.ByFilter(useCases.getFilterForMap(selection.category)))
            }
        }
    }

    fun onReload() {
        // A full retry with the full-screen loader, while onRefresh uses the refresh indicator
        // instead.
        loadData(refresh = false)
    }

    fun onReloadPage() {
        // Retries only the failed next page, without reloading the pages already shown.
        view.hideError()
        onScrollToNextPage()
    }

    fun onRefresh() {
        loadData(refresh = true)
    }

    override fun loadData(refresh: Boolean) {
        // Reset before the request and set to true again only in onSuccess.
        isDataLoaded = false
        view.hideSelection()
        if (refresh) {
            view.showRefresh()
        } else {
            view.showLoading()
        }

        // Applies the stored card mode before the request, so the list shows up in that mode.
        view.setDealCardMode(useCases.getDealCardMode())

        // Both callbacks use the same refresh flag to hide whichever indicator was shown above.
        execute(
                useCases.loadSelection(selection = selection),
                onError = {
                    if (refresh) {
                        view.hideRefresh()
                    } else {
                        view.hideLoading()
                    }
                    view.showErrorOnLoadScreen()
                },
                onSuccess = { selectionDataModel ->
                    isDataLoaded = true
                    this.selectionDataModel = selectionDataModel
                    if (refresh) {
                        view.hideRefresh()
                    } else {
                        view.hideLoading()
                    }
                    setupSortingButton()
                    view.showSelection(selectionDataModel)
                }
        )
    }

    fun onScrollToNextPage() {
        view.showLoading()

        // The captured model is the one extended. For example, with 20 deals loaded and a batch of
        // 20, the copy holds 40 deals, and totalCount is carried over unchanged.
        selectionDataModel?.let { selectionDataModel ->
            execute(
                    useCases.loadNextPage(selection = selection),
                    onError = {
                        view.hideLoading()
                        view.showErrorOnLoadPage()
                    },
                    onSuccess = { dealListBatch ->
                        view.hideLoading()
                        selectionDataModel.copy(
                                deals = selectionDataModel.deals + dealListBatch.data,
                                totalCount = selectionDataModel.totalCount
                        ).let {
                            view.showSelection(it)
                            // The field is replaced only after the view has received the merged
                            // model.
                            this.selectionDataModel = it
                        }
                    }
            )
        }
    }

    fun onSortBtnClick() {
        analytics.onSortBtnClickFromSelection()
        router.navigateTo(SortScreen(REQUEST_CODE_SORT, null))
    }

    private fun onSortSelected() {
        view.hideSelection()
        view.showLoading()
        setupSortingButton()
        // Calls loadData with its default argument. The sorting button is updated here, and again
        // on load success.
        loadData()
    }

    private fun setupSortingButton() {
        // A non-empty sort shows the badge: when isSortEmpty yields false, showSortingButton
        // receives true.
        execute(
                useCases.isSortEmpty(),
                onSuccess = { isEmpty -> view.showSortingButton(!isEmpty) })
    }

    companion object {
        /**
         * These request codes identify the screens opened for a result, and only the sort code is
         * checked on return.
         */
        private const val REQUEST_CODE_SORT = 334
        private const val REQUEST_CODE_QR_SCAN = 54
    }
}
