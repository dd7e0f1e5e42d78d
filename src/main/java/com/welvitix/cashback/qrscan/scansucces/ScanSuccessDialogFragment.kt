/*
 * Shows a dialog after a successful QR scan that offers recommended deals in a carousel. The deal
 * list arrives in the fragment arguments and goes to the Dagger factory when the presenter is
 * created. The presenter then calls showRecommendations to render it. Deal clicks, like taps, the
 * close button and scroll milestones are all passed back to the presenter.
 */
package com.welvitix.cashback.qrscan.scansucces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.DialogSuccesScanRecommendsBinding
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.base.BasePresenterDialogFragment
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.view.deals.PopularDealItemViewModel_

class ScanSuccessDialogFragment : BasePresenterDialogFragment<ScanSuccessPresenter>(), ScanSuccessView {

    companion object {
        private const val RECOMMENDATION_DEAL_ID = "recommendation_deal_id"
        private const val RECOMMENDATION_DEALS_COUNT = 30
    }

    private lateinit var binding: DialogSuccesScanRecommendsBinding

    /**
     * Throws BadParamsException if the arguments or their recommendation_deals entry is missing.
     * The key must match the one ScanSuccessScreen writes.
     */
    override fun createPresenter(): ScanSuccessPresenter = DaggerScanSuccessComponent
        .factory()
        .create(
            this,
            appComponent.router,
            appComponent.mediator,
            (arguments?.get("recommendation_deals")
                ?: throw BadParamsException("recommendation_deals is missing or null!")) as List<DealOffer>,
            useCasesComponent)
        .presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling off, back presses and outside taps do not dismiss the dialog, so it
        // closes through the button or a deal click.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_Alert)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSuccesScanRecommendsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.positiveButton.setOnClickListenerWithDebounce { presenter.onClosePressed() }
    }

    override fun showRecommendations(deals: List<DealOffer>) {
        // An empty list hides the whole recommendation group instead of showing an empty carousel.
        if (deals.isEmpty()) {
            binding.recommendationGroup.visibility = View.GONE
        } else {
            binding.recommendationGroup.visibility = View.VISIBLE
            // At most 30 deals are shown, and each model id is a fixed prefix plus the list index.
            // Redrawing the same list after a like toggle therefore gives the same ids.
            binding.recommendationCarousel.setModels(
                deals.take(RECOMMENDATION_DEALS_COUNT)
                    .mapIndexed { i, deal ->
                    PopularDealItemViewModel_()
                        .id(RECOMMENDATION_DEAL_ID, i.toString())
                        .favoritesEnabled(true)
                        .favoritesIconChecked(deal.isILike)
                        .onDealClickListener(presenter::onDealClicked)
                        .onDealFavoritesClickListener(presenter::onDealLikeClicked)
                        .city(if (deal.isHotel) deal.cityTitle else null)
                        .fillContent(deal).onBind { _, _, position ->
                                // Отслеживаем прокрутку до 5-й, 13-й и 20-й сделки
                                when (position) {
                                    // Positions are zero-based, so 4 is the fifth deal. The
                                    // callback runs whenever that item is bound, which can happen
                                    // more than once. Lists shorter than 20 never reach the later
                                    // milestones.
                                    4 -> presenter.onRecommendationBlockScrolledBy(ScanSuccessPresenter.RecommendationBlockScrolledBy.DEALS_5)
                                    12 -> presenter.onRecommendationBlockScrolledBy(ScanSuccessPresenter.RecommendationBlockScrolledBy.DEALS_13)
                                    19 -> presenter.onRecommendationBlockScrolledBy(ScanSuccessPresenter.RecommendationBlockScrolledBy.DEALS_20)
                                }
                            }
                    }
            )
        }
    }

}
