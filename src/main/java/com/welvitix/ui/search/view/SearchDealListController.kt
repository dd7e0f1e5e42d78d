/*
 * Builds the Epoxy model list for the deal search screen from state held on this controller and
 * state inherited from DealListController. Callers set or clear the header, category chips and
 * recommendations through the show and hide methods, and a later model build reads that state in
 * buildModels. Blocks are emitted in a fixed order: deal count header, categories carousel, deal
 * cards with an optional feedback item, recommendations carousel, error, then progress. Clicks,
 * scroll depth and visibility events are not handled here; each is passed to one of the
 * constructor lambdas.
 */
package com.welvitix.ui.search.view

import android.content.Context

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.carousel
import com.welvitix.R
import com.welvitix.common.model.category.SearchCategory
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.tools.Resources
import com.welvitix.core.view.errorView
import com.welvitix.core.view.headerView
import com.welvitix.core.view.progressView
import com.welvitix.core.view.separatorView
import com.welvitix.core.view.deals.DealListController
import com.welvitix.core.view.deals.PopularDealItemViewModel_
import com.welvitix.core.view.deals.categoryDealCountView
import com.welvitix.core.view.deals.dealCountView
import com.welvitix.core.view.deals.dealListItemView
import com.welvitix.core.view.deals.dealListSmallItemView
import com.welvitix.core.view.deals.feedbackItemView
import com.welvitix.ui.search.DealsSearchPresenter

class SearchDealListController(
    context: Context,
    private val dealClickListener: (DealOffer) -> Unit,
    private val dealRecommendsClickListener: (DealOffer) -> Unit,
    private val dealFavoritesClickListener: (DealOffer) -> Unit,
    private val categoryClickListener: (SearchCategory) -> Unit,
    private val recommendationBlockUserSeeingListener: () -> Unit,
    private val recommendationBlockScrolledBy: (DealsSearchPresenter.RecommendationBlockScrolledBy) -> Unit,
    private val sortClickListener: () -> Unit
) : DealListController() {

    companion object {
        /**
         * Public cap on how many recommended deals the carousel shows; longer lists are cut to
         * this many.
         */
        const val RECOMMENDATION_DEALS_COUNT = 30

        private const val HEADER_VIEW_ID = "header_view_id"
        private const val CAROUSEL_VIEW_MODEL_ID = "carousel_view_model"
        private const val ERROR_VIEW_MODEL_ID = "error_view_model"
        private const val PROGRESS_VIEW_MODEL_ID = "progress_view_model"
        private const val FEEDBACK_ID = "feedback_item_view"
        private const val DEAL_COUNT_MODEL_ID = "deal_count"
        /**
         * Zero-based offer index before which the feedback item is placed, so it appears ahead of
         * the seventh deal and never appears when there are six or fewer.
         */
        private const val FEEDBACK_POSITION = 6
        private const val RECOMMENDATION_HEADER_ID = "recommendation_header_id"
        private const val RECOMMENDATION_CAROUSEL_ID = "recommendation_carousel_id"
        const val RECOMMENDATION_DEAL_ID = "recommendation_deal_id"

    }

    /**
     * Null means no search header; the deal count row then depends only on the inherited
     * dealOfferCount.
     */
    private var searchHeaderViewModel: SearchHeaderViewModel? = null
    private var searchCategories: List<SearchCategory> = emptyList()
    /**
     * Holds its own copy of the last list passed to showRecommendations, so later changes to the
     * caller's list do not affect it.
     */
    private val recommendations: MutableList<DealOffer> = ArrayList()
    /**
     * Horizontal inset for separators, from Resources.dip applied to 16.
     */
    private val marginValue = Resources.dip(context, 16)

    init {
        // With duplicate filtering on, Epoxy drops models whose id repeats an earlier one in the
        // same build instead of failing on it.
        setFilterDuplicates(true)
    }

    /**
     * The order of calls here is the top-to-bottom order on screen; moving a call moves its block.
     */
    override fun buildModels() {
        addHeaderBlock()
        addCategoriesBlockIfNeed()

        if (offerList.isNotEmpty()) {
            // The feedback check runs before each card, so at index 6 the feedback item lands
            // directly above that card.
            offerList.forEachIndexed { index, offer ->
                addFeedbackBlockIfNeed(index)

                when (dealCardMode) {
                    DealCardMode.SMALL ->
                        dealListSmallItemView {
                            id(offer.id)
                            offer(offer)
                            // Falls back to the medium image when the big image string is empty.
                            image(offer.images.big.ifEmpty { offer.images.medium })
                            name(offer.shortName)
                            favoritesEnabled(this@SearchDealListController.isFavoritesEnabled)
                            favoritesIconChecked(offer.isILike)
                            onDealClickListener(this@SearchDealListController.dealClickListener)
                            // Clearing the listener on unbind stops a recycled view from still
                            // calling this controller's click handler.
                            onUnbind { _, view -> view.onDealClickListener(null) }
                        }
                    else -> {
                        dealListItemView {
                            id(offer.id)
                            offer(offer)
                            label(offer.label)
                            // Sends the image together with the stub flag as a pair.
                            image(offer.images.big.ifEmpty { offer.images.medium } to offer.isStub)
                            favoritesEnabled(this@SearchDealListController.isFavoritesEnabled)
                            favoritesIconChecked(offer.isILike)
                            onDealClickListener(this@SearchDealListController.dealClickListener)
                            onDealFavoritesClickListener(this@SearchDealListController.dealFavoritesClickListener)
                            onUnbind { _, view ->
                                view.onDealClickListener(null)
                                view.onDealFavoritesClickListener(null)
                            }
                        }
                        // No separator after the last card: with three offers, separators follow
                        // indexes 0 and 1 only.
                        if (index != offerList.size - 1) {
                            separatorView {
                                // The id is derived from the offer id so each separator keeps a
                                // stable id across builds.
                                id("${offer.id}_separator")
                                marginLeft(this@SearchDealListController.marginValue)
                                marginRight(this@SearchDealListController.marginValue)
                            }
                        }
                    }
                }
            }
        }

        addRecommendationsBlockIfNeed()
        addErrorBlockIfNeed()
        addProgressBlockIfNeed()
    }

    /**
     * This and the other show and hide methods only change state; the list changes only after the
     * controller rebuilds its models.
     */
    fun showSearchCategories(searchCategories: List<SearchCategory>) {
        this.searchCategories = searchCategories
    }

    fun hideSearchCategories() {
        searchCategories = emptyList()
    }

    fun showRecommendations(deals: List<DealOffer>) {
        recommendations.clear()
        recommendations.addAll(deals)
    }

    fun hideRecommendations() {
        recommendations.clear()
    }

    fun showHeader(searchHeaderViewModel: SearchHeaderViewModel) {
        this.searchHeaderViewModel = searchHeaderViewModel
    }

    fun hideHeader() {
        searchHeaderViewModel = null
    }

    /**
     * Picks one of three header forms, all under the same id so only one exists at a time:
     * category count with sort, overall count with sort, or, without a header model, overall count
     * without sort when dealOfferCount is above zero.
     */
    private fun addHeaderBlock() {
        if (searchHeaderViewModel != null) {
            searchHeaderViewModel?.run {
                if (searchCategory != null) {
                    categoryDealCountView {
                        id(DEAL_COUNT_MODEL_ID)
                        // Passes the category title and the result count as a pair.
                        categoryOfferCount(searchCategory.categoryTitle to searchResultsCount)
                        listMode(this@SearchDealListController.dealCardMode)
                        showSortButton(true)
                        showSortBadge(isShowSortBadge)
                        sortClickListener(this@SearchDealListController.sortClickListener)
                        changeModeListener(this@SearchDealListController.changeListModelListener)
                    }
                } else {
                    dealCountView {
                        id(DEAL_COUNT_MODEL_ID)
                        searchCount(searchResultsCount)
                        allOffersCategoryText(true)
                        listMode(this@SearchDealListController.dealCardMode)
                        showSortButton(true)
                        showSortBadge(isShowSortBadge)
                        sortClickListener(this@SearchDealListController.sortClickListener)
                        changeModeListener(this@SearchDealListController.changeListModelListener)
                    }
                }
            }

        } else if (dealOfferCount > 0) {
            dealCountView {
                id(DEAL_COUNT_MODEL_ID)
                searchCount(this@SearchDealListController.dealOfferCount)
                allOffersCategoryText(true)
                listMode(this@SearchDealListController.dealCardMode)
                // The sort button and badge are off in this fallback, although the sort listener
                // is still passed.
                showSortButton(false)
                showSortBadge(false)
                sortClickListener(this@SearchDealListController.sortClickListener)
                changeModeListener(this@SearchDealListController.changeListModelListener)
            }
        }
    }

    private fun addCategoriesBlockIfNeed() {
        if (searchCategories.isNotEmpty()) {
            carousel {
                id(CAROUSEL_VIEW_MODEL_ID)
                // Each category model is keyed by categoryId, and its listener captures that
                // category so a click reports the tapped item.
                models(this@SearchDealListController.searchCategories.map { category ->
                    SearchCategoryViewModel_().id(category.categoryId)
                        .category(category)
                        .listener { this@SearchDealListController.categoryClickListener(category) }
                })
                // One padding value of 16 dp on all sides and 8 dp between items.
                padding(
                    Carousel.Padding.dp(
                        16,
                        8
                    )
                )
            }
        }
    }

    private fun addErrorBlockIfNeed() {
        if (isShowError) {
            errorView {
                id(ERROR_VIEW_MODEL_ID)
                listener {
                    // The retry task is read before hideError is called, so the task run is the
                    // one set when the click happened, whatever hideError changes.
                    val currentRetryTask = this@SearchDealListController.retryTask
                    this@SearchDealListController.hideError()
                    currentRetryTask?.invoke()
                }
            }
        }
    }

    private fun addProgressBlockIfNeed() {
        if (isShowLoading) {
            progressView {
                id(PROGRESS_VIEW_MODEL_ID)
            }
        }
    }

    private fun addFeedbackBlockIfNeed(position: Int) {
        // Needs both the inherited feedback flag and the fixed position; a list shorter than seven
        // offers never shows it.
        if (isShowFeedback && position == FEEDBACK_POSITION) {
            feedbackItemView {
                id(FEEDBACK_ID)
                onShowFeedbackClickListener(this@SearchDealListController.feedbackClickListener)
                onCloseFeedbackClickListener(this@SearchDealListController.feedbackCloseListener)
                // Feedback actions go to listeners inherited from DealListController, not to
                // constructor lambdas.
                onOpenGooglePlayClickListener(this@SearchDealListController.openGooglePlayClickListener)
            }
        }
    }

    /**
     * The separator, header and carousel are added together, only when there is at least one
     * recommendation.
     */
    private fun addRecommendationsBlockIfNeed() {
        if (recommendations.isNotEmpty()) {
            separatorView {
                id("recommendations_separator")
                marginLeft(this@SearchDealListController.marginValue)
                marginRight(this@SearchDealListController.marginValue)
            }
            headerView {
                id(RECOMMENDATION_HEADER_ID)
                titleRes(R.string.recommendation_header)
                textSize(R.dimen.recommendation_block_header_size)
            }
            carousel {
                id(RECOMMENDATION_CAROUSEL_ID)
                // Left 16, top 8, right 16, bottom 16 dp, with 8 dp between items.
                padding(Carousel.Padding.dp(16, 8, 16, 16, 8))
                // Only the first 30 deals are mapped; ids come from the position, so a new list
                // reuses the same ids by index.
                models(this@SearchDealListController.recommendations.take(RECOMMENDATION_DEALS_COUNT).mapIndexed { index, offer ->
                    PopularDealItemViewModel_()
                        .id(RECOMMENDATION_DEAL_ID, index.toString())
                        .favoritesEnabled(this@SearchDealListController.isFavoritesEnabled)
                        .favoritesIconChecked(offer.isILike)
                        .onDealClickListener(this@SearchDealListController.dealRecommendsClickListener)
                        .onDealFavoritesClickListener(this@SearchDealListController.dealFavoritesClickListener)
                        .city(if (offer.isHotel) offer.cityTitle else null)
                        .fillContent(offer)
                        .onBind { _, _, position ->
                            // Report how far the user has scrolled through the carousel
                            when (position) {
                                // Positions are zero-based, so binding position 4 means the fifth
                                // deal is shown, hence DEALS_5; the same holds for 12 and 19.
                                4 -> this@SearchDealListController.recommendationBlockScrolledBy(DealsSearchPresenter.RecommendationBlockScrolledBy.DEALS_5)
                                12 -> this@SearchDealListController.recommendationBlockScrolledBy(DealsSearchPresenter.RecommendationBlockScrolledBy.DEALS_13)
                                19 -> this@SearchDealListController.recommendationBlockScrolledBy(DealsSearchPresenter.RecommendationBlockScrolledBy.DEALS_20)
                            }
                        }
                })
                // Calls the visibility lambda whenever the carousel itself is bound, which can
                // happen more than once.
                onBind { _, _, _ ->
                    this@SearchDealListController.recommendationBlockUserSeeingListener()
                }
            }
        }
    }
}
