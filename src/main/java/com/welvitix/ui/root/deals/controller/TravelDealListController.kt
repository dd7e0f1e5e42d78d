/*
 * Builds the ordered list of Epoxy models for a travel deals screen, mostly from state held in the
 * base DealListController. Each buildModels pass adds, in order, a sub-category carousel, a
 * current-city row and banners. It then adds either one block per popular category, when
 * showPopularTravelDeals has supplied data, or the flat offer list with its count header, feedback
 * card and lead form. Error and progress rows come last. The only mutable state kept in this class
 * is the popular list and the leadFormShown flag.
 */
package com.welvitix.ui.root.deals.controller

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.carousel
import com.welvitix.R
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.tools.Resources
import com.welvitix.core.view.CategoryImageIconViewModel_
import com.welvitix.core.view.banner.BannerViewModel_
import com.welvitix.core.view.banner.singleBannerView
import com.welvitix.core.view.deals.DealListController
import com.welvitix.core.view.deals.PopularDealItemViewModel_
import com.welvitix.core.view.deals.PopularDestinationItemViewModel_
import com.welvitix.core.view.deals.SubCategoryItemViewModel_
import com.welvitix.core.view.deals.bannersCarousel
import com.welvitix.core.view.deals.categoryCarousel
import com.welvitix.core.view.deals.currentCityView
import com.welvitix.core.view.deals.dealCountView
import com.welvitix.core.view.deals.dealListItemView
import com.welvitix.core.view.deals.dealListSmallItemView
import com.welvitix.core.view.deals.feedbackItemView
import com.welvitix.core.view.deals.leadFormView
import com.welvitix.core.view.deals.popularDestinationHeaderView
import com.welvitix.core.view.deals.popularTravelBlockView
import com.welvitix.core.view.deals.subCategoryHeaderView
import com.welvitix.core.view.errorView
import com.welvitix.core.view.progressView
import com.welvitix.core.view.separatorView
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.PopularDealsViewModel

/**
 * dealClickListener and dealFavoritesClickListener go to every offer item in both list modes and
 * to the filled popular deal items. categoryClickListener goes only to destination items, and
 * onShowAllBtnClicked only to the popular block header.
 */
class TravelDealListController(context: Context,
                               private val dealClickListener: (DealOffer) -> Unit,
                               private val dealFavoritesClickListener: (DealOffer) -> Unit,
                               private val categoryClickListener: (CategoryViewModel) -> Unit,
                               private val onShowAllBtnClicked: (CategoryViewModel) -> Unit) : DealListController() {

    init {
        // With duplicate filtering on, Epoxy drops a model whose id repeats one already added in
        // the same build instead of failing. The composite ids below must therefore stay distinct,
        // or rows disappear.
        setFilterDuplicates(true)
    }

    /**
     * Private copy of the popular blocks. While it is non-empty, buildModels shows catalog
     * navigation instead of the offer list.
     */
    private val popularDeals = mutableListOf<PopularDealsViewModel>()

    /**
     * Set when a lead form is placed or requested, and while true the feedback card is not added.
     * Nothing in this class sets it back to false.
     */
    private var leadFormShown: Boolean = false

    /**
     * Replaces the stored blocks with the given items. Neither this method nor
     * hidePopularTravelDeals requests a model build, so the change shows only on the next build.
     */
    fun showPopularTravelDeals(popularDeals: List<PopularDealsViewModel>) {
        this.popularDeals.clear()
        this.popularDeals.addAll(popularDeals)
    }

    fun hidePopularTravelDeals() {
        popularDeals.clear()
    }

    /**
     * The call order fixes the on-screen order. Every model added before the offers also shifts
     * the adapter positions checked in the offer bind callbacks.
     */
    override fun buildModels() {

        addCategoriesBlockIfNeed()

        addCityBlockIfNeed()

        addBannersBlockIfNeed()

        // An empty popular list, for example after hidePopularTravelDeals, falls back to the plain
        // offer list.
        if (popularDeals.isNotEmpty()) {
            buildCatalogNavigation()
        } else {
            buildOfferList()
        }

        if (isShowError) {
            errorView {
                id(ERROR_VIEW_MODEL_ID)
                // The retry task is read into a local before hideError runs, so the task invoked
                // is the one present at click time, whatever hideError does to the field.
                listener { _ ->
                    val task = this@TravelDealListController.retryTask
                    this@TravelDealListController.hideError()
                    task?.invoke()
                }
            }
        }

        // Error and progress are checked separately, so both rows can appear together, with
        // progress last.
        if (isShowLoading) {
            progressView {
                id(PROGRESS_VIEW_MODEL_ID)
            }
        }
    }

    private fun buildCatalogNavigation() {
        popularDeals.forEach {
            addPopularBlock(it)
        }
    }

    private fun buildOfferList() {

        // The count header is skipped when dealOfferCount is zero or negative.
        if (dealOfferCount > 0) {
            dealCountView {
                id(DEAL_COUNT_MODEL_ID)
                allOffersCount(this@TravelDealListController.dealOfferCount)
                allOffersCategoryText(true)
                listMode(this@TravelDealListController.dealCardMode)
                changeModeListener(this@TravelDealListController.changeListModelListener)
            }
        }

        if (offerList.isNotEmpty()) {
            // Extra rows are keyed to offer indices. The feedback card goes before the offer at
            // index 6 and the lead form before the offer at index 7, so they need at least 7 and 8
            // offers respectively. The feedback card is left out while either lead-form option is
            // on or once a lead form was shown.
            offerList.forEachIndexed { index, offer ->

                if (index == FEEDBACK_POSITION
                        && isShowFeedback
                        && !showLeadFormInList
                        && !showLeadFormOnBottom
                        && !leadFormShown) {
                    feedbackItemView {
                        id(FEEDBACK_ID)
                        onShowFeedbackClickListener(this@TravelDealListController.feedbackClickListener)
                        onCloseFeedbackClickListener(this@TravelDealListController.feedbackCloseListener)
                        onOpenGooglePlayClickListener(this@TravelDealListController.openGooglePlayClickListener)
                    }
                }

                // Because the flag is set during the build, the feedback card stays out of later
                // builds even if showLeadFormInList is later turned off.
                if (index == LEAD_FORM_POSITION && showLeadFormInList) {
                    leadFormShown = true
                    leadFormView {
                        id(LEAD_FORM_ID)
                        onCloseLeadFormClickListener(this@TravelDealListController.onCloseLeadFormClickListener)
                        onConnectToClickListener(this@TravelDealListController.onConnectToClickListener)
                        // onLeadFormShown fires on each bind of the form, so it can run again when
                        // the row is recycled and rebound.
                        onBind { _, _, _ ->
                            this@TravelDealListController.onLeadFormShown?.invoke()
                        }
                    }
                    separatorView {
                        id("lead_form_separator")
                        marginLeft(this@TravelDealListController.marginValue)
                        marginRight(this@TravelDealListController.marginValue)
                    }
                }

                // SMALL mode adds no separators. Any other mode uses the large item, followed by a
                // separator.
                if (dealCardMode == DealCardMode.SMALL) {
                    dealListSmallItemView {
                        id(offer.id)
                        offer(offer)
                        // Falls back to the medium image only when the big one is an empty string.
                        // If medium is also empty, it is passed as is.
                        image(offer.images.big.let {
                            if (it.isEmpty())
                                offer.images.medium
                            else
                                it
                        })
                        name(offer.shortName)
                        favoritesEnabled(this@TravelDealListController.isFavoritesEnabled)
                        favoritesIconChecked(offer.isILike)
                        onDealClickListener(this@TravelDealListController.dealClickListener)
                        onDealFavoritesClickListener(this@TravelDealListController.dealFavoritesClickListener)

                        // position is the adapter position, which counts header rows, not the
                        // offer index. Example: with only the count header above the list,
                        // position 7 is the offer at index 6, and binding it asks for the bottom
                        // lead form.
                        onBind { _, _, position ->
                            if (position == LEAD_FORM_POSITION && this@TravelDealListController.showLeadFormOnBottom) {
                                this@TravelDealListController.leadFormShown = true
                                this@TravelDealListController.onLeadFormNeedToShow?.invoke()
                            }
                        }
                        // Unbind removes the deal click listener from the recycled view.
                        onUnbind { _, view ->
                            view.onDealClickListener(null)
                        }
                    }
                } else {
                    dealListItemView {
                        id(offer.id)
                        offer(offer)
                        label(offer.label)
                        // The image is passed as a pair of the chosen URL and offer.isStub, with
                        // the same big-then-medium fallback as the small item.
                        image(offer.images.big.let {
                            (if (it.isEmpty())
                                offer.images.medium
                            else
                                it) to offer.isStub
                        })
                        favoritesEnabled(this@TravelDealListController.isFavoritesEnabled)
                        favoritesIconChecked(offer.isILike)
                        onDealClickListener(this@TravelDealListController.dealClickListener)
                        onDealFavoritesClickListener(this@TravelDealListController.dealFavoritesClickListener)
                        // Separators shift positions here. Example: with only the count header,
                        // the positions run count 0, offer0 1, separator 2, offer1 3, separator 4,
                        // offer2 5, separator 6, offer3 7. So the fourth offer triggers
                        // onLeadFormNeedToShow.
                        onBind { _, _, position ->
                            if (position == LEAD_FORM_POSITION && this@TravelDealListController.showLeadFormOnBottom) {
                                this@TravelDealListController.leadFormShown = true
                                this@TravelDealListController.onLeadFormNeedToShow?.invoke()
                            }
                        }
                        onUnbind { _, view ->
                            view.onDealClickListener(null)
                            view.onDealFavoritesClickListener(null)
                        }
                    }
                    // No separator follows the last offer. Each separator id derives from its
                    // offer id, so it stays unique per offer.
                    if (index != offerList.size - 1) {
                        separatorView {
                            id(offer.id + "_separator")

                            marginLeft(this@TravelDealListController.marginValue)
                            marginRight(this@TravelDealListController.marginValue)
                        }
                    }
                }
            }
        }
    }

    private fun addCategoriesBlockIfNeed() {
        // Nothing is added without sub-categories. The local copy of parentCategory lets the null
        // check smart-cast it, which an inherited property would not allow.
        if (subCategoryList.isNotEmpty()) {
            val parentCategory = parentCategory
            if (parentCategory != null) {
                subCategoryHeaderView {
                    id(SUB_CATEGORY_HEADER_ID)
                }
                categoryCarousel {
                    // The carousel id includes the parent id, so a different parent yields a
                    // different carousel model rather than an update of the old one.
                    id(SUB_CATEGORIES_CAROUSEL_ID, parentCategory.id)
                    models(this@TravelDealListController.subCategoryList.map { category ->
                        SubCategoryItemViewModel_()
                                .id(category.id)
                                .name(category.name)
                                .color(parentCategory.color)
                                .onClickListener {
                                    // The item passes its own category to
                                    // subCategoryClickListener, and does nothing when that
                                    // listener is null.
                                    this@TravelDealListController.subCategoryClickListener?.invoke(category)
                                }
                    })
                    // Carousel padding arguments are left, top, right, bottom and item spacing, in
                    // dp.
                    padding(Carousel.Padding.dp(16, 0, 16, 8, 4))
                }
            } else {
                // With no parent category, the sub-categories appear as image icons, without a
                // header.
                categoryCarousel {
                    id(SUB_CATEGORIES_CAROUSEL_ID)
                    models(this@TravelDealListController.subCategoryList.map { category ->
                        CategoryImageIconViewModel_()
                                .id(category.id)
                                .category(category)
                                .onClickListener(this@TravelDealListController.subCategoryClickListener)
                    })
                    padding(Carousel.Padding.dp(4, 16, 4, 0, 0))
                }
            }
        }
    }

    private fun addCityBlockIfNeed() {
        // The city row appears only when currentCityName is non-null. An empty name still shows
        // the row.
        currentCityName?.let { cityName ->
            currentCityView {
                id(CURRENT_CITY_MODEL_ID)
                showCityName(cityName)
                changeCityListener(this@TravelDealListController.changeCityClickListener)
                closeListener(this@TravelDealListController.closeCityBlockListener)
                // Unbind clears both listeners so a recycled view drops these callbacks.
                onUnbind{ _, view ->
                    view.changeCityListener(null)
                    view.closeListener(null)
                }
            }
        }
    }

    private fun addBannersBlockIfNeed() {
        // A promo parent category hides banners entirely. A null parent still shows banners, but
        // clicks and shown events are dropped, since both callbacks require a parent.
        parentCategory?.let {
            if (it.isPromo) { return }
        }

        // Exactly one banner gets a standalone view, two or more go into a carousel, and none adds
        // nothing.
        if (banners.size == 1) {
            val mBanner = banners.first()
            singleBannerView {
                id(mBanner.id)
                banner(mBanner)
                onClickListener {
                    this@TravelDealListController.parentCategory?.let { this@TravelDealListController.bannerClickListener?.invoke(mBanner, it) }
                }
                // Padding comes from a dimension resource on every bind. Each bind with a parent
                // also reports the banner as shown, so a rebind reports it again.
                onBind { _, view, _ ->
                    val dimen = Resources.dimen(view.context, R.dimen.banner_single_padding)
                    view.setPadding(dimen, dimen, dimen, dimen)
                    this@TravelDealListController.parentCategory?.let { this@TravelDealListController.bannerShownListener?.invoke(mBanner, it) }
                }
                onUnbind { _, view ->
                    view.onClickListener(null)
                }
            }
        } else if (banners.isNotEmpty()) {
            bannersCarousel {
                id(BANNERS_CAROUSEL_ID)
                // Banner ids combine the carousel id with the banner id. Each banner reports shown
                // on bind and again when its visibility state equals 2, so the listener can fire
                // more than once for one banner.
                models(this@TravelDealListController.banners.map { banner ->
                    BannerViewModel_()
                            .id(BANNERS_CAROUSEL_ID, banner.id)
                            .banner(banner)
                            .onClickListener {
                                this@TravelDealListController.parentCategory?.let { this@TravelDealListController.bannerClickListener?.invoke(banner, it) }
                            }
                            .onBind { _, _, _ ->
                                this@TravelDealListController.parentCategory?.let { this@TravelDealListController.bannerShownListener?.invoke(banner, it) }
                            }
                            .onUnbind { _, view ->
                                view.onClickListener(null)
                            }
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                if (visibilityState == 2) {
                                    this@TravelDealListController.parentCategory?.let { this@TravelDealListController.bannerShownListener?.invoke(banner, it) }
                                }
                            }
                })
                padding(Carousel.Padding.dp(8, 16, 28, 16, 16))
            }
        }
    }

    private fun addPopularBlock(popularDeals: PopularDealsViewModel) {
        // The header id combines with the root category id, so several popular blocks can coexist
        // in one build.
        popularTravelBlockView {
            id(POPULAR_TRAVEL_HEADER_ID, popularDeals.rootCategory.id)
            header(popularDeals.rootCategory.name)
            category(popularDeals.rootCategory)
            count(popularDeals.totalDeals.toString())
            onCategoryClickListener(this@TravelDealListController.onShowAllBtnClicked)
        }

        carousel {
            id(CAROUSEL_ID, popularDeals.rootCategory.id)
            padding(Carousel.Padding.dp(16, 10, 16, 16, 8))
            // At most POPULAR_DEALS_COUNT offers are shown. For example, 14 offers give 10 items
            // with ids popular_deal_id0 to popular_deal_id9. Only hotel offers pass their city
            // title.
            models(if (!popularDeals.dealOffers.isNullOrEmpty()) {
                popularDeals.dealOffers.take(POPULAR_DEALS_COUNT).mapIndexed { index, offer ->
                    PopularDealItemViewModel_()
                            .id(POPULAR_DEAL_ID + index)
                            .favoritesEnabled(this@TravelDealListController.isFavoritesEnabled)
                            .favoritesIconChecked(offer.isILike)
                            .onDealClickListener(this@TravelDealListController.dealClickListener)
                            .onDealFavoritesClickListener(this@TravelDealListController.dealFavoritesClickListener)
                            .city(if (offer.isHotel) offer.cityTitle else null)
                            .fillContent(offer)
                }
            } else {
                // A null or empty offer list still yields ten items, each with null content and
                // only the click listener, so the carousel keeps its size.
                MutableList(POPULAR_DEALS_COUNT) { index ->
                    PopularDealItemViewModel_()
                            .id(POPULAR_DEAL_ID + index)
                            .onDealClickListener(this@TravelDealListController.dealClickListener)
                            .city(null)
                            .fillContent(null)
                }
            })
        }
        // The destinations section is added only when the block's destinations flag is true.
        if(popularDeals.destinations) {
            popularDestinationHeaderView {
                id(DESTINATION_ID, popularDeals.rootCategory.id)
            }
            carousel {
                // Adding CAROUSEL_ID to the header's id parts keeps the header and carousel ids
                // distinct.
                id(DESTINATION_ID, CAROUSEL_ID, popularDeals.rootCategory.id)
                padding(Carousel.Padding.dp(16, 10, 16, 16, 8))
                // With no sub-categories, ten items without content are shown. Otherwise there is
                // one item per sub-category, with its image link.
                models(if (popularDeals.rootCategory.subCategories.isNullOrEmpty()) {
                    MutableList(10) { index ->
                        PopularDestinationItemViewModel_()
                                .id(DESTINATION_ID + index)
                                .onCategoryClickListener(this@TravelDealListController.categoryClickListener)
                    }
                } else {
                    popularDeals.rootCategory.subCategories.map { item ->
                        PopularDestinationItemViewModel_()
                                .id(DESTINATION_ID, item.id)
                                .fillContent(item)
                                .categoryImageLink(item.imageUrl)
                                .onCategoryClickListener(this@TravelDealListController.categoryClickListener)
                    }
                })
            }
        }
    }

    /**
     * The position constants act as offer indices in buildOfferList and as adapter positions in
     * the bind checks. The string ids are combined with category or offer ids wherever a model
     * repeats.
     */
    companion object {
        private const val POPULAR_TRAVEL_HEADER_ID = "popular_travel_header"
        private const val POPULAR_DEAL_ID = "popular_deal_id"
        private const val DESTINATION_ID = "destination_id"
        private const val CAROUSEL_ID = "carousel_id"
        private const val POPULAR_DEALS_COUNT = 10
        private const val BANNERS_CAROUSEL_ID = "banners_carousel_id"
        private const val LEAD_FORM_ID = "lead_form"
        private const val LEAD_FORM_POSITION = 7
        private const val ERROR_VIEW_MODEL_ID = "error_view_model"
        private const val PROGRESS_VIEW_MODEL_ID = "progress_view_model"
        private const val CURRENT_CITY_MODEL_ID = "current_city_id"
        private const val DEAL_COUNT_MODEL_ID = "deal_count"
        private const val FEEDBACK_ID = "feedback_item_view"
        private const val SUB_CATEGORIES_CAROUSEL_ID = "sub_categories_carousel_id"
        private const val SUB_CATEGORY_HEADER_ID = "sub_category_header_id"
        private const val FEEDBACK_POSITION = 6
    }

    /**
     * Computed once from the constructor's context, which is not stored. It sets the left and
     * right margins of both separator kinds.
     */
    private val marginValue = Resources.dip(context, 16)

}
