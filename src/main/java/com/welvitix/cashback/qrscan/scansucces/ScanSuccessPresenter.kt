/*
 * Drives the post-scan recommendation dialog. When the view is created, it logs an impression
 * metric only if deals exist, then pushes the list to the view. A deal click records A/B and
 * conversion events, ends the current chain and routes to the cashback feature with that deal. A
 * like tap calls the favorites use case and redraws the same list.
 */
package com.welvitix.cashback.qrscan.scansucces

import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.usecase.cashback.QrScanUseCases
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.mediator.FeatureMediatorRouter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.recommendationClickedOnQrScan
import com.welvitix.service.analytics.ab.recommendationOnQrScanScrolledBy13
import com.welvitix.service.analytics.ab.recommendationOnQrScanScrolledBy20
import com.welvitix.service.analytics.ab.recommendationOnQrScanScrolledBy5
import com.welvitix.service.analytics.ab.recommendationShownOnQrScan
import com.welvitix.service.analytics.conversion.ConversionFilter
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnQrScan
import javax.inject.Inject

class ScanSuccessPresenter @Inject constructor(
    view: ScanSuccessView,
    logger: Logger,
    private val router: NavigationRouter,
    private val mediator: FeatureMediator,
    private val recommendations: List<DealOffer>,
    private val useCases: QrScanUseCases,
    private val abMetrics: ABMetrics,
    private val conversionFilterOnQrScan: ConversionFilter<ConversionEventForRecommendationOnQrScan>,
) : BasePresenter<ScanSuccessView>(view, logger) {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        if (recommendations.isNotEmpty()) {
            abMetrics.recommendationShownOnQrScan()
        }

        view.showRecommendations(recommendations)
    }

    fun onClosePressed() {
        router.finishChain()
    }

    fun onDealClicked(dealOffer: DealOffer) {
        abMetrics.recommendationClickedOnQrScan()
        conversionFilterOnQrScan.abortEvents()
        conversionFilterOnQrScan.eventHappened(ConversionEventForRecommendationOnQrScan.CLICK_TO_RECOMMENDATION)
        // finishChain runs before route, so the dialog's chain is closed before the cashback
        // feature is opened with the clicked deal.
        router.finishChain()
        FeatureMediatorRouter.route(mediator, router, 21, Feature.CASHBACK_FEATURE, dealOffer)
    }

    fun onDealLikeClicked(dealOffer: DealOffer) {
        useCases.toggleFavorites(dealOffer).execute()
        // The flag is flipped on the shared DealOffer and the full list is redrawn. The view reads
        // isILike from these same objects, so the icon follows the toggle.
        dealOffer.isILike = !dealOffer.isILike
        view.showRecommendations(recommendations)
    }

    /**
     * Maps each milestone to its own A/B metric. The view sends DEALS_5, DEALS_13 and DEALS_20
     * when positions 4, 12 and 19 are bound.
     */
    fun onRecommendationBlockScrolledBy(scroll: RecommendationBlockScrolledBy) {
        when (scroll) {
            RecommendationBlockScrolledBy.DEALS_5 -> abMetrics.recommendationOnQrScanScrolledBy5()
            RecommendationBlockScrolledBy.DEALS_13 -> abMetrics.recommendationOnQrScanScrolledBy13()
            RecommendationBlockScrolledBy.DEALS_20 -> abMetrics.recommendationOnQrScanScrolledBy20()
        }
    }

    /**
     * Scroll-depth milestones in the carousel, named by the one-based count of deals reached.
     */
    enum class RecommendationBlockScrolledBy {
        DEALS_5,
        DEALS_13,
        DEALS_20
    }
}
