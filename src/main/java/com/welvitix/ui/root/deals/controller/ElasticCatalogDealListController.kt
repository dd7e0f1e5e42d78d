/*
 * Builds the Epoxy model list for a tag's deal catalog from state held by DealListController.
 * buildModels adds, in order, a header, a deal-count bar, the offers with a feedback card, lead
 * form and geo banner mixed in at fixed indices, and then any error and progress rows at the
 * bottom. Each deal row reports its binding through onDealOfferShown and can start the bottom lead
 * form. Clicks, sorting, header visibility and mode changes go back to the caller through the
 * constructor lambdas.
 */
package com.welvitix.ui.root.deals.controller

import android.content.Context
import android.view.View
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Tag
import com.welvitix.core.tools.Resources
import com.welvitix.core.view.ErrorViewModel_
import com.welvitix.core.view.HeaderViewModel_
import com.welvitix.core.view.ProgressViewModel_
import com.welvitix.core.view.SeparatorViewModel_
import com.welvitix.core.view.banner.BannerToMapViewModel_
import com.welvitix.core.view.deals.DealCountViewModel_
import com.welvitix.core.view.deals.DealListController
import com.welvitix.core.view.deals.DealListItemViewModel_
import com.welvitix.core.view.deals.DealListSmallItemViewModel_
import com.welvitix.core.view.deals.FeedbackItemViewModel_
import com.welvitix.core.view.deals.LeadFormViewModel_

class ElasticCatalogDealListController(
    context: Context,
    private val tag: Tag,
    private val dealClickListener: (DealOffer) -> Unit,
    private val onHeaderShowListener: (Boolean) -> Unit,
    private val dealFavoritesClickListener: (DealOffer) -> Unit,
    private val onDealOfferShown: ((DealOffer) -> Unit),
    private val sortClickListener: () -> Unit
) : DealListController() {

    companion object {
        private const val ERROR_VIEW_MODEL_ID = "error_view_model"
        private const val PROGRESS_VIEW_MODEL_ID = "progress_view_model"
        private const val DEAL_COUNT_MODEL_ID = "deal_count"
        private const val HEADER_ID = "header"
        private const val GEO_BANNER_VIEW_ID = "geo_banner"
        private const val FEEDBACK_ID = "feedback_item_view"
        /**
         * The position constants are indices into offerList, and each extra row is added just
         * before the deal at that index. FEEDBACK_POSITION and LEAD_FORM_POSITION share the value
         * 6, so the feedback card and the in-list lead form would compete for the same slot.
         */
        private const val GEO_BANNER_POSITION = 3
        private const val FEEDBACK_POSITION = 6
        private const val LEAD_FORM_ID = "lead_form"
        private const val LEAD_FORM_POSITION = 6
    }

    /**
     * Holds the mode button from the most recently bound count bar and is replaced on every bind.
     * It stays null until the count bar has been bound once.
     */
    var changeModeButton: View? = null

    private var changeModeButtonBindListener: ((View) -> Unit)? = null

    /**
     * Never reset in this class, so once a lead form has been placed or triggered, the feedback
     * card stays out of every later build.
     */
    private var leadFormShown = false

    private val marginValue = Resources.dip(context, 16)

    init {
        // Models that share an id are filtered out instead of breaking the diff, which matters if
        // offerList contains two offers with the same id.
        setFilterDuplicates(true)
    }

    override fun buildModels() {
        buildOfferList()
        if (isShowError) {
            ErrorViewModel_()
                .id(ERROR_VIEW_MODEL_ID)
                .listener {
                    // retryTask is copied before hideError, so the task that runs is the one
                    // present at click time, whatever hiding the error changes.
                    val task = retryTask
                    hideError()
                    if (task != null) task()
                }
                .addTo(this)
        }
        if (isShowLoading) {
            ProgressViewModel_()
                .id(PROGRESS_VIEW_MODEL_ID)
                .addTo(this)
        }
    }

    private fun buildOfferList() {
        // && binds tighter than ||, so the header needs loading to be off and either some offers
        // or at least one finished load. For example, an empty list during the first load shows no
        // header.
        if (!isShowLoading && !offerList.isEmpty() || !isShowLoading && isLoadingFinishedOnce) {
            HeaderViewModel_()
                .id(HEADER_ID)
                .title(tag.title)
                .onVisibilityChanged { _, _, percentVisible, _, _, _ ->
                    // Report the header as hidden once it is mostly scrolled out of view
                    if (percentVisible > 0.35f) {
                        // When more than 35% of the header is visible, the listener receives
                        // false; at 35% or less it receives true.
                        onHeaderShowListener(false)
                    } else {
                        onHeaderShowListener(true)
                    }
                }
                .addTo(this)
        }

        // A count of 0 is shown only after a load has finished, and -1 never shows the bar.
        if (dealOfferCount > 0 || isLoadingFinishedOnce && dealOfferCount != -1) {
            DealCountViewModel_()
                .id(DEAL_COUNT_MODEL_ID)
                .allOffersCount(dealOfferCount)
                .listMode(dealCardMode)
                .showSortButton(true)
                .allOffersCategoryText(false)
                .showSortBadge(showSortBadge)
                .sortClickListener(sortClickListener)
                .changeModeListener(changeListModelListener)
                .onBind { _, view, _ ->
                    changeModeButton = view.changeModeButton()
                    // changeModeButton was just assigned from the bound view, so the non-null
                    // assertion holds here.
                    changeModeButtonBindListener?.invoke(changeModeButton!!)
                }
                .addTo(this)
        }

        if (!offerList.isEmpty()) {
            offerList.forEachIndexed { index, model ->
                if (index == FEEDBACK_POSITION && !showLeadFormInList && !showLeadFormOnBottom && !leadFormShown && isShowFeedback) {
                    FeedbackItemViewModel_()
                        .id(FEEDBACK_ID)
                        .onShowFeedbackClickListener(feedbackClickListener)
                        .onCloseFeedbackClickListener(feedbackCloseListener)
                        .onOpenGooglePlayClickListener(openGooglePlayClickListener)
                        .addTo(this)
                }

                if (index == LEAD_FORM_POSITION && showLeadFormInList) {
                    // Setting the flag here also keeps the feedback card out of later rebuilds.
                    leadFormShown = true
                    LeadFormViewModel_()
                        .id(LEAD_FORM_ID)
                        .onCloseLeadFormClickListener(onCloseLeadFormClickListener)
                        .onConnectToClickListener(onConnectToClickListener)
                        .onBind { _, _, _ ->
                            onLeadFormShown?.invoke()
                        }
                        .addTo(this)

                    SeparatorViewModel_()
                        .id("lead_form_separator")
                        .marginLeft(marginValue)
                        .marginRight(marginValue)
                        .addTo(this)
                }

                // With 5 offers and a banner, the rows are deals 0–2, then the banner, then deals
                // 3–4. With 3 offers or fewer, the banner is never reached.
                if (index == GEO_BANNER_POSITION && geoBanner != null) {
                    BannerToMapViewModel_()
                        .id(GEO_BANNER_VIEW_ID)
                        .geoBanner(geoBanner!!)
                        .onClickListener { geoBannerListener?.invoke() }
                        .addTo(this)
                }

                if (dealCardMode == DealCardMode.SMALL) {
                    DealListSmallItemViewModel_()
                        .id(model.id)
                        .offer(model)
                        .image(if (model.images.big.isEmpty()) model.images.medium else model.images.big)
                        .name(model.shortName)
                        .favoritesEnabled(isFavoritesEnabled)
                        .favoritesIconChecked(model.isILike)
                        .onDealClickListener(dealClickListener)
                        .onDealFavoritesClickListener(dealFavoritesClickListener)
                        .onBind { model_, _, position ->
                            onDealOfferShown.invoke(model_.offer())
                            // position is the adapter position, which also counts the header, the
                            // count bar and any inserted rows. It therefore need not match the
                            // offer's index in offerList.
                            if (position == LEAD_FORM_POSITION && showLeadFormOnBottom) {
                                leadFormShown = true
                                onLeadFormNeedToShow?.invoke()
                            }
                        }
                        .onUnbind { _, view -> view.onDealClickListener(null) }
                        .addTo(this)
                } else {
                    DealListItemViewModel_()
                        .id(model.id)
                        .offer(model)
                        .label(model.label)
                        .image(Pair(if (model.images.big.isEmpty()) model.images.medium else model.images.big, model.isStub))
                        .favoritesEnabled(isFavoritesEnabled)
                        .favoritesIconChecked(model.isILike)
                        .onDealClickListener(dealClickListener)
                        .onDealFavoritesClickListener(dealFavoritesClickListener)
                        .onBind { model_, _, position ->
                            onDealOfferShown.invoke(model_.offer())
                            // This fires on every bind at that adapter position.
                            // onLeadFormNeedToShow can therefore be invoked more than once as the
                            // row scrolls back into view.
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

                    // Separators are added only in the large card mode. With a banner, none
                    // follows the last deal or the deal just before the banner. For example, with
                    // 5 offers there are separators after indices 0, 1 and 3. Without a banner,
                    // only the last deal has no separator.
                    if (geoBanner != null && index != offerList.size - 1 && index != GEO_BANNER_POSITION - 1 || geoBanner == null && index != offerList.size - 1) {
                        SeparatorViewModel_()
                            .id(model.id + "_separator")
                            .marginLeft(marginValue)
                            .marginRight(marginValue)
                            .addTo(this)
                    }
                }
            }
        }
    }
}
