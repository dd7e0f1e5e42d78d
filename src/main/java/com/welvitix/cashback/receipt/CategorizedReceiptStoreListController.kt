/*
 * Builds the Epoxy rows for a receipt store screen, adding category and banner sections above the
 * stores from the base controller. buildModels emits, in order, a sub-category header and
 * carousel, then banners, then a grid/list toggle, the store rows in the inherited mode, and
 * finally the progress and error rows. The show and hide methods only replace stored lists and
 * start no rebuild, so changes appear at the next model build.
 */
package com.welvitix.cashback.receipt

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.welvitix.cashback.R
import com.welvitix.cashback.view.CashbackSubCategoriesHeaderViewModel_
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.core.tools.Resources
import com.welvitix.core.view.banner.BannerViewModel_
import com.welvitix.core.view.deals.BannersCarouselModel_
import com.welvitix.core.view.deals.DisplayMode
import com.welvitix.core.view.deals.GridlistButtonModel_
import com.welvitix.core.view.deals.SubCategoryColoredItemViewModel_
import com.welvitix.core.viewmodel.CategoryViewModel

class CategorizedReceiptStoreListController(context: Context,
                                            storeClickListener: (store: ReceiptStore) -> Unit,
                                            storeActivateClickListener: (store: ReceiptStore) -> Unit,
                                            private val displayModeChangeListener: (mode: DisplayMode) -> Unit,
                                            private val subCategoryClickListener: (category: CategoryViewModel) -> Unit,
                                            private val bannerClickListener: (banner: Banner) -> Unit)
    : ReceiptStoreListController(storeClickListener, storeActivateClickListener) {

    companion object {
        private const val CAROUSEL_ID = "carousel_view_id"
        private const val BANNERS_CAROUSEL_ID = "banners_carousel_id"
        private const val SET_CATEGORY_BUTTON_ID = "set_category_button"
        private const val SUB_CATEGORIES_HEADER_ID = "sub_categories_header"
    }

    private val receiptCategoryColor = ContextCompat.getColor(context, R.color.cashback_receipt)

    private var banners: List<Banner> = emptyList()
    private var categories: List<CategoryViewModel> = emptyList()

    override fun buildModels() {
        // The header and carousel are added whenever the list is non-empty, even if every entry is
        // top-level and the carousel ends up with no chips.
        if (categories.isNotEmpty()) {
            add(CashbackSubCategoriesHeaderViewModel_()
                    .id(SUB_CATEGORIES_HEADER_ID))
            // The carousel has 16dp left and right padding, 4dp top, none at the bottom, and 4dp
            // between chips.
            CarouselModel_()
                    .id(CAROUSEL_ID)
                    .models(categories.map {
                        // Top-level categories map to null and are removed by filterNotNull, so
                        // only sub-categories become chips, each passing its own category on
                        // click.
                        if (it.isTopLevelCategory) null else {
                            SubCategoryColoredItemViewModel_()
                                    .id(it.id)
                                    .subCategory(it)
                                    .color(receiptCategoryColor)
                                    .onClickListener { _ -> subCategoryClickListener(it) }
                        }
                    }.filterNotNull())
                    .padding(Carousel.Padding.dp(16, 4, 16, 0, 4))
                    .also { add(it) }
        }

        if (banners.isNotEmpty()) banners.let {
            // With exactly one banner it is shown on its own, keyed by that banner's id, instead
            // of in a carousel.
            if (it.size == 1) {
                val banner = it.first()
                add(BannerViewModel_()
                        .id(banner.id)
                        .banner(banner)
                        .onClickListener { bannerClickListener(banner) }
                        .onBind { _, view, _ ->
                            val padding = Resources.dimen(view.context, R.dimen.banner_single_padding)
                            view.setPadding(padding, padding, padding, padding)
                        }
                        .onUnbind { _, view ->
                            view.onClickListener(null)
                            // A recycled view may later be bound to another banner model, so
                            // unbinding clears the click listener and removes the padding set in
                            // onBind.
                            view.setPadding(0, 0, 0, 0)
                        }
                )
            } else {
                // Two or more banners share one carousel with 8dp left, 16dp top, 28dp right, 16dp
                // bottom and 16dp spacing; each inner id combines the carousel key with the banner
                // id.
                add(BannersCarouselModel_()
                        .id(BANNERS_CAROUSEL_ID)
                        .models(it.map { banner ->
                            BannerViewModel_()
                                    .id(BANNERS_CAROUSEL_ID, banner.id)
                                    .banner(banner)
                                    .onClickListener { bannerClickListener(banner) }
                                    .onUnbind { _, view -> view.onClickListener(null) }
                        })
                        .padding(Carousel.Padding.dp(8, 16, 28, 16, 16))
                )
            }
        }

        // The toggle shows the inherited mode and is only added when there are stores, placed
        // after the banners and before the store rows.
        if (storesList.isNotEmpty()) {
            add(GridlistButtonModel_()
                    .id(SET_CATEGORY_BUTTON_ID)
                    .displayMode(mode)
                    .gridListListener(displayModeChangeListener))
        }

        // addStoreView picks the grid or list model from the current mode, so a mode change shows
        // at the next build.
        storesList.forEach { addStoreView(it) }

        addLoadingIfNeed()
        addErrorIfNeed()
    }

    fun showBanners(list: List<Banner>) {
        this.banners = list
    }

    fun hideBanners() {
        this.banners = emptyList()
    }

    fun showCategories(list: List<CategoryViewModel>) {
        this.categories = list
    }

    fun hideCategories() {
        this.categories = emptyList()
    }
}
