package com.welvitix.ui.details.hotel

import com.welvitix.R
import com.welvitix.common.model.hotels.Hotel
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Tag
import com.welvitix.common.model.review.ReviewData
import com.welvitix.core.tools.isFrendiFlavor
import com.welvitix.ui.details.BaseDetailsPresenter
import com.welvitix.ui.details.DetailsController
import com.welvitix.ui.details.hotel.view.AmenitiesInfoView
import com.welvitix.ui.details.hotel.view.amenitiesInfo
import com.welvitix.ui.details.view.detailsHeader

/**
 * Adds an optional hotel title and an amenities block to the shared details list; all other
 * callbacks go to the base controller unchanged.
 */
class HotelDetailsController(
    private val isUseHotelTitle: Boolean,
    private val isHideAmenities: Boolean,
    private val amenititesClickListener: () -> Unit,
    titleLongPressListener: (text: String) -> Unit,
    warrantyClickListener: (cityName: String) -> Unit,
    linkClickListener: (link: String) -> Unit,
    toReviewsClickListener: () -> Unit,
    addReviewClickListener: () -> Unit,
    navigatorClickListener: (coordinates: Coordinates, title: String) -> Unit,
    restrictionsExpandListener: () -> Unit,
    callClickListener: (phones: Array<String>) -> Unit,
    callClickOnMapListener: (phones: Array<String>) -> Unit,
    placeCountClickListener: () -> Unit,
    mapClickListener: (link: String) -> Unit,
    featuresExpandListener: () -> Unit,
    descriptionExpandListener: () -> Unit,
    partnerInfoClickListener: () -> Unit,
    dealClickListener: (offer: DealOffer) -> Unit,
    dealFavoritesClickListener: (offer: DealOffer) -> Unit,
    tagClickListener: (tag: Tag) -> Unit,
    visibilityChangedListener: (String, Long) -> Unit,
    recommendationsBlockUserSeeing: () -> Unit,
    recommendationBlockScrolledBy: (BaseDetailsPresenter.RecommendationBlockScrolledBy) -> Unit
) :
    DetailsController(
        showContactsMapButton = true,
        warrantyClickListener = warrantyClickListener,
        titleLongPressListener = titleLongPressListener,
        linkClickListener = linkClickListener,
        toReviewsClickListener = toReviewsClickListener,
        addReviewClickListener = addReviewClickListener,
        navigatorClickListener = navigatorClickListener,
        restrictionsExpandListener = restrictionsExpandListener,
        callClickListener = callClickListener,
        callClickOnMapListener = callClickOnMapListener,
        placeCountClickListener = placeCountClickListener,
        mapClickListener = mapClickListener,
        featuresExpandListener = featuresExpandListener,
        descriptionExpandListener = descriptionExpandListener,
        partnerInfoClickListener = partnerInfoClickListener,
        dealClickListener = dealClickListener,
        tagClickListener = tagClickListener,
        dealFavoritesClickListener = dealFavoritesClickListener,
        visibilityChangedListener = visibilityChangedListener,
        recommendationsBlockUserSeeing = recommendationsBlockUserSeeing,
        recommendationBlockScrolledBy = recommendationBlockScrolledBy
    ) {

    // Set only through setData before the base rebuild, so header and amenities blocks see the
    // current hotel.
    private var hotel: Hotel? = null

    fun setData(
        dealOffer: DealOffer,
        tags: List<Tag>?,
        reviewData: ReviewData,
        hotel: Hotel?,
        canAddReview: Boolean,
        isPartnerLegalInfoEnabled: Boolean,
        isRecommendationsEnabled: Boolean,
        recommendations: List<DealOffer>
    ) {
        // Must be assigned before super.setData, because that call builds the blocks that read
        // this field.
        this.hotel = hotel
        super.setData(
            dealOffer,
            tags,
            reviewData,
            canAddReview,
            isPartnerLegalInfoEnabled,
            isRecommendationsEnabled,
            recommendations
        )
    }

    override fun addHeaderBlock(dealOffer: DealOffer) {
        detailsHeader {
            // Fixed ids keep the list models stable across rebuilds, so visibility tracking and
            // diffing treat them as the same item.
            id(HEADER_ID)
            discount(dealOffer.discount)
            isOnlyDiscount(dealOffer.isOnlyDiscount)
            economy(dealOffer.economyPrice.toInt())
            bought(dealOffer.bought)
            // Rating and review count are left out in the Frendi flavor.
            if (!isFrendiFlavor()) {
                rating(dealOffer.rating.toFloat())
                reviewsCount(dealOffer.reviewCount)
            }
            // The hotel title replaces the offer name only when the flag is on and the title is
            // non-empty; otherwise the offer name is used.
            if (hotel != null && hotel!!.title.isNotEmpty() && isUseHotelTitle) {
                header(hotel!!.title)
            } else {
                header(dealOffer.name)
            }
            // Inactive offers get a 60% opacity header colour.
            headerColor(if (dealOffer.isActive()) R.color.materialBlack else R.color.materialBlackWithOpacity60)
            onVisibilityStateChanged { model, view, visibilityState ->
                onVisibilityBlockChanged(
                    model,
                    view,
                    visibilityState
                )
            }
            isBooking(dealOffer.isBookingAvailable)
        }
    }

    override fun addUnderHeaderBlocks(dealOffer: DealOffer) {
        hotel?.let {
            // Shown only when there are amenities and hiding is not requested; the separator is
            // added only together with the block.
            if (it.hotelAmenities.isNotEmpty() && !isHideAmenities) {
                amenitiesInfo {
                    id(AMENITIES_INFO_ID)
                    clickListener(object : AmenitiesInfoView.Listener {
                        override fun onInfoClicked() {
                            amenititesClickListener()
                        }
                    })
                    info(it.hotelAmenities)
                    onVisibilityStateChanged { model, view, visibilityState ->
                        onVisibilityBlockChanged(
                            model,
                            view,
                            visibilityState
                        )
                    }
                }
                addSeparator()
            }
        }
        // The base under-header blocks always follow the amenities block, whether or not it was
        // added.
        super.addUnderHeaderBlocks(dealOffer)
    }

    companion object {
        private const val AMENITIES_INFO_ID = "amenities_info"
        private const val HEADER_ID = "header"
    }
}
