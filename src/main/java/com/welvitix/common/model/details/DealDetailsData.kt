/*
 * Bundles one offer with its reviews, two review flags and recommendation settings into one
 * immutable value.
 */
package com.welvitix.common.model.details

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.review.ReviewData

/**
 * Callers may omit the recommendation fields; they default to type 0, disabled and an empty list.
 */
data class DealDetailsData(
    val dealOffer: DealOffer,
    val reviews: ReviewData,
    val isCanAddReview: Boolean,
    val isNeedApproveMail: Boolean,
    val typeRecommendation: Int = 0,
    val isRecommendationEnabled: Boolean = false,
    val recommendations: List<DealOffer> = emptyList()
)
