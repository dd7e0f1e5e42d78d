/*
 * The presenter calls setupController before anything fills the list, then fills the screen
 * through the show calls. A recommendation change after that only needs
 * updateRecommendationsBlock, not a full showDealDetails.
 */
package com.welvitix.ui.details

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Photo
import com.welvitix.common.model.offers.Tag
import com.welvitix.common.model.review.ReviewData
import com.welvitix.core.base.BaseView

/**
 * What the details presenters drive on a deal or hotel screen.
 */
interface BaseDetailsView : BaseView {
    fun setupController(showMarks: Boolean)
    fun showLoading(show: Boolean)
    fun showError(throwable: Throwable, repeatCallback: Runnable?)
    fun showMessage(messageRes: Int)
    fun showLiked(isLiked: Boolean)
    fun showPhotos(photos: List<Photo>)
    fun showDealDetails(
        dealOffer: DealOffer,
        tags: List<Tag>?,
        reviews: ReviewData,
        isCanAddReview: Boolean,
        showLegalInfoVisible: Boolean,
        isRecommendationEnabled: Boolean,
        recommendations: List<DealOffer>
    )
    fun showInactiveDeal()
    fun updateRecommendationsBlock()
    fun showNeedAuthorization()
    fun showUnconfirmedEmailError()
    /**
     * The chosen entry goes back to the presenter as a plain string.
     */
    fun showChoosePhone(phones: Array<String>)
}
