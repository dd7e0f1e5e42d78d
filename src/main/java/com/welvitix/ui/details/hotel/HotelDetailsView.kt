/*
 * Adds one call to the base details view that renders a hotel deal in full. The presenter calls it
 * once per successful load.
 */
package com.welvitix.ui.details.hotel

import com.welvitix.common.model.hotels.Hotel
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Tag
import com.welvitix.common.model.review.ReviewData
import com.welvitix.ui.details.BaseDetailsView

/**
 * The details view with the hotel's own data (title, amenities) beside the deal.
 */
interface HotelDetailsView : BaseDetailsView {
    /**
     * The hotel may be null. The recommendations arrive together with the flag that says whether
     * to show them.
     */
    fun showHotelDetails(
        dealOffer: DealOffer,
        tags: List<Tag>?,
        reviews: ReviewData,
        hotel: Hotel?,
        isCanAddReview: Boolean,
        showLegalInfoVisible: Boolean,
        isRecommendationEnabled: Boolean,
        recommendations: List<DealOffer>
    )
}
