/*
 * Builds the Epoxy model list for a deals screen from state held here and in DealListController,
 * choosing one of two layouts on each buildModels call. When popular deal blocks are set, the list
 * is a catalog: optional city and banner rows, then a header and a deal carousel for each block,
 * with a map banner and subcategories placed between blocks. Otherwise it is an offer list:
 * subcategory, city and banner rows, a deal count, then the offers, with feedback, lead form and
 * geo banner rows inserted at fixed offer indexes. Error and progress rows are added last in
 * either layout. Nothing in this class requests a rebuild, so the show and hide methods take
 * effect only on the next buildModels.
 */
package com.welvitix.ui.root.deals.controller

import android.content.Context
import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.welvitix.R
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.tools.Resources
import com.welvitix.core.view.CategoryImageIconViewModel_
import com.welvitix.core.view.ErrorViewModel_
import com.welvitix.core.view.ProgressViewModel_
import com.welvitix.core.view.SeparatorViewModel_
import com.welvitix.core.view.banner.BannerToMapViewModel_
import com.welvitix.core.view.banner.BannerViewModel_
import com.welvitix.core.view.banner.SingleBannerViewModel_
import com.welvitix.core.view.deals.BannersCarouselModel_
import com.welvitix.core.view.deals.CategoryCarouselModel_
import com.welvitix.core.view.deals.CurrentCityViewModel_
import com.welvitix.core.view.deals.DealCountView
import com.welvitix.core.view.deals.DealCountViewModel_
import com.welvitix.core.view.deals.DealListController
import com.welvitix.core.view.deals.DealListItemViewModel_
import com.welvitix.core.view.deals.DealListSmallItemViewModel_
import com.welvitix.core.view.deals.FeedbackItemViewModel_
import com.welvitix.core.view.deals.LeadFormViewModel_
import com.welvitix.core.view.deals.PopularDealItemViewModel_
import com.welvitix.core.view.deals.PopularServiceBlockViewModel_
import com.welvitix.core.view.deals.SubCategoryHeaderViewModel_
import com.welvitix.core.view.deals.SubCategoryItemViewModel_
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.PopularDealsViewModel

/**
 * The constructor lambdas receive deal clicks, favorite toggles, popular block header clicks and a
 * report each time a deal row is bound; context is used only to size the separator margin.
 */
class ServiceDealListController(context: Context,
                        private val dealClickListener: (DealOffer) -> Unit,
                        private val dealFavoritesClickListener: (DealOffer) -> Unit,
                        private val categoryClickListener: (CategoryViewModel) -> Unit,
                        private val onDealOfferShown: (DealOffer) -> Unit
) : DealListController() {
    companion object {
        /**
         * Stable ids let Epoxy match rows across rebuilds; a deal row uses its offer id instead.
         */
        private val POPULAR_DEAL_ID = "popular_deal_id"
        private val DEAL_COUNT_MODEL_ID = "deal_count"
        private val PROGRESS_VIEW_MODEL_ID = "progress_view_model"
        private val ERROR_VIEW_MODEL_ID = "error_view_model"
        private val CURRENT_CITY_MODEL_ID = "current_city_id"
        private val SUB_CATEGORY_HEADER_ID = "sub_category_header_id"
        private val SUB_CATEGORIES_CAROUSEL_ID = "sub_categories_carousel_id"
        private val CAROUSEL_ID = "carousel_id"
        private val BANNERS_CAROUSEL_ID = "banners_carousel_id"
        private val BANNERS_MAP_ID = "banners_map_id"
        private val LEAD_FORM_ID = "lead_form"
        private val FEEDBACK_ID = "feedback_item_view"
        private val GEO_BANNER_VIEW_ID = "geo_banner"

        /**
         * Offer index before which the geo banner is inserted, so with at least four offers it
         * sits above the fourth.
         */
        private val GEO_BANNER_POSITION = 3
        /**
         * Lead form and feedback share index 6, but they cannot collide: feedback requires
         * showLeadFormInList to be false, and the in-list lead form requires it to be true.
         */
        private val LEAD_FORM_POSITION = 6
        private val FEEDBACK_POSITION = 6

        /**
         * Upper bound on items in each popular carousel, and also the number of placeholder items
         * shown when a block has no offers.
         */
        private val POPULAR_DEALS_COUNT = 10
    }

    /**
     * 16 dp, as converted by Resources.dip, used as the left and right inset of every separator.
     */
    private val marginValue: Int = Resources.dip(context, 16)

    init {
        // With filtering on, Epoxy removes models whose id was already added in the same build
        // instead of rejecting the build.
        setFilterDuplicates(true)
    }

    /**
     * Set to true when a lead form is placed in the list or requested at the bottom. Nothing in
     * this class sets it back to false, so once set, the feedback row stays suppressed for the
     * life of the controller.
     */
    private var leadFormShown: Boolean = false
    private val popularDealBlocks = mutableListOf<PopularDealsViewModel>()

    /**
     * The map banner counts as shown only when the text resource is non-zero and the URL is
     * non-empty; hideBannerToMap restores exactly these values.
     */
    private var bannerToMapImageUrl: String = ""
    private var bannerToMapTextRes: Int = 0
    private var bannerToMapClickListener: (() -> Unit)? = null

    /**
     * Public so other code can reach the list mode toggle. It is reassigned each time the deal
     * count row binds and stays null until that happens.
     */
    var changeModeButton : View? = null
    private var changeModeButtonBindListener: ((View) -> Unit)? = null

    /**
     * Replaces the blocks rather than appending. A non-empty list switches buildModels to the
     * catalog layout.
     */
    fun showPopularDeals(popularDealsList: List<PopularDealsViewModel>) {
        popularDealBlocks.clear()
        popularDealBlocks.addAll(popularDealsList)
    }

    /**
     * Emptying the blocks switches buildModels back to the offer list layout.
     */
    fun hidePopularDeals() {
        popularDealBlocks.clear()
    }

    fun showBannerToMap(textRes: Int, imageUrl: String, clickListener: () -> Unit) {
        bannerToMapTextRes = textRes
        bannerToMapImageUrl = imageUrl
        bannerToMapClickListener = clickListener
    }

    fun hideBannerToMap() {
        bannerToMapTextRes = 0
        bannerToMapImageUrl = ""
        bannerToMapClickListener = null
    }

    fun getDealsCountViewPosition(): Int {
        // Counts the rows in front of the deal count in buildOfferList: the subcategory block adds
        // two rows (header and carousel), otherwise none; city and banners add one each.
        // With subcategories, a city and banners the result is 4.
        var position = if (subCategoryList.isNotEmpty()) 2 else 0

        if (currentCityName != null) {
            position++
        }
        if (banners.isNotEmpty()) {
            position++
        }

        return position
    }

    /**
     * The layout depends only on whether popular blocks exist. The error and progress rows come
     * after the content, so a failure or a load shows below whatever is already listed.
     */
    override fun buildModels() {

        if (isShowPopularBlocks()) {
            buildCatalogNavigation()
        } else {
            buildOfferList()
        }

        if (isShowError) {
            // The retry task is read into a local before hideError runs, so the click runs the
            // task that was set when it happened, even if hideError changes retryTask.
            ErrorViewModel_()
                    .id(ERROR_VIEW_MODEL_ID)
                    .listener { _ ->
                        val task = retryTask
                        hideError()
                        task?.invoke()
                    }
                    .addTo(this)
        }

        if (isShowLoading) {
            ProgressViewModel_()
                    .id(PROGRESS_VIEW_MODEL_ID)
                    .addTo(this)
        }
    }

    /**
     * The city and banner rows always come first. With one block there is no map banner, and
     * subcategories follow that block. With several blocks the map banner goes after the first and
     * subcategories after the second. With exactly two blocks, subcategories are therefore the
     * last content row.
     */
    private fun buildCatalogNavigation() {
        addCityBlockIfNeed()
        addBannersBlockIfNeed()

        if (isShowPopularBlocks()) {
            if (popularDealBlocks.size == 1) {
                addPopularBlock(popularDealBlocks.first(), null)

                addSubCategoriesBlockIfNeed()
            } else {
                popularDealBlocks.forEachIndexed { i, it ->
                    addPopularBlock(it, i)

                    // Баннер на карту покажем между 1 и 2 блоком
                    if (i == 0) {
                        addBannerToMapBlockIfNeed()
                    }

                    // Подкатегории добавим между 2 и 3 блоком
                    if (i == 1) {
                        addSubCategoriesBlockIfNeed()
                    }
                }
            }
        }
    }

    /**
     * The order here, subcategories, city, banners and then the deal count, is what
     * getDealsCountViewPosition counts, so the two must change together.
     */
    private fun buildOfferList() {
        addSubCategoriesBlockIfNeed()
        addCityBlockIfNeed()
        addBannersBlockIfNeed()

        if (dealOfferCount > 0) {
            // Omitted when the count is zero, which also leaves changeModeButton unassigned.
            DealCountViewModel_()
                .id(DEAL_COUNT_MODEL_ID)
                .allOffersCount(dealOfferCount)
                .allOffersCategoryText(true)
                .listMode(dealCardMode)
                .changeModeListener(changeListModelListener)
                .onBind { _, holder, _ ->
                    val button = (holder as DealCountView).changeModeButton()
                    // The toggle button is published on every bind, because a recycled holder can
                    // hold a different button.
                    changeModeButton = button
                    changeModeButtonBindListener?.invoke(button!!)
                }
                .addTo(this)
        }

        if (offerList.isNotEmpty()) {
            offerList.forEachIndexed { i, it ->
                if (i == FEEDBACK_POSITION && !showLeadFormInList && !showLeadFormOnBottom && !leadFormShown && isShowFeedback) {
                    FeedbackItemViewModel_()
                            .id(FEEDBACK_ID)
                            .onShowFeedbackClickListener(feedbackClickListener)
                            .onCloseFeedbackClickListener(feedbackCloseListener)
                            .onOpenGooglePlayClickListener(openGooglePlayClickListener)
                            .addTo(this)
                }

                if (i == LEAD_FORM_POSITION && showLeadFormInList) {
                    // Recorded at build time, so it suppresses feedback in this pass and in every
                    // later one.
                    leadFormShown = true

                    LeadFormViewModel_()
                        .id(LEAD_FORM_ID)
                        .onCloseLeadFormClickListener(onCloseLeadFormClickListener)
                        .onConnectToClickListener(onConnectToClickListener)
                        .onBind { _, _, _ ->
                            onLeadFormShown?.invoke()
                        }
                        .addTo(this)

                    // This separator has a fixed id, and with duplicate filtering on, only one can
                    // exist per build.
                    SeparatorViewModel_()
                        .id("lead_form_separator")
                        .marginLeft(marginValue)
                        .marginRight(marginValue)
                        .addTo(this)
                }

                // geoBanner is checked for null before the !! dereference below. With three or
                // fewer offers it is never shown.
                if (i == GEO_BANNER_POSITION && geoBanner != null) {
                    BannerToMapViewModel_()
                            .id(GEO_BANNER_VIEW_ID)
                            .geoBanner(geoBanner!!)
                            .onClickListener { geoBannerListener?.invoke() }
                            .addTo(this)
                }

                // Small cards get no separators, while regular cards get the separator logic
                // below. Both modes take the big image and fall back to the medium one when the
                // big URL is empty.
                if (dealCardMode == DealCardMode.SMALL) {
                    DealListSmallItemViewModel_()
                            .id(it.id)
                            .offer(it)
                            .image(if (it.images.big.isEmpty()) it.images.medium else it.images.big)
                            .name(it.shortName)
                            .favoritesEnabled(isFavoritesEnabled)
                            .favoritesIconChecked(it.isILike)
                            .onDealClickListener(dealClickListener)
                            .onDealFavoritesClickListener(dealFavoritesClickListener)
                            .onBind { view, _, position ->
                                onDealOfferShown.invoke(view.offer())

                                // position is the adapter position, which includes the header and
                                // count rows, so it is not the offer index i. The request fires
                                // again every time a row binds at that position, such as after
                                // scrolling back.
                                if (position == LEAD_FORM_POSITION && showLeadFormOnBottom) {
                                    leadFormShown = true
                                    onLeadFormNeedToShow?.invoke()
                                }
                            }
                            .onUnbind { _, view -> view.onDealClickListener(null) }
                            .addTo(this)
                } else {
                    DealListItemViewModel_()
                            .id(it.id)
                            .offer(it)
                            .label(it.label)
                            .image((if (it.images.big.isEmpty()) it.images.medium else it.images.big) to it.isStub)
                            .favoritesEnabled(isFavoritesEnabled)
                            .favoritesIconChecked(it.isILike)
                            .onDealClickListener(dealClickListener)
                            .onDealFavoritesClickListener(dealFavoritesClickListener)
                            .onBind { view, _, position ->
                                onDealOfferShown.invoke(view.offer())

                                if (position == LEAD_FORM_POSITION && showLeadFormOnBottom) {
                                    leadFormShown = true
                                    onLeadFormNeedToShow?.invoke()
                                }
                            }
                            .onUnbind { _, view ->
                                view.onDealClickListener(null)
                                view.onDealFavoritesClickListener(null)
                            }
                            .addTo(this)

                    // + если баннера нет то не показывать сепаратор под последним итемом
                    // + если баннер есть, то не показываем сепаратор под 3 итемом, т.к. туда вставляем баннер
                    if ((geoBanner != null && i != offerList.size - 1 && i != 2)
                            || (geoBanner == null && i != offerList.size - 1)) {
                        SeparatorViewModel_()
                                .id(it.id + "_separator")
                                .marginLeft(marginValue)
                                .marginRight(marginValue)
                                .addTo(this)
                    }
                }
            }
        }
    }

    private fun addCityBlockIfNeed() {
        // The whole block depends on a non-null city name. Its listeners are cleared on unbind, so
        // a recycled view drops its callbacks.
        currentCityName?.let {
            CurrentCityViewModel_()
                    .id(CURRENT_CITY_MODEL_ID)
                    .showCityName(it)
                    .changeCityListener(changeCityClickListener)
                    .closeListener(closeCityBlockListener)
                    .onUnbind { _, view ->
                        view.changeCityListener(null)
                        view.closeListener(null)
                    }
                    .addTo(this)
        }
    }

    /**
     * With a parent category, the result is a header plus a carousel of named items tinted with
     * the parent's color, and the carousel id includes the parent id so a new parent yields a new
     * row. Without a parent, it is an icon carousel with no header.
     */
    private fun addSubCategoriesBlockIfNeed() {
        if (subCategoryList.isNotEmpty()) {
            parentCategory?.let { category ->
                SubCategoryHeaderViewModel_()
                        .id(SUB_CATEGORY_HEADER_ID)
                        .addTo(this)

                CategoryCarouselModel_()
                        .id(SUB_CATEGORIES_CAROUSEL_ID, category.id)
                        .models(subCategoryList.map { model ->
                            SubCategoryItemViewModel_()
                                .id(model.id)
                                .name(model.name)
                                .color(category.color)
                                .onClickListener { subCategoryClickListener?.invoke(model) }
                        })
                        .padding(Carousel.Padding.dp(16, 0, 16, 16, 4))
                        .addTo(this)
            } ?:
                    CategoryCarouselModel_()
                            .id(SUB_CATEGORIES_CAROUSEL_ID)
                            .models(subCategoryList.map { model ->
                                CategoryImageIconViewModel_()
                                    .id(model.id)
                                    .category(model)
                                    .onClickListener(subCategoryClickListener)
                            })
                            .padding(Carousel.Padding.dp(4, 16, 4, 16, 0))
                            .addTo(this)
        }
    }

    /**
     * Banners are shown when there is no parent category or the parent is not promo.
     */
    private fun addBannersBlockIfNeed() {
        // При просмотре дочерних актуальных акций не показываем Банеры
        if (parentCategory == null || !parentCategory!!.isPromo) {

            // Exactly one banner gets a standalone padded card, two or more go into a carousel,
            // and none adds nothing.
            when {
                banners.size == 1 -> {
                    val banner = banners.first()

                    // Click and shown callbacks fire only when parentCategory is non-null, because
                    // both are passed the banner together with that category.
                    SingleBannerViewModel_()
                            .id(banner.id)
                            .banner(banner)
                            .onClickListener { parentCategory?.let { bannerClickListener?.invoke(banner, it) } }
                            .onBind { _, view, _ ->
                                // Установим Padding при показе в списке
                                val padding = Resources.dimen(view.context, R.dimen.banner_single_padding)
                                view.setPadding(padding, padding, padding, padding)

                                parentCategory?.let { bannerShownListener?.invoke(banner, it) }
                            }
                            .onUnbind { _, view -> view.onClickListener(null) }
                            .addTo(this)
                }
                banners.isNotEmpty() -> {
                    // Each banner id is scoped with the carousel id.
                    BannersCarouselModel_()
                            .id(BANNERS_CAROUSEL_ID)
                            .models(banners.map { banner ->
                                BannerViewModel_()
                                        .id(BANNERS_CAROUSEL_ID, banner.id)
                                        .banner(banner)
                                        .onClickListener { parentCategory?.let { bannerClickListener?.invoke(banner, it) } }
                                        .onBind { _, _, _ -> parentCategory?.let { bannerShownListener?.invoke(banner, it) } }
                                        .onUnbind { _, view -> view.onClickListener(null) }
                                        .onVisibilityStateChanged { _, _, visibilityState ->
                                            if (visibilityState == 2) {
                                                // A carousel banner is reported shown on bind and
                                                // again on visibility state 2, so listeners can
                                                // receive more than one shown event per banner.
                                                parentCategory?.let { bannerShownListener?.invoke(banner, it) }
                                            }
                                        }
                            })
                            .padding(Carousel.Padding.dp(8, 16, 28, 16, 16))
                            .addTo(this)
                }
            }
        }
    }

    /**
     * Adds a header row keyed by the root category id, then a carousel keyed by that id plus
     * CAROUSEL_ID, so each block's pair stays distinct.
     */
    private fun addPopularBlock(popularDeals: PopularDealsViewModel, index: Int?) {
        PopularServiceBlockViewModel_()
                .id(popularDeals.rootCategory.id)
                .category(popularDeals.rootCategory)
                .count(popularDeals.totalDeals)
                .clickListener(categoryClickListener)
                .addTo(this)

        CarouselModel_()
                .id(popularDeals.rootCategory.id + CAROUSEL_ID)
                .models(
                            if (popularDeals.dealOffers.isNotEmpty()){
                                // Keeps at most the first ten offers, with item ids formed from
                                // the prefix plus the index, such as popular_deal_id0 through
                                // popular_deal_id9. These ids repeat across blocks but belong to
                                // separate carousels.
                                popularDeals.dealOffers.take(POPULAR_DEALS_COUNT).mapIndexed { i, it ->
                                    PopularDealItemViewModel_()
                                            .id(POPULAR_DEAL_ID + i)
                                            .favoritesEnabled(isFavoritesEnabled)
                                            .favoritesIconChecked(it.isILike)
                                            .onDealClickListener(dealClickListener)
                                            .onDealFavoritesClickListener(dealFavoritesClickListener)
                                            .city(null)
                                            .fillContent(it)
                                }
                            } else {
                                (0 until POPULAR_DEALS_COUNT).map {
                                    // With no offers, ten placeholder items filled with null keep
                                    // the carousel at full width while data is absent.
                                    PopularDealItemViewModel_()
                                            .id(POPULAR_DEAL_ID + it)
                                            .onDealClickListener(dealClickListener)
                                            .city(null)
                                            .fillContent(null)
                                }
                            }
                )
                .padding(Carousel.Padding.dp(16, 8, 16, 16, 8))
                .addTo(this)
    }

    /**
     * Called only from the multi-block catalog path, after the first block.
     */
    private fun addBannerToMapBlockIfNeed() {
        if (bannerToMapTextRes != 0 && bannerToMapImageUrl.isNotEmpty()) {
            BannerToMapViewModel_()
                    .id(BANNERS_MAP_ID)
                    .bannerWithTitleResAndImage(bannerToMapTextRes to bannerToMapImageUrl)
                    .onClickListener(bannerToMapClickListener)
                    .addTo(this)
        }
    }

    /**
     * Both buildModels and buildCatalogNavigation use this check to decide the layout.
     */
    private fun isShowPopularBlocks() = popularDealBlocks.isNotEmpty()

}
