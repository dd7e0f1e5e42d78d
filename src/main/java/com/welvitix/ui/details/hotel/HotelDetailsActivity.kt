/*
 * Hotel version of the details screen: it builds a HotelDetailsPresenter from the id and slug
 * extras. When asked to set up the controller, it creates a HotelDetailsController wired to
 * presenter callbacks and attaches it to the recycler view. Hotel details arrive through
 * showHotelDetails, which hands the extra hotel data to that controller.
 */
package com.welvitix.ui.details.hotel

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.hotels.Hotel
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Tag
import com.welvitix.common.model.review.ReviewData
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.details.BaseDetailsActivity

class HotelDetailsActivity : BaseDetailsActivity(), HotelDetailsView {

    /**
     * The cast holds because createPresenter always returns a HotelDetailsPresenter.
     */
    private val hotelPresenter get() = presenter as HotelDetailsPresenter

    /**
     * The id extra must be present because of !!; the slug may be null.
     */
    override fun createPresenter(): HotelDetailsPresenter =
        DaggerHotelDetailsComponent.builder()
            .view(this)
            .offerId(intent.getStringExtra(HOTEL_ID_KEY)!!)
            .offerSlug(intent.getStringExtra(HOTEL_SLUG_KEY))
            .router(appComponent.router)
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .build().presenter

    override fun setupController(showMarks: Boolean) {
        // The hotel-only flags come from the hotel presenter, and every callback goes to the
        // presenter. Block visibility time is converted from milliseconds to seconds and tagged
        // with this activity's class name, since javaClass in the lambda refers to the activity:
        // 2500 ms is reported as 2.5 with HotelDetailsActivity.
        detailsController = HotelDetailsController(
            isUseHotelTitle = hotelPresenter.isUseHotelTitle,
            isHideAmenities = hotelPresenter.isHideAmenities,
            amenititesClickListener = hotelPresenter::onAmenitiesClicked,
            titleLongPressListener = presenter::onTitleLongPress,
            warrantyClickListener = presenter::onWarrantyClicked,
            linkClickListener = presenter::onPartnerLinkClicked,
            toReviewsClickListener = presenter::onToReviewsClicked,
            addReviewClickListener = presenter::onAddReviewClicked,
            navigatorClickListener = presenter::onNavigatorClicked,
            restrictionsExpandListener = presenter::onRestrictionsExpanded,
            callClickListener = presenter::onCallClicked,
            callClickOnMapListener = presenter::onCallOnMapClicked,
            placeCountClickListener = presenter::onPlacesCountClicked,
            mapClickListener = presenter::onMapClicked,
            featuresExpandListener = presenter::onFeaturesExpanded,
            descriptionExpandListener = presenter::onDescriptionExpanded,
            partnerInfoClickListener = presenter::onPartnerInfoClicked,
            dealClickListener = presenter::onDealOfferClickFromRecommendation,
            dealFavoritesClickListener = presenter::onFavoritesClickFromRecommendation,
            tagClickListener = presenter::onTagClick,
            visibilityChangedListener = { blockName: String, visibleMillis: Long ->
                presenter.onVisibilityBlockChanged(blockName, visibleMillis.toDouble() / 1000, javaClass.simpleName)
            },
            recommendationsBlockUserSeeing = presenter::recommendationBlockUserSeeing,
            recommendationBlockScrolledBy = presenter::recommendationBlockScrolledBy
        )
        // The !! holds, as the controller was assigned on the line above.
        binding.recyclerView.setController(detailsController!!)
    }

    /**
     * The cast needs setupController to have run already, so that detailsController is a
     * HotelDetailsController.
     */
    override fun showHotelDetails(
        dealOffer: DealOffer,
        tags: List<Tag>?,
        reviews: ReviewData,
        hotel: Hotel?,
        isCanAddReview: Boolean,
        showLegalInfoVisible: Boolean,
        isRecommendationEnabled: Boolean,
        recommendations: List<DealOffer>
    ) {
        (detailsController as HotelDetailsController).setData(
            dealOffer, tags, reviews, hotel, isCanAddReview, showLegalInfoVisible, isRecommendationEnabled, recommendations
        )
        detailsController?.requestModelBuild()
    }

    companion object {
        /**
         * Extra keys written by createIntent and read by createPresenter.
         */
        private const val HOTEL_ID_KEY = "hotelDealId"
        private const val HOTEL_SLUG_KEY = "hotelDealSlug"

        /**
         * Used by DetailScreen for hotel deals; the slug may be null.
         */
        fun createIntent(context: Context, dealOfferId: String, slug: String?): Intent =
            Intent(context, HotelDetailsActivity::class.java)
                .putExtra(HOTEL_ID_KEY, dealOfferId)
                .putExtra(HOTEL_SLUG_KEY, slug)
    }
}
