/*
 * Carries the same fields as the deal details bundle, plus a hotel that may be null.
 */
package com.welvitix.common.model.details

import com.welvitix.common.model.hotels.Hotel
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.review.ReviewData

/**
 * Code reading the hotel must handle null; recommendation fields default to type 0, disabled and
 * an empty list.
 */
data class HotelDetailsData(
    val dealOffer: DealOffer,
    val hotel: Hotel?,
    val reviews: ReviewData,
    val isCanAddReview: Boolean,
    val isNeedApproveMail: Boolean,
    val typeRecommendation: Int = 0,
    val isRecommendationEnabled: Boolean = false,
    val recommendations: List<DealOffer> = emptyList()
)
