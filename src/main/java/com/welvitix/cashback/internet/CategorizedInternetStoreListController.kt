/*
 * Builds the Epoxy rows for a store list that is grouped by category. The rows come in this order:
 * an optional sub-category header and carousel, then either one padded banner or a banner
 * carousel, then a grid/list toggle, the stores, and last the loading and error rows from
 * InternetStoreListController. The show and hide methods only replace the stored categories and
 * banners, and nothing here requests a model build, so the caller must trigger one after changing
 * state. Clicks, banner impressions, mode changes and sub-category taps are passed to the
 * constructor lambdas and are not handled here.
 */
package com.welvitix.cashback.internet

import android.content.Context

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.OnModelBoundListener
import com.welvitix.cashback.R
import com.welvitix.cashback.view.CashbackSubCategoriesHeaderViewModel_
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.core.tools.Resources
import com.welvitix.core.view.banner.BannerViewModel_
import com.welvitix.core.view.deals.BannersCarouselModel_
import com.welvitix.core.view.deals.DisplayMode
import com.welvitix.core.view.deals.GridlistButtonModel_
import com.welvitix.core.view.deals.SubCategoryColoredItemViewModel_
import com.welvitix.core.viewmodel.CategoryViewModel

class CategorizedInternetStoreListController(
        context: Context,
        storeClickListener: (InternetStore) -> Unit,
        storeButtonClickListener: (InternetStore) -> Unit,
        private val bannerClickListener: (Banner) -> Unit,
        private val bannerShownListener: (Banner) -> Unit,
        private val modeChangeListener: (DisplayMode) -> Unit,
        private val subCategoryClickListener: (CategoryViewModel) -> Unit ) : InternetStoreListController(storeClickListener, storeButtonClickListener) {

    companion object {
        private const val SUB_CATEGORIES_HEADER_ID = "sub_categories_header"
        private const val CAROUSEL_ID = "carousel_view_id"
        private const val BANNERS_CAROUSEL_ID = "banners_carousel_id"
        private const val SET_CATEGORY_BUTTON_ID = "set_category_button"
    }

    /**
     * Both null and an empty list hide the header and carousel. The value is set only through
     * showCategories and hideCategories.
     */
    private var categories: List<CategoryViewModel>? = null

    /**
     * The colour is resolved once from the constructor context, and every sub-category item in
     * every build reuses it.
     */
    private val categoryItemColor: Int = ContextCompat.getColor(context, R.color.cashback_internet)

    private var banners: List<Banner> = emptyList()


    override fun buildModels() {

        // This check runs first, so the categories!! below cannot throw within the same build. The
        // property is a var, so Kotlin cannot smart-cast it.
        if (!categories.isNullOrEmpty()) {
            CashbackSubCategoriesHeaderViewModel_()
                    .id(SUB_CATEGORIES_HEADER_ID)
                    .addTo(this)


            // Top-level categories are filtered out here. If every category is top-level, the
            // header is still added above an empty carousel.
            CarouselModel_().id(CAROUSEL_ID)
                    .models(categories!!.mapNotNull { model ->
                        if (model.isTopLevelCategory) {
                            // Returning null from mapNotNull drops the category rather than adding
                            // a placeholder model.
                            return@mapNotNull null
                        }
                        return@mapNotNull SubCategoryColoredItemViewModel_().id(model.id)
                                .subCategory(model)
                                .color(categoryItemColor)
                                .onClickListener { subCategoryClickListener.invoke(model) }
                    })
                    .padding(Carousel.Padding.dp(16, 4, 16, 0, 4))
                    .addTo(this)
        }

        if (banners.isNotEmpty()) {
            // Exactly one banner becomes a standalone row with padding. Two or more banners go
            // into the carousel branch.
            if (banners.size == 1) {
                val banner = banners.first()
                BannerViewModel_()
                        .id(banner.id)
                        .banner(banner)
                        .onClickListener { bannerClickListener(banner) }
                        .onBind(OnModelBoundListener { _, view, _ ->
                            val bannersPadding = Resources.dimen(view.context, R.dimen.banner_single_padding)
                            // Padding is set on every bind and reset to zero in onUnbind, so a
                            // recycled view never carries the single-banner padding into another
                            // row.
                            view.setPadding(
                                    bannersPadding,
                                    bannersPadding,
                                    bannersPadding,
                                    bannersPadding)
                            // This fires on each bind, not once per banner, so scrolling the
                            // banner back into view reports it as shown again.
                            bannerShownListener(banner)
                        })
                        .onUnbind { _, view ->
                            view.onClickListener(null)
                            view.setPadding(0, 0, 0, 0)
                        }
                        .addTo(this)
            } else {
                // Each carousel item's id combines BANNERS_CAROUSEL_ID with the banner id. This
                // keeps it distinct from the plain banner.id used by a single banner.
                BannersCarouselModel_()
                        .id(BANNERS_CAROUSEL_ID)
                        .models(banners.map { banner ->
                            return@map BannerViewModel_()
                                    .id(BANNERS_CAROUSEL_ID, banner.id)
                                    .banner(banner)
                                    .onClickListener { bannerClickListener(banner) }
                                    .onBind(OnModelBoundListener{ _, _, _ -> bannerShownListener(banner) })
                                    .onUnbind { _, view -> view.onClickListener(null) }
                        })
                        .padding(Carousel.Padding.dp(8, 16, 28, 16, 16))
                        .addTo(this)
            }
        }

        // The toggle appears only when stores exist and shows the current mode. The listener just
        // forwards the tapped mode, and the controller's mode changes only when setDisplayMode is
        // called.
        if (storeList.isNotEmpty()) {
            GridlistButtonModel_()
                    .id(SET_CATEGORY_BUTTON_ID)
                    .displayMode(mode)
                    .gridListListener { mode -> modeChangeListener(mode) }
                    .addTo(this)
        }

        // Each store row reads the inherited mode to choose between list and grid layout.
        storeList.forEach { store ->
            addStoreView(store)
        }

        // This override replaces the parent's buildModels, so it appends the progress and error
        // rows through these helpers, after all stores.
        addLoadingIfNeed()
        addErrorIfNeed()

    }

    /**
     * The list is stored as given and appears only after the next model build.
     */
    fun showBanners(banners: List<Banner>) {
        this.banners = banners
    }

    fun hideBanner() {
        this.banners = emptyList()
    }

    fun showCategories(categories: List<CategoryViewModel>?) {
        this.categories = categories
    }

    fun hideCategories() {
        this.categories = null
    }

}
