/*
 * Turns a MainViewModel into Epoxy models for the main page list. The fragment changes state
 * through setData, addNextPage, setDealCardMode and clear. buildModels then walks the sections in
 * order and sends each kind to a model, a group or a helper, and every click or bind callback goes
 * back to the presenter. Two pieces of state outlive a single build: the deals appended for the
 * endless section and the list size at which the next page was last asked. Model ids pair a
 * per-kind prefix from the companion with a section or item id, so equal raw ids in different
 * kinds do not collide.
 */
package com.welvitix.ui.root.main

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.view.CategoryImageIconViewModel_
import com.welvitix.core.view.deals.MainPopularDealItemsGroup
import com.welvitix.core.view.deals.PopularDestinationItemViewModel_
import com.welvitix.core.view.deals.TopCategoryGroup
import com.welvitix.core.view.banner.bannerToMapView
import com.welvitix.core.view.deals.bannersCarousel
import com.welvitix.core.view.deals.categoryCarousel
import com.welvitix.core.view.deals.dealListItemView
import com.welvitix.core.view.deals.dealListSmallItemView
import com.welvitix.core.view.deals.mainScreenHeaderView
import com.welvitix.core.view.deals.popularDestinationHeaderView
import com.welvitix.core.view.separatorView
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.ui.root.main.view.AdventCalendarClosedItemViewModel_
import com.welvitix.ui.root.main.view.AdventCalendarOnBoardingItemViewModel_
import com.welvitix.ui.root.main.view.AdventCalendarOnBoardingOpeningItemViewModel_
import com.welvitix.ui.root.main.view.AdventCalendarOnBoardingOpeningWelvitixItemViewModel_
import com.welvitix.ui.root.main.view.AdventCalendarOpenedItemViewModel_
import com.welvitix.ui.root.main.view.AdventCalendarOpenedWelvitixItemViewModel_
import com.welvitix.ui.root.main.view.AdventCalendarOpeningItemViewModel_
import com.welvitix.ui.root.main.view.AdventCalendarOpeningWelvitixItemViewModel_
import com.welvitix.ui.root.main.view.MainScreenBannerViewModel_
import com.welvitix.ui.root.main.view.SelectionsGroup
import com.welvitix.ui.root.main.view.adventCalendarCarousel
import com.welvitix.ui.root.main.viewmodel.AdventDayViewModel
import com.welvitix.ui.root.main.viewmodel.MainSectionViewModel
import com.welvitix.ui.root.main.viewmodel.MainViewModel

/**
 * Builds the main page: one block per section of the view model, in the order the server gave
 * them. Deals of the next pages of the endless section are kept here and shown after its first
 * page.
 */
class MainController(
    private val presenter: MainPresenter
) : EpoxyController() {

    /**
     * Starts as an empty view model, so a build before setData shows nothing.
     */
    private var viewModel = MainViewModel()
    /**
     * Grows with each addNextPage call and is emptied only by clear, so setData with new sections
     * alone keeps the pages appended before it.
     */
    private val nextPagesDeals = mutableListOf<DealOffer>()
    /**
     * SMALL selects the compact endless card; any other mode uses the full card followed by a
     * separator.
     */
    private var dealCardMode = DealCardMode.DEFAULT

    /**
     * Size of the endless list for which the next page was asked, so a page is asked once.
     */
    private var requestedForSize = -1

    init {
        // With duplicate filtering on, Epoxy drops a model whose id repeats an earlier one in the
        // same build instead of failing. For example, a deal present in both the first page and an
        // appended page appears once.
        setFilterDuplicates(true)
    }

    /**
     * None of these setters rebuilds the list by itself; the change appears on the next model
     * build.
     */
    fun setData(viewModel: MainViewModel) {
        this.viewModel = viewModel
    }

    fun clear() {
        // Copying keeps the city, the favourites flag and the other fields and drops only the
        // sections, so the next build is empty.
        viewModel = viewModel.copy(sections = emptyList())
        nextPagesDeals.clear()
        // Going back to -1 lets the end of a fresh list ask for its next page again.
        requestedForSize = -1
    }

    fun addNextPage(deals: List<DealOffer>) {
        // Deals are appended as given, with no check against earlier pages; repeats are dropped
        // only by the duplicate filter at build time.
        nextPagesDeals.addAll(deals)
    }

    fun setDealCardMode(dealCardMode: DealCardMode) {
        this.dealCardMode = dealCardMode
    }

    override fun buildModels() {
        viewModel.sections.forEach { section ->
            when (section) {
                is MainSectionViewModel.Header -> mainScreenHeaderView {
                    // Header ids combine the header prefix with the section id, so several headers
                    // can coexist.
                    id(HEADER_ID, section.id)
                    text(section.title)
                    showAllButton(false)
                }
                is MainSectionViewModel.BannerMap -> bannerToMapView {
                    id(BANNER_MAP_ID, section.id)
                    bannerWithTitleAndImage(section.title to section.image)
                    // The whole section goes to the presenter, so it knows which banner block was
                    // tapped.
                    onClickListener { this@MainController.presenter.onMapBannerPressed(section) }
                }
                is MainSectionViewModel.Banners -> addBanners(section)
                is MainSectionViewModel.Categories -> categoryCarousel {
                    id(CATEGORIES_ID, section.id)
                    models(section.categories.map { category ->
                        CategoryImageIconViewModel_()
                            .id(CATEGORIES_ID, category.id)
                            .category(category)
                            .onClickListener { this@MainController.presenter.onCategoryClicked(section, it) }
                    })
                    // Epoxy reads the padding as left, top, right and bottom in dp, then the
                    // spacing between items.
                    padding(Carousel.Padding.dp(4, 16, 4, 0, 0))
                }
                is MainSectionViewModel.TopCategory -> add(
                    TopCategoryGroup(
                        isFavoritesEnabled = viewModel.isFavoritesEnabled,
                        categoryClickListener = { presenter.onCategoryClicked(section, it) },
                        allButtonClickListener = { presenter.onAllButtonClicked(section, it) },
                        dealOfferClickListener = { presenter.onDealOfferClicked(section, it) },
                        dealFavoritesClickListener = presenter::onLikeClick,
                        topCategory = section.category,
                        allOffersButtonClickListener = { presenter.onAllOffersButtonClicked(section, it) },
                        bindListener = {}
                    ).id(TOP_CATEGORY_ID, section.id)
                )
                is MainSectionViewModel.FourDeals -> add(
                    MainPopularDealItemsGroup(
                        id = section.id,
                        title = section.title,
                        showCity = section.showCity,
                        isFavoritesEnabled = viewModel.isFavoritesEnabled,
                        dealOffers = section.grid,
                        dealOfferClickListener = { presenter.onDealOfferClicked(section, it) },
                        dealFavoritesClickListener = presenter::onLikeClick,
                        allButtonClickListener = { presenter.onFourDealsAction(section) },
                        bindListener = {
                            if (section.systemName == "our_hits") {
                                // This runs on every bind of the group, and only for the section
                                // whose systemName is our_hits, so the report can repeat as the
                                // user scrolls back to it.
                                presenter.onScrolledTo(ABMetrics.ScrolledTo.TOHITS)
                            }
                        }
                    )
                )
                is MainSectionViewModel.Destinations -> {
                    // A destinations section yields two models, a header and a carousel. The
                    // carousel id adds "carousel" so it differs from the header id built from the
                    // same section id.
                    popularDestinationHeaderView {
                        id(DESTINATIONS_ID, section.id)
                    }
                    categoryCarousel {
                        id(DESTINATIONS_ID, "carousel", section.id)
                        models(section.destinations.map { destination ->
                            PopularDestinationItemViewModel_()
                                .id(DESTINATIONS_ID, destination.category.id)
                                .fillContent(destination.category)
                                .categoryImageLink(destination.imageUrl)
                                .onCategoryClickListener { this@MainController.presenter.onCategoryClicked(section, it) }
                        })
                        padding(Carousel.Padding.dp(16, 8, 16, 16, 8))
                    }
                }
                is MainSectionViewModel.Selections -> if (section.selections.isNotEmpty()) add(
                    SelectionsGroup(section.id, section.title, section.selections) {
                        presenter.onSelectionClicked(section, it)
                    }
                )
                is MainSectionViewModel.InfiniteDeals -> addInfiniteDeals(section)
                is MainSectionViewModel.AdventCalendar -> addAdventCalendar(section)
            }
        }
    }

    private fun addBanners(section: MainSectionViewModel.Banners) {
        // An empty banner list adds no carousel at all.
        if (section.banners.isEmpty()) return
        bannersCarousel {
            id(BANNERS_ID, section.id)
            models(section.banners.map { banner ->
                MainScreenBannerViewModel_()
                    .id(BANNERS_ID, banner.id)
                    .banner(banner)
                    .listener { this@MainController.presenter.onBannerClicked(section, banner) }
                    .onBind { _, _, _ -> this@MainController.presenter.onBannerShowed(banner) }
            })
            // A value of 1.1 fits one banner and leaves a slice of the next one visible.
            numViewsToShowOnScreen(1.1f)
            padding(Carousel.Padding.dp(16, 8, 16, 8, 8))
        }
    }

    private fun addInfiniteDeals(section: MainSectionViewModel.InfiniteDeals) {
        // The first page is followed by all appended pages. Every InfiniteDeals section takes the
        // same appended list, and if both parts are empty the header is skipped too.
        val deals = section.deals + nextPagesDeals
        if (deals.isEmpty()) return
        mainScreenHeaderView {
            id(INFINITE_ID, section.id)
            text(section.title)
            showAllButton(false)
            // Binding the header reports to the presenter that the block was shown.
            onBind { _, _, _ -> this@MainController.presenter.onInfiniteDealsBlockShown(section) }
        }
        // Each bind reports the index reached. Binding the last item asks for the next page only
        // when the list size differs from requestedForSize. For example, with 20 deals, binding
        // index 19 sets it to 20 and asks once, and rebinding does nothing. After 20 more arrive,
        // index 39 asks again. A page that adds nothing leaves the size at 20, so no new request
        // follows.
        deals.forEachIndexed { index, deal ->
            val onBound = {
                presenter.onInfiniteDealsScrolledBy(section, index)
                if (index == deals.size - 1 && requestedForSize != deals.size) {
                    requestedForSize = deals.size
                    presenter.onScrolledToNextPageOfInfiniteDeals(section)
                }
            }
            // An empty big image falls back to the medium one.
            val image = if (deal.images.big.isEmpty()) deal.images.medium else deal.images.big
            if (dealCardMode == DealCardMode.SMALL) {
                dealListSmallItemView {
                    id(INFINITE_ID, deal.id)
                    offer(deal)
                    image(image)
                    name(deal.shortName)
                    favoritesEnabled(this@MainController.viewModel.isFavoritesEnabled)
                    favoritesIconChecked(deal.isILike)
                    onDealClickListener { this@MainController.presenter.onDealOfferClicked(section, it) }
                    onDealFavoritesClickListener(this@MainController.presenter::onLikeClick)
                    onBind { _, _, _ -> onBound() }
                }
            } else {
                dealListItemView {
                    id(INFINITE_ID, deal.id)
                    offer(deal)
                    label(deal.label)
                    // The image goes in paired with isStub, so the card can treat a stub deal's
                    // image differently.
                    image(image to deal.isStub)
                    favoritesEnabled(this@MainController.viewModel.isFavoritesEnabled)
                    favoritesIconChecked(deal.isILike)
                    onDealClickListener { this@MainController.presenter.onDealOfferClicked(section, it) }
                    onDealFavoritesClickListener(this@MainController.presenter::onLikeClick)
                    onBind { _, _, _ -> onBound() }
                }
                separatorView {
                    // The separator id adds "separator" so it cannot match the deal card's own id.
                    id(INFINITE_ID, "separator", deal.id)
                }
            }
        }
    }

    private fun addAdventCalendar(section: MainSectionViewModel.AdventCalendar) {
        mainScreenHeaderView {
            id(ADVENT_ID, section.id)
            text(section.title)
            showAllButton(false)
        }
        // indexOfFirst gives -1 when no day is today; coercing it to 0 starts the carousel at the
        // first day.
        val todayPosition = section.days.indexOfFirst {
            it is AdventDayViewModel.Closed.Today || it is AdventDayViewModel.Opened.Today
        }.coerceAtLeast(0)
        val dayModels = section.days.map { day -> adventDayModel(day) }
        adventCalendarCarousel {
            id(ADVENT_ID, "carousel", section.id)
            todayPosition(todayPosition)
            models(dayModels)
        }
    }

    /**
     * The Today cases are tested before the broader Closed and Opened cases, so a Today day that
     * also matches those wider types still reaches its own branch. Only a closed Today day gets an
     * open listener.
     */
    private fun adventDayModel(day: AdventDayViewModel): EpoxyModel<*> = when (day) {
        is AdventDayViewModel.Closed.Today -> if (day.onBoarding) {
            // While onboarding, the closed Today day uses the onboarding card, which keeps the
            // same open action.
            AdventCalendarOnBoardingItemViewModel_()
                .id(ADVENT_ID, day.date)
                .data(day)
                .onOpenClickListener { presenter.onOpenAdvent(day) }
        } else {
            AdventCalendarClosedItemViewModel_()
                .id(ADVENT_ID, day.date)
                .data(day)
                .onOpenClickListener { presenter.onOpenAdvent(day) }
        }
        is AdventDayViewModel.Closed -> AdventCalendarClosedItemViewModel_()
            .id(ADVENT_ID, day.date)
            .data(day)
        is AdventDayViewModel.Opened.Today -> when {
            // A null closed counts as not onboarding. The Welvitix cards get no copy listener; the
            // other cards copy the code only when promoCode is not null.
            day.closed?.onBoarding == true && day.isWelvitix -> AdventCalendarOnBoardingOpeningWelvitixItemViewModel_()
                .id(ADVENT_ID, day.date)
                .data(day)
                .showMoreClickListener(presenter::onShowMoreText)
            day.closed?.onBoarding == true -> AdventCalendarOnBoardingOpeningItemViewModel_()
                .id(ADVENT_ID, day.date)
                .data(day)
                .copyPromoCodeListener { day.promoCode?.let(presenter::onCopyAdventPromoCode) }
                .showMoreClickListener(presenter::onShowMoreText)
            day.isWelvitix -> AdventCalendarOpeningWelvitixItemViewModel_()
                .id(ADVENT_ID, day.date)
                .data(day)
                .showMoreClickListener(presenter::onShowMoreText)
            else -> AdventCalendarOpeningItemViewModel_()
                .id(ADVENT_ID, day.date)
                .data(day)
                .copyPromoCodeListener { day.promoCode?.let(presenter::onCopyAdventPromoCode) }
                .showMoreClickListener(presenter::onShowMoreText)
        }
        is AdventDayViewModel.Opened -> if (day.isWelvitix) {
            // Past opened days keep the Welvitix and plain split, with copying again only when a
            // promo code exists.
            AdventCalendarOpenedWelvitixItemViewModel_()
                .id(ADVENT_ID, day.date)
                .data(day)
                .showMoreClickListener(presenter::onShowMoreText)
        } else {
            AdventCalendarOpenedItemViewModel_()
                .id(ADVENT_ID, day.date)
                .data(day)
                .copyPromoCodeListener { day.promoCode?.let(presenter::onCopyAdventPromoCode) }
                .showMoreClickListener(presenter::onShowMoreText)
        }
    }

    companion object {
        /**
         * The prefixes keep ids from different section kinds apart even when their raw ids are
         * equal.
         */
        private const val HEADER_ID = "header"
        private const val BANNER_MAP_ID = "banner_map"
        private const val BANNERS_ID = "banners"
        private const val CATEGORIES_ID = "categories"
        private const val TOP_CATEGORY_ID = "top_category"
        private const val DESTINATIONS_ID = "destinations"
        private const val INFINITE_ID = "infinite"
        private const val ADVENT_ID = "advent"
    }
}
