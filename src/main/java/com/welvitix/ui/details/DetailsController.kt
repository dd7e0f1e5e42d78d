/*
 * Builds the scrolling list of a deal's details screen as Epoxy models from state that setData
 * stores. Each buildModels run adds, in order, the header, tag chips, the restrictions,
 * description, features and info blocks, warranty, map, an optional recommendation carousel and
 * reviews, with separators between them. Click and expand events go straight to the constructor
 * callbacks. Most blocks register onVisibilityBlockChanged, which times how long each block stays
 * focused and passes the block's class name and duration to visibilityChangedListener.
 */
package com.welvitix.ui.details

import android.view.View
import androidx.collection.LongSparseArray
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.VisibilityState
import com.airbnb.epoxy.carousel
import com.welvitix.R
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Tag
import com.welvitix.common.model.review.ReviewData
import com.welvitix.core.tools.isFrendiFlavor
import com.welvitix.core.view.deals.PopularDealItemViewModel_
import com.welvitix.core.view.headerView
import com.welvitix.core.view.sectionTagHeaderView
import com.welvitix.core.view.separatorView
import com.welvitix.ui.details.view.MapGroup
import com.welvitix.ui.details.view.ReviewGroup
import com.welvitix.ui.details.view.descriptionExpandableView
import com.welvitix.ui.details.view.detailsHeaderView
import com.welvitix.ui.details.view.featuresExpandableView
import com.welvitix.ui.details.view.infoView
import com.welvitix.ui.details.view.restrictionExpandableView
import com.welvitix.ui.details.view.tags.TagChipModel_
import com.welvitix.ui.details.view.warrantyView

/**
 * Nearly all behaviour is delegated to the constructor lambdas; the controller itself keeps only
 * display state and visibility timestamps, and subclasses can override addHeaderBlock and
 * addUnderHeaderBlocks.
 */
@Suppress("TooManyFunctions", "LongParameterList")
open class DetailsController(
    private var isShowMarks: Boolean,
    private val warrantyClickListener: (String?) -> Unit,
    private val titleLongPressListener: (String) -> Unit,
    private val partnerLinkClickListener: (link: String) -> Unit,
    private val toReviewsClickListener: () -> Unit,
    private val addReviewClickListener: () -> Unit,
    private val navigatorClickListener: (Coordinates, String) -> Unit,
    private val restrictionsExpandListener: () -> Unit,
    private val callClickListener: (phones: Array<String>) -> Unit,
    private val callClickOnMapListener: (phones: Array<String>) -> Unit,
    private val placeCountClickListener: () -> Unit,
    private val mapClickListener: (url: String?) -> Unit,
    private val featuresExpandListener: () -> Unit,
    private val descriptionExpandListener: () -> Unit,
    private val partnerInfoClickListener: () -> Unit,
    private val dealClickListener: (DealOffer) -> Unit,
    private val tagClickListener: (Tag) -> Unit,
    private val dealFavoritesClickListener: (DealOffer) -> Unit,
    protected val visibilityChangedListener: (blockName: String, timeInBlockMillis: Long) -> Unit,
    private val recommendationBlockUserSeeingListener: () -> Unit,
    private val recommendationBlockScrolledBy: (BaseDetailsPresenter.RecommendationBlockScrolledBy) -> Unit
) :
    EpoxyController() {

    /**
     * Fixed string ids give each block a stable identity, so Epoxy diffing can match the same
     * block between rebuilds.
     */
    companion object {
        private const val SIMILAR_TITLE_ID = "similar_title"
        private const val SIMILAR_CAROUSEL_ID = "similar_carousel"
        private const val HEADER_ID = "header"
        private const val INFO_ID = "info"
        private const val DESCRIPTION_ID = "description"
        private const val FEATURES_ID = "features"
        private const val RESTRICTION_ID = "restriction"
        private const val WARRANTY_ID = "warranty"
        private const val CAROUSEL_ID = "carousel_id"
        private const val RECOMMENDATION_HEADER_ID = "recommendation_header_id"
        private const val RECOMMENDATION_DEAL_ID = "recommendation_deal_id"
        /**
         * Sites whose name equals this value are never drawn on the map, and they also keep the
         * company phone visible in the info block.
         */
        private const val EXCLUSION_RF_COORDINATES = "РФ"
        /**
         * Upper bound on recommendation cards; a list longer than this is cut with take.
         */
        private const val RECOMMENDATION_DEALS_COUNT = 30
    }

    /**
     * Both fields are protected so subclasses that override block builders can read the current
     * deal and tags.
     */
    protected var dealOffer: DealOffer? = null
    protected var tags: List<Tag>? = null
    private var reviewData: ReviewData? = null
    private var canAddReview: Boolean = false
    /**
     * Counter behind the separator ids; setData resets it to zero, and each addSeparator call
     * increments it.
     */
    private var separatorsCount = 0
    private var isPartnerLegalInfoEnabled = false
    private var showRecommendationBlock = false
    private var isFavoritesEnabled = false
    private val recommendationDealOffers: MutableList<DealOffer> = mutableListOf()
    /**
     * Keyed by model id; each value is the wall-clock time at which that model became
     * focused-visible, kept until the model turns invisible.
     */
    private val visibilityMillisMap = LongSparseArray<Long>()

    /**
     * Produces nothing until setData has stored a deal.
     */
    override fun buildModels() {
        dealOffer?.let {
            val tmpDeal = it
            // For an inactive deal the recommendations move to the top of the list; for an active
            // one they come after the map, so at most one of the two branches adds them.
            if (showRecommendationBlock && !tmpDeal.isActive) {
                addRecommendationBlock()
                addSeparator()
            }
            addHeaderBlock(tmpDeal)
            addSeparator()
            addChipTagsBlock()
            addSeparator()
            addUnderHeaderBlocks(tmpDeal)
            addWarrantyBlock()
            addSeparator()
            // A separator follows the map only when a map group was actually added.
            if (addMapGroupIfNeed(tmpDeal)) {
                addSeparator()
            }

            if (showRecommendationBlock && tmpDeal.isActive) {
                addRecommendationBlock()
                addSeparator()
            }
            // The review group is skipped in the Frendi flavor and whenever reviewData is null.
            if (isFrendiFlavor().not()) {
                reviewData?.let { r ->
                    addReviewGroup(tmpDeal, r)
                }
            }
        }
    }

    /**
     * Only stores state; the list changes on the next buildModels run, which reads these fields.
     */
    fun setData(
        dealOffer: DealOffer,
        tags: List<Tag>?,
        reviewData: ReviewData,
        canAddReview: Boolean,
        isPartnerLegalInfoEnabled: Boolean,
        isRecommendationsEnabled: Boolean,
        recommendations: List<DealOffer>
    ) {
        this.dealOffer = dealOffer
        this.tags = tags
        this.reviewData = reviewData
        this.canAddReview = canAddReview
        // Marks are switched on for every data set, whatever value the constructor received.
        this.isShowMarks = true
        separatorsCount = 0
        this.isPartnerLegalInfoEnabled = isPartnerLegalInfoEnabled
        showRecommendationBlock = isRecommendationsEnabled
        // The list is cleared and refilled rather than replaced, so the final val field always
        // holds a copy of the latest recommendations.
        recommendationDealOffers.clear()
        recommendationDealOffers.addAll(recommendations)
    }

    /**
     * Each optional block reports whether it added anything, so separators never appear between
     * empty slots.
     */
    protected open fun addUnderHeaderBlocks(tmpDeal: DealOffer) {
        addRestrictionsBlock(tmpDeal)
        addSeparator()
        if (addDescriptionBlockIfNeed(tmpDeal)) {
            addSeparator()
        }
        if (addFeaturesBlockIfNeed(tmpDeal)) {
            addSeparator()
        }
        addInfoBlock(tmpDeal)
    }

    protected open fun addHeaderBlock(tmpDeal: DealOffer) {
        detailsHeaderView {
            id(HEADER_ID)
            header(tmpDeal.name)
            titleLongPressListener(this@DetailsController.titleLongPressListener)
            // Inactive deals get a dimmed title colour.
            headerColor(if (tmpDeal.isActive) R.color.materialBlack else R.color.materialBlackWithOpacity60)
            discount(tmpDeal.discount)
            isOnlyDiscount(tmpDeal.isOnlyDiscount)
            // toInt truncates the fraction, so an economy price of 149.9 is shown as 149.
            economy(tmpDeal.economyPrice.toInt())
            bought(tmpDeal.bought)
            // A discount of exactly 100 marks the deal as free.
            isFree(tmpDeal.discount == 100)
            onVisibilityStateChanged(this@DetailsController::onVisibilityBlockChanged)
            isBooking(tmpDeal.isBookingAvailable)
            if (isFrendiFlavor().not()) {
                rating(tmpDeal.rating)
                reviewsCount(tmpDeal.reviewCount)
            }
        }
    }

    /**
     * Separators need unique ids because several appear in one build; getNextSeparatorId supplies
     * them.
     */
    protected fun addSeparator() {
        separatorView {
            id(this@DetailsController.getNextSeparatorId())
        }
    }

    private fun addChipTagsBlock() {
        // A null tag list adds nothing, but an empty list still adds the header and an empty
        // carousel.
        tags?.let { tags ->
            sectionTagHeaderView {
                id(SIMILAR_TITLE_ID)
                titleRes(R.string.similar_deals)
                onVisibilityStateChanged(this@DetailsController::onVisibilityBlockChanged)
            }
            CarouselModel_()
                .id(SIMILAR_CAROUSEL_ID)
                .padding(Carousel.Padding.dp(16, 0, 16, 16, 0))
                .models(tags.map { tag ->
                    TagChipModel_()
                        // Tags without an id fall back to their path hash
                        .id((if (tag.id != 0) tag.id else tag.path.hashCode()).toLong())
                        .dealTag(tag)
                        .selected(false)
                        .onClick { _ -> tagClickListener(tag) }
                })
                .addTo(this)
        }
    }

    private fun addRestrictionsBlock(tmpDeal: DealOffer) {
        restrictionExpandableView {
            id(RESTRICTION_ID)
            expandListener(this@DetailsController.restrictionsExpandListener)
            title(R.string.restrictions)
            info(tmpDeal.restrictions)
            onVisibilityStateChanged(this@DetailsController::onVisibilityBlockChanged)
        }
    }

    /**
     * Returns false when the company is null or its description is empty, so the caller skips the
     * separator.
     */
    private fun addDescriptionBlockIfNeed(tmpDeal: DealOffer): Boolean {
        tmpDeal.company?.let {
            if (it.description.isNotEmpty()) {
                descriptionExpandableView {
                    id(DESCRIPTION_ID)
                    expandListener(this@DetailsController.descriptionExpandListener)
                    title(R.string.description)
                    info(it.description)
                    onVisibilityStateChanged(this@DetailsController::onVisibilityBlockChanged)
                }
                return true
            }
        }
        return false
    }

    /**
     * Returns true only for a non-null, non-empty features value.
     */
    private fun addFeaturesBlockIfNeed(tmpDeal: DealOffer): Boolean {
        tmpDeal.features?.let {
            if (it.isNotEmpty()) {
                featuresExpandableView {
                    id(FEATURES_ID)
                    expandListener(this@DetailsController.featuresExpandListener)
                    title(R.string.features)
                    info(tmpDeal.features)
                    onVisibilityStateChanged(this@DetailsController::onVisibilityBlockChanged)
                }
                return true
            }
        }
        return false
    }

    private fun addInfoBlock(tmpDeal: DealOffer) {
        infoView {
            id(INFO_ID)
            startDeal(tmpDeal.startTime)
            endDeal(tmpDeal.validDate)
            site(tmpDeal.company.url)
            // Reads the controller's dealOffer field rather than tmpDeal; the two are the same
            // object when called from buildModels.
            phone(with(this@DetailsController) { dealOffer?.getPhoneOrEmpty() })
            // The partner-info entry shows only when the feature flag is on and the deal has
            // non-empty legal info.
            partnerInfo(this@DetailsController.isPartnerLegalInfoEnabled && !tmpDeal.partnerLegalInfo.isNullOrEmpty())
            siteClickListener(this@DetailsController.partnerLinkClickListener)
            phoneClickListener(this@DetailsController.callClickListener)
            partnerInfoClickListener(this@DetailsController.partnerInfoClickListener)
            onVisibilityStateChanged(this@DetailsController::onVisibilityBlockChanged)
        }
    }

    // The company phone is hidden when the deal has sites and none of them is the RF exclusion
    private fun DealOffer.getPhoneOrEmpty(): String {
        // Example: two sites, neither named EXCLUSION_RF_COORDINATES, gives an empty phone; if one
        // of them has that name, or there are no sites, company.phone is returned.
        return if (sites.isNotEmpty() && isPlacesHasRFCoordinates().not()) {
            ""
        } else {
            company.phone
        }
    }

    private fun DealOffer.isPlacesHasRFCoordinates(): Boolean {
        // Returns false for a deal without sites; otherwise returns true if any site name matches
        // the exclusion value.
        return if (sites.isEmpty()) {
            false
        } else {
            sites.any { it.name == EXCLUSION_RF_COORDINATES }
        }
    }

    private fun addWarrantyBlock() {
        warrantyView {
            id(WARRANTY_ID)
            // The deal id is read at click time, so the callback gets the id of the deal stored
            // then, or null if none is stored.
            listener { _ -> this@DetailsController.warrantyClickListener(this@DetailsController.dealOffer?.id) }
            onVisibilityStateChanged(this@DetailsController::onVisibilityBlockChanged)
        }
    }

    private fun addMapGroupIfNeed(tmpDeal: DealOffer): Boolean {
        // A site stays only if its name is not the exclusion value and it has a non-empty
        // imageUrl; from sites [A with image, the exclusion site, B without image] only A remains.
        val places = tmpDeal.sites
            .filter {
                !(it.name == EXCLUSION_RF_COORDINATES || it.imageUrl.isNullOrEmpty())
            }
        // Returns whether the group was added so buildModels knows whether to add a separator.
        return if (places.isNotEmpty()) {
            add(
                MapGroup(
                    places,
                    tmpDeal.company,
                    mapClickListener,
                    callClickOnMapListener,
                    navigatorClickListener,
                    placeCountClickListener,
                    ::onVisibilityBlockChanged
                )
            )
            true
        } else {
            false
        }
    }

    private fun addRecommendationBlock() {
        // Fewer than three recommendations adds neither header nor carousel.
        if (recommendationDealOffers.size < 3) return
        headerView {
            id(RECOMMENDATION_HEADER_ID)
            titleRes(R.string.recommendation_header)
            textSize(R.dimen.recommendation_block_header_size)
        }
        carousel {
            id(CAROUSEL_ID)
            padding(Carousel.Padding.dp(16, 8, 16, 16, 8))
            models(
                if (this@DetailsController.recommendationDealOffers.isNotEmpty()) {
                    // Card ids combine the prefix with the index, so the first card is
                    // "recommendation_deal_id0".
                    this@DetailsController.recommendationDealOffers.take(RECOMMENDATION_DEALS_COUNT).mapIndexed { index, recommendation ->
                        PopularDealItemViewModel_()
                            .id("$RECOMMENDATION_DEAL_ID$index")
                            .favoritesEnabled(this@DetailsController.isFavoritesEnabled)
                            .favoritesIconChecked(recommendation.isILike)
                            .onDealClickListener(this@DetailsController.dealClickListener)
                            .onDealFavoritesClickListener(this@DetailsController.dealFavoritesClickListener)
                            .city(if (recommendation.isHotel) recommendation.cityTitle else null)
                            .fillContent(recommendation)
                            .onBind { _, _, position ->
                                when (position) {
                                    // Positions are zero-based, so binding the 5th, 13th and 20th
                                    // cards reports DEALS_5, DEALS_13 and DEALS_20.
                                    4 -> this@DetailsController.recommendationBlockScrolledBy.invoke(BaseDetailsPresenter.RecommendationBlockScrolledBy.DEALS_5)
                                    12 -> this@DetailsController.recommendationBlockScrolledBy.invoke(BaseDetailsPresenter.RecommendationBlockScrolledBy.DEALS_13)
                                    19 -> this@DetailsController.recommendationBlockScrolledBy.invoke(BaseDetailsPresenter.RecommendationBlockScrolledBy.DEALS_20)
                                }
                            }
                    }
                } else {
                    (0 until RECOMMENDATION_DEALS_COUNT).map {
                        // Builds RECOMMENDATION_DEALS_COUNT cards with no content and no favorites
                        // settings.
                        PopularDealItemViewModel_()
                            .id("$RECOMMENDATION_DEAL_ID$it")
                            .onDealClickListener(this@DetailsController.dealClickListener)
                            .city(null)
                            .fillContent(null)
                    }
                }
            )
            // Fires each time the carousel row itself is bound.
            onBind { _, _, _ ->
                this@DetailsController.recommendationBlockUserSeeingListener.invoke()
            }
        }
    }

    /**
     * The total count comes from the deal while the review list comes from reviewData.
     */
    private fun addReviewGroup(tmpDeal: DealOffer, reviewData: ReviewData) {
        add(
            ReviewGroup(
                tmpDeal.reviewCount,
                reviewData.reviews,
                canAddReview,
                isShowMarks,
                toReviewsClickListener,
                addReviewClickListener,
                ::onVisibilityBlockChanged
            )
        )
    }

    private fun getNextSeparatorId(): String {
        // Postfix increment returns the current value and then increments it, so after setData the
        // first separator gets "0" and the next "1".
        return separatorsCount++.toString()
    }

    // Reports how long a block stayed focused on screen once it becomes invisible
    protected fun onVisibilityBlockChanged(model: EpoxyModel<*>, view: View, visibilityState: Int) {
        // Timing is keyed by model id, so every block with its own id is tracked separately.
        val modelId = model.id()
        val name = model.javaClass.simpleName
        val currTimeMillis = System.currentTimeMillis()
        when (visibilityState) {
            // A repeated focused event overwrites the start time, so only the latest focus period
            // is measured.
            VisibilityState.FOCUSED_VISIBLE -> visibilityMillisMap.put(modelId, currTimeMillis)
            // An invisible event without a stored start reports nothing; after reporting, the
            // entry is removed. Example: focused at 1000 and invisible at 4500 reports 3500
            // milliseconds with the model's class name.
            VisibilityState.INVISIBLE -> visibilityMillisMap.get(modelId)?.let {
                val t = currTimeMillis - it
                visibilityChangedListener.invoke(name, t)
                visibilityMillisMap.remove(modelId)
            }
        }
    }
}
