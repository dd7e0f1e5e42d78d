/*
 * Shows the details of a single deal offer. createPresenter builds the presenter from intent
 * extras and the injected components. setupController then binds presenter method references to
 * the list controller, so the presenter must exist by then. The companion factories write the
 * extras that createPresenter reads, either by id and slug or by name alone.
 */
package com.welvitix.ui.details.deal

import android.content.Context
import android.content.Intent

import com.welvitix.R
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.details.BaseDetailsActivity
import com.welvitix.ui.details.DetailsController

class DealDetailsActivity : BaseDetailsActivity(), DealDetailsView {

    override fun createPresenter(): DealDetailsPresenter {
        // These extra keys must match the ones written by createIntentByDealId. Any extra that was
        // not set is null.
        val dealId = intent.getStringExtra("dealId")
        val slug = intent.getStringExtra("dealSlug")
        val name = intent.getStringExtra(DEAL_OFFER_NAME_KEY)
        val bannerName = intent.getStringExtra(BANNER_NAME)
        return DaggerDealDetailsComponent.builder()
            .view(this)
            .offerId(dealId)
            .offerSlug(slug)
            .offerName(name)
            .bannerName(bannerName)
            .router(appComponent.router)
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .build().presenter
    }

    override fun setupController(showMarks: Boolean) {
        // The arguments are positional, so their order must follow the DetailsController
        // constructor. The visibility lambda turns milliseconds into seconds (2500 becomes 2.5)
        // and tags the value with this activity's simple class name.
        detailsController = DetailsController(
            isShowMarks = showMarks,
            presenter::onWarrantyClicked,
            presenter::onTitleLongPress,
            presenter::onPartnerLinkClicked,
            presenter::onToReviewsClicked,
            presenter::onAddReviewClicked,
            presenter::onNavigatorClicked,
            presenter::onRestrictionsExpanded,
            presenter::onCallClicked,
            presenter::onCallOnMapClicked,
            presenter::onPlacesCountClicked,
            presenter::onMapClicked,
            presenter::onFeaturesExpanded,
            presenter::onDescriptionExpanded,
            presenter::onPartnerInfoClicked,
            presenter::onDealOfferClickFromRecommendation,
            presenter::onTagClick,
            presenter::onFavoritesClickFromRecommendation,
            { blockName: String, visibleMillis: Long ->
                presenter.onVisibilityBlockChanged(blockName, visibleMillis.toDouble() / 1000, javaClass.simpleName)
            },
            presenter::recommendationBlockUserSeeing,
            presenter::recommendationBlockScrolledBy
        )
        // The `!!` holds because detailsController was assigned just above.
        binding.recyclerView.setController(detailsController!!)
    }

    override fun showFreeCouponBuyButton() {
        binding.buyButton.setText(getString(R.string.get_free))
    }

    companion object {

        /**
         * createPresenter reads this key, but neither factory below sets it, so it stays null
         * unless a caller adds it.
         */
        private const val BANNER_NAME = "bannerName"
        private const val DEAL_OFFER_NAME_KEY = "dealName"

        fun createIntentByDealId(context: Context, dealOfferId: String, slug: String?): Intent {
            val intent = Intent(context, DealDetailsActivity::class.java)
            intent.putExtra("dealId", dealOfferId)
            intent.putExtra("dealSlug", slug)
            return intent
        }

        /**
         * Only the name is set here, so the presenter gets a null id and a null slug.
         */
        fun createIntentByDealName(context: Context, dealName: String): Intent {
            val intent = Intent(context, DealDetailsActivity::class.java)
            intent.putExtra(DEAL_OFFER_NAME_KEY, dealName)
            return intent
        }
    }
}
