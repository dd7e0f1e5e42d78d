/*
 * Epoxy controller that lays out the root cashback screen as a list: a category icon carousel,
 * then one banner or a banner carousel, then an internet-stores section and a QR-receipt-stores
 * section. Each store section is a header plus a carousel holding two stores per cell. Callers
 * push content through showData/hideData and showCategories/hideCategories, which only change the
 * stored fields that buildModels reads, so a model build must be requested afterwards for changes
 * to appear. Clicks and banner impressions go out through the four constructor callbacks.
 */
package com.welvitix.cashback.root

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.welvitix.cashback.R
import com.welvitix.cashback.view.HeaderStockViewModel_
import com.welvitix.cashback.view.StockViewModel_
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.cashback.BaseStore
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.core.tools.Resources
import com.welvitix.core.view.CategoryIconViewModel_
import com.welvitix.core.view.banner.BannerViewModel_
import com.welvitix.core.view.deals.BannersCarouselModel_
import com.welvitix.core.viewmodel.CategoryViewModel

class RootCashbackController(
    context: Context,
    private val stockClickListener: (BaseStore) -> Unit,
    private val categoryClickListener: (CategoryViewModel, Boolean) -> Unit,
    private val bannerClickListener: (Banner) -> Unit,
    private val bannerShowListener: (Banner) -> Unit
) : EpoxyController() {

    companion object {
        private const val BANNERS_CAROUSEL_ID = "banners_carousel_id"

        private const val HEADER_VIEW_MODEL_ID = "header_view_model_id"
        private const val CAROUSEL_ID = "carousel_view_id"
        private const val CAROUSEL_VIEW_MODEL_ID = "carousel_view_model_id"
        private const val STOCK_VIEW_MODEL_ID = "stock_view_model_id"

        /**
         * Caps each store carousel at its first ten stores, which at two per cell gives at most
         * five cells.
         */
        private const val STORES_COUNT = 10
    }

    /**
     * Resolved once from the context at construction; the two colors tint the internet and receipt
     * category icons.
     */
    private val internetIconColor = ContextCompat.getColor(context, R.color.cashback_internet)
    private val receiptIconColor = ContextCompat.getColor(context, R.color.cashback_receipt)

    /**
     * Null means the category block is hidden; an empty list still adds an empty carousel, and
     * header clicks then find no category.
     */
    private var categories: List<CategoryViewModel>? = null
    private val qrStores = mutableListOf<ReceiptStore>()
    private val internetStores: MutableList<InternetStore> = mutableListOf()
    private val banners: MutableList<Banner> = mutableListOf()

    /**
     * Sections are added in a fixed order (categories, banners, internet stores, QR stores), and
     * each is skipped when its data is null or empty.
     */
    override fun buildModels() {
        categories?.let { addRootCategoriesBlock(it) }

        if (banners.isNotEmpty()) {
            // A single banner is shown on its own with padding instead of inside a carousel.
            if (banners.size == 1) {
                val bannerModel = BannerViewModel_()
                bannerModel.id(banners[0].id)
                bannerModel.banner(banners[0])
                bannerModel.onClickListener { bannerClickListener(banners[0]) }
                val singleBanner = banners[0]
                bannerModel.onVisibilityStateChanged { _, _, visibility ->
                    // focused visible state
                    if (visibility == 2) bannerShowListener.invoke(singleBanner)
                }
                // Padding is applied at bind time and cleared on unbind so a recycled view does
                // not carry the single-banner padding into another binding.
                bannerModel.onBind { _, view, _ ->
                    val padding = Resources.dimen(view.context, R.dimen.banner_single_padding)
                    view.setPadding(padding, padding, padding, padding)
                }
                bannerModel.onUnbind { _, view ->
                    view.onClickListener(null)
                    view.setPadding(0, 0, 0, 0)
                }
                add(bannerModel)
            } else {
                val bannersCarousel = BannersCarouselModel_()
                bannersCarousel.id(BANNERS_CAROUSEL_ID)
                // Each inner model id combines the carousel prefix with the banner id, keeping it
                // distinct from the single-banner model, which uses the banner id alone.
                bannersCarousel.models(
                    banners.map { banner ->
                        BannerViewModel_()
                            .id(BANNERS_CAROUSEL_ID, banner.id)
                            .banner(banner)
                            .onClickListener { bannerClickListener(banner) }
                            .onUnbind { _, view -> view.onClickListener(null) }
                            .onVisibilityStateChanged { _, _, visibility ->
                                when (visibility) {
                                    // focused visible state
                                    2 -> {
                                        bannerShowListener.invoke(banner)
                                    }
                                }
                            }
                    }
                )
                bannersCarousel.padding(Carousel.Padding.dp(8, 16, 28, 16, 16))
                add(bannersCarousel)
            }
        }

        if (internetStores.isNotEmpty()) {
            val header = R.string.in_internet
            val headerModel = HeaderStockViewModel_()
            // The string resource value is folded into the id so the internet and QR headers get
            // different ids.
            headerModel.id("$HEADER_VIEW_MODEL_ID$header")
            headerModel.header(header)
            headerModel.listener { clickOnCategoryById("cashback_internet", true) }
            add(headerModel)

            val stockViewModels = mutableListOf<StockViewModel_>()
            // Stores are paired into cells: even indices start a new model with stock1, odd ones
            // fill stock2 of the model just added. With 5 stores, indices 0, 2 and 4 create three
            // cells and 1 and 3 fill second slots, leaving the last cell with only stock1; with 13
            // stores only indices 0 to 9 are used, giving five cells.
            internetStores.forEachIndexed { index, store ->
                if (index < STORES_COUNT) {
                    if (index % 2 == 0) {
                        stockViewModels.add(
                            StockViewModel_()
                                .id("$STOCK_VIEW_MODEL_ID${R.string.in_internet}$index")
                                .stock1(store)
                                .listener1(stockClickListener)
                        )
                    } else {
                        // Index 0 is always even, so last() always has a model to fill here.
                        stockViewModels.last().stock2(store).listener2(stockClickListener)
                    }
                }
            }
            val carouselModel = CarouselModel_()
            carouselModel.id("$CAROUSEL_VIEW_MODEL_ID${R.string.in_internet}")
            carouselModel.padding(Carousel.Padding.dp(12, 8, 12, 8, 0))
            carouselModel.models(stockViewModels)
            add(carouselModel)
        }

        if (qrStores.isNotEmpty()) {
            val header = R.string.by_qr
            val headerModel = HeaderStockViewModel_()
            headerModel.id("$HEADER_VIEW_MODEL_ID$header")
            headerModel.header(header)
            headerModel.listener { clickOnCategoryById("cashback_receipt", true) }
            add(headerModel)

            val stockViewModels = mutableListOf<StockViewModel_>()
            qrStores.forEachIndexed { index, store ->
                if (index < STORES_COUNT) {
                    if (index % 2 == 0) {
                        // These cell ids use only the prefix and index, without the string
                        // resource that the internet section adds, so the two sections' cells get
                        // different ids.
                        stockViewModels.add(
                            StockViewModel_()
                                .id("$STOCK_VIEW_MODEL_ID$index")
                                .stock1(store)
                                .listener1(stockClickListener)
                        )
                    } else {
                        stockViewModels.last().stock2(store).listener2(stockClickListener)
                    }
                }
            }
            val carouselModel = CarouselModel_()
            carouselModel.id(CAROUSEL_VIEW_MODEL_ID)
            carouselModel.padding(Carousel.Padding.dp(12, 8, 8, 12, 0))
            carouselModel.models(stockViewModels)
            add(carouselModel)
        }
    }

    /**
     * Looks the category up by id and reports it as chosen from a header; with no categories or no
     * matching id, the click does nothing.
     */
    private fun clickOnCategoryById(id: String, isFromAllBtn: Boolean) {
        categories?.let {
            it.firstOrNull { model -> model.id == id }
                ?.let { category -> categoryClickListener(category, isFromAllBtn) }
        }
    }

    fun showData(
        qrStores: List<ReceiptStore>,
        internetStores: List<InternetStore>,
        banners: List<Banner>,
    ) {
        // Clears all three lists before refilling, so each call replaces the previous content
        // rather than appending to it.
        this.banners.clear()
        this.qrStores.clear()
        this.internetStores.clear()
        this.qrStores.addAll(qrStores)
        this.internetStores.addAll(internetStores)
        this.banners.addAll(banners)
    }

    /**
     * Empties the store and banner lists but leaves categories in place.
     */
    fun hideData() {
        banners.clear()
        qrStores.clear()
        internetStores.clear()
    }

    fun showCategories(categories: List<CategoryViewModel>) {
        this.categories = categories
    }

    fun hideCategories() {
        categories = null
    }

    private fun addRootCategoriesBlock(categories: List<CategoryViewModel>) {
        val carousel = CarouselModel_()
        carousel.id(CAROUSEL_ID)
        carousel.models(
            categories.map { category ->
                val categoryIcon = CategoryIconViewModel_()
                // Only the two cashback ids get an icon color and image; any other category keeps
                // the model's defaults.
                when (category.id) {
                    "cashback_internet" -> {
                        categoryIcon.color(internetIconColor)
                        categoryIcon.image(R.drawable.ic_cashback_internet)
                    }
                    "cashback_receipt" -> {
                        categoryIcon.color(receiptIconColor)
                        categoryIcon.image(R.drawable.ic_cashback_qr_code)
                    }
                }
                // Icon taps pass false as the second argument, while header taps pass true through
                // clickOnCategoryById.
                categoryIcon
                    .id(category.id)
                    .category(category)
                    .onClickListener { _ -> categoryClickListener(category, false) }
            }
        )
        carousel.padding(Carousel.Padding.dp(6, 16, 16, 0, 0))
        add(carousel)
    }
}
