/*
 * Shared presenter for deal detail screens: it works out which deal to show from an id, a slug or
 * a title, fetches the deal's ticket, tags and prices, then its full details, and hands them to
 * the view. Lifecycle hooks start that load once the city check passes, report screen show and
 * hide, and reload after city selection, review, authorization or checkout return with a
 * successful result. Most user actions send analytics and then navigate through the router. The
 * loaded ticket, tags, prices, photos and approval flag stay in presenter fields and are read by
 * the buy, review and gallery handlers. onResume, the authorization result and onShareClicked
 * check isDealOfferInitialized first; the other handlers assume dealOffer is already set.
 */
package com.welvitix.ui.details

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

import com.welvitix.R
import com.welvitix.checkout.activity.CheckoutScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.DealPrices
import com.welvitix.common.model.offers.DealTicket
import com.welvitix.common.model.offers.Photo
import com.welvitix.common.model.offers.Tag
import com.welvitix.common.model.root.Screen
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.dealdetails.DealDetailUseCase
import com.welvitix.common.usecase.favorites.FavoritesUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.events.dealDetailBuyBtnTap
import com.welvitix.core.analytics.events.dealDetailConditionsTap
import com.welvitix.core.analytics.events.dealDetailDescriptionTap
import com.welvitix.core.analytics.events.dealDetailHide
import com.welvitix.core.analytics.events.dealDetailLike
import com.welvitix.core.analytics.events.dealDetailShare
import com.welvitix.core.analytics.events.dealDetailShow
import com.welvitix.core.analytics.events.dealDetailShowAllReview
import com.welvitix.core.analytics.events.dealDeatailOpenSite
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.gallery.GalleryScreen
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.CallScreen
import com.welvitix.core.navigation.screen.CustomTabsScreen
import com.welvitix.core.navigation.screen.GetDirectionScreen
import com.welvitix.core.navigation.screen.ShareTextScreen
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.core.tools.doOnConditionHappened
import com.welvitix.core.view.ClickableViewPager
import com.welvitix.data.utils.extractSlugSafe
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.showDealDetailsFromCatalog
import com.welvitix.service.analytics.ab.expandedDescriptionBlock
import com.welvitix.service.analytics.ab.expandedFeaturesBlock
import com.welvitix.service.analytics.ab.expandedRestrictionsBlock
import com.welvitix.service.analytics.ab.recommendationDealDetailExpiredOpen
import com.welvitix.service.analytics.ab.recommendationOnDetailsScrolledBy13
import com.welvitix.service.analytics.ab.recommendationOnDetailsScrolledBy20
import com.welvitix.service.analytics.ab.recommendationOnDetailsScrolledBy5
import com.welvitix.service.analytics.ab.recommendationUserSeeingOnDetails
import com.welvitix.service.analytics.conversion.ConversionFilter
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.service.analytics.firebase.FBAnalyticsConstants
import com.welvitix.ui.addreview.AddReviewScreen
import com.welvitix.ui.authorization.AuthorizationScreen
import com.welvitix.ui.details.deal.DealDetailsView
import com.welvitix.ui.details.hotel.HotelDetailsPresenter
import com.welvitix.ui.details.partnerlegalinfo.PartnerLegalInfoScreen
import com.welvitix.ui.details.ticket.TicketScreen
import com.welvitix.ui.help.HelpScreen
import com.welvitix.ui.locations.selectcity.SelectCityScreen
import com.welvitix.ui.map.MapScreen
import com.welvitix.ui.reviewlist.ReviewListScreen
import com.welvitix.ui.root.RootScreen
import com.welvitix.ui.root.RootScreenRoute
import com.welvitix.ui.root.deals.elasticcatalog.DealsByTagScreen
import io.reactivex.Single

/**
 * Subclasses must supply onDealOfferClickFromRecommendation and may override the buy, map and load
 * steps. dealOfferId and dealOfferSlug are vars because loadDetails fills in whichever of them is
 * missing before the details request is made.
 */
abstract class BaseDetailsPresenter(
    view: BaseDetailsView,
    logger: Logger,
    private val context: Context,
    protected var dealOfferId: String?,
    protected var dealOfferSlug: String?,
    private var dealOfferName: String?,
    private val bannerName: String?,
    protected val fbAnalytics: FBAnalytics,
    protected val analyticsFacade: AnalyticsFacade,
    protected val abMetrics: ABMetrics,
    protected val featureToggleUseCases: FeatureToggleUseCases,
    protected val router: NavigationRouter,
    private val locationUseCases: LocationUseCases,
    private val dealDetailUseCase: DealDetailUseCase,
    private val favoritesUseCase: FavoritesUseCase,
    private val categoriesUseCase: CategoriesUseCase,
    private val conversionFilter: ConversionFilter<ConversionEventForRecommendationOnMainScreen>,
    private val analytics: Analytics
) : BasePresenter<BaseDetailsView>(view, logger) {

    /**
     * Holds a copy of dealOffer.photos, refreshed on each successful load; gallery navigation maps
     * it to URLs in the same order, so a pager index selects the matching photo.
     */
    protected val photos = mutableListOf<Photo>()
    /**
     * Assigned only in loadDetailsData's success callback, so reading it earlier throws;
     * isDealOfferInitialized lets callers check first.
     */
    protected lateinit var dealOffer: DealOffer
    /**
     * Taken from the details response; when true, onAddReviewClicked shows an email error instead
     * of opening the review screen.
     */
    protected var isNeedApproveMail: Boolean = false
    /**
     * tags, prices and ticket are filled from the slug-based request before loadDetailsData runs;
     * tags go to showDealDetails, and ticket decides between the ticket screen and checkout in
     * onBuyClicked.
     */
    protected var tags: List<Tag>? = null
    protected var prices: DealPrices? = null
    protected var ticket: DealTicket? = null

    /**
     * Loading starts here: when the subscribed city is current the details load, otherwise city
     * selection opens, and its successful result later calls loadDetails through onActivityResult.
     */
    override fun onCreateOptionsMenu() {
        execute(locationUseCases.hasSubscribeCity(), onSuccess = { isCityActual ->
            if (isCityActual) {
                loadDetails()
            } else {
                router.navigateTo(SelectCityScreen(1, false))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen opening together with the current root screen category.
        execute(categoriesUseCase.getCurrentRootScreenCategory(), onSuccess = {
            analyticsFacade.dealsDetailsScreenOpen(it)
        })
        // The show event and the expired-deal metric both read dealOffer, so they are tied to
        // isDealOfferInitialized through doOnConditionHappened.
        doOnConditionHappened({ isDealOfferInitialized() }, {
            analytics.dealDetailShow(dealOffer)
            if (!dealOffer.isActive) abMetrics.recommendationDealDetailExpiredOpen()
        })
    }

    override fun onPause() {
        super.onPause()
        analytics.dealDetailHide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored, so backing out of checkout or login leaves the screen as
        // it was.
        if (resultCode != Activity.RESULT_OK) return

        // Request codes: 1 - city selection, 3 - add review, 43 - authorization, 44 - checkout
        when (requestCode) {
            1, 3 -> {
                loadDetails()
            }
            43 -> {
                // After a successful login, the like the user tried to make is applied only if the
                // deal is not liked yet, so it is never toggled off by mistake.
                doOnConditionHappened({ isDealOfferInitialized() }, {
                    if (!dealOffer.isILike) {
                        onLikeClicked()
                        view.showLiked(true)
                    }
                })
            }
            44 -> {
                loadDetails()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Pending conversion events for recommendations are dropped when the user leaves with
        // back.
        conversionFilter.abortEvents()
    }

    /**
     * Toggles the favourite state of a recommended deal, not the main one. Analytics records the
     * intended new state before the auth check. The local flag is flipped right after the toggle
     * request is issued, without waiting for its result, and then the recommendations block is
     * redrawn.
     */
    fun onFavoritesClickFromRecommendation(dealOffer: DealOffer) {
        analytics.dealDetailLike(dealOffer.id, !dealOffer.isILike)
        execute(dealDetailUseCase.isUserAuth(), onSuccess = { isUserAuth ->
            if (isUserAuth) {
                execute(favoritesUseCase.toggleFavorites(dealOffer))
                dealOffer.isILike = !dealOffer.isILike
                view.updateRecommendationsBlock()
            } else {
                view.showNeedAuthorization()
            }
        })
    }

    open fun onBuyClicked() {
        // A ticket that is present and not isNull opens the ticket screen with the current prices;
        // otherwise checkout opens with request code 44, which requires a non-null dealOfferId.
        if (ticket != null && ticket?.isNull() == false) {
            ticket?.let {
                router.navigateTo(TicketScreen(dealOfferId, it, prices))
            }
        } else {
            // Room prices are shown in checkout only when this presenter is a
            // HotelDetailsPresenter.
            val navigationData = DealsNavigationData(isNeedToShowRoomPrices = this is HotelDetailsPresenter)
            router.navigateTo(
                CheckoutScreen.FromDetails(
                    44,
                    dealOfferId!!,
                    navigationData
                )
            )
        }
        // Both buy events read dealOffer and are sent after navigation in either branch.
        analyticsFacade.sendCouponBuyButtonPressed(dealOffer)
        analytics.dealDetailBuyBtnTap()
    }

    fun onTitleLongPress(title: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has an empty label; only the title text matters for pasting.
        val clip = ClipData.newPlainText("", title)
        clipboard.setPrimaryClip(clip)
        view.showMessage(R.string.copied)
    }

    fun onPartnerLinkClicked(url: String) {
        // The site-open event needs the id, but the custom tab opens even when the id is null.
        dealOfferId?.let {
            analytics.dealDeatailOpenSite(it)
        }
        analyticsFacade.onSiteClicked()
        fbAnalytics.detailsPartnerLinkClicked(javaClass.simpleName)
        router.navigateTo(CustomTabsScreen(url))
    }

    fun onShareClicked() {
        // Share analytics are sent even before the deal loads; the share sheet opens only once
        // dealOffer exists, with text made of giftTitle, a space and the link.
        execute(analyticsFacade.shareDeal())
        dealOfferId?.let {
            analytics.dealDetailShare(it)
        }
        if (!isDealOfferInitialized()) return

        fbAnalytics.share(FBAnalyticsConstants.ShareType.DEAL_OFFER, dealOffer.id)

        router.navigateTo(ShareTextScreen("${dealOffer.giftTitle} ${dealOffer.link}"))
    }

    fun onToReviewsClicked() {
        analytics.dealDetailShowAllReview()
        // Reads dealOffer directly, so it relies on a completed load.
        router.navigateTo(ReviewListScreen(dealOffer, true))
    }

    fun onAddReviewClicked() {
        execute(analyticsFacade.addReview())
        // The review screen opens with request code 3; a successful result reloads all details
        // through onActivityResult.
        if (isNeedApproveMail) {
            view.showUnconfirmedEmailError()
        } else {
            router.navigateTo(
                AddReviewScreen(
                    dealOffer.id, dealOffer.firstSiteId, dealOffer.shortName,
                    dealOffer.images.small, 3
                )
            )
        }
    }

    fun onAuthClicked() {
        // Request code 43 routes a successful login back to the pending like in onActivityResult.
        router.navigateTo(AuthorizationScreen(43))
    }

    fun onRestrictionsExpanded() {
        execute(analyticsFacade.restrictionsClicked())
        analytics.dealDetailConditionsTap()
        abMetrics.expandedRestrictionsBlock()
    }

    abstract fun onDealOfferClickFromRecommendation(dealOffer: DealOffer)

    fun onFeaturesExpanded() {
        abMetrics.expandedFeaturesBlock()
    }

    fun onDescriptionExpanded() {
        analytics.dealDetailDescriptionTap()
        abMetrics.expandedDescriptionBlock()
    }

    fun onLikeClicked() {
        // The new state is the negation of the current flag, and the add-to-favorites event is
        // sent only when the deal becomes liked: isILike false gives true, so the event fires and
        // the heart is shown filled. Without auth the view asks for login, and a successful login
        // re-enters here through request code 43.
        execute(dealDetailUseCase.isUserAuth(), onSuccess = { isUserAuth ->
            if (isUserAuth) {
                execute(favoritesUseCase.toggleFavorites(dealOffer))
                val isILike = !dealOffer.isILike
                if (isILike) {
                    execute(analyticsFacade.addToFavorites())
                }
                dealOffer.isILike = isILike
                view.showLiked(isILike)
            } else {
                view.showNeedAuthorization()
            }

        })
    }

    /**
     * The parameter shadows the property; the help screen gets the text "dealOfferId = " plus the
     * value, so null produces "dealOfferId = null".
     */
    fun onWarrantyClicked(dealOfferId: String?) {
        router.navigateTo(
            HelpScreen(
                additionalInfo =
                "dealOfferId = $dealOfferId"
            )
        )
    }

    fun onPagerImageClicked(currentItem: Int) {
        fbAnalytics.detailsGalleryShown(javaClass.simpleName)
        // The index is narrowed to Short for GalleryScreen; the URL list keeps the order of
        // photos.
        router.navigateTo(GalleryScreen(currentItem.toShort(), photos.map { it.photoUrl }))
    }

    fun onPagerImageSelected(currentItem: Int) {
        fbAnalytics.detailsGalleryImageChanged(currentItem, javaClass.simpleName)
    }

    fun onPartnerInfoClicked() {
        fbAnalytics.detailsLegalClicked(javaClass.simpleName)
        router.navigateTo(PartnerLegalInfoScreen(dealOffer.partnerLegalInfo))
    }

    fun onCallClicked(phones: Array<String>) {
        fbAnalytics.detailsPhoneClicked(javaClass.simpleName)
        // An empty array does nothing, several numbers let the user choose, and exactly one is
        // dialled directly.
        if (phones.isNotEmpty()) {
            if (phones.size > 1) {
                view.showChoosePhone(phones)
            } else {
                router.navigateTo(CallScreen(phones[0]))
            }
        }
    }

    fun onCallOnMapClicked(phones: Array<String>) {
        fbAnalytics.detailsPhoneOnMapClicked(javaClass.simpleName)
        // Unlike onCallClicked, the Matomo call event here fires only when the user must choose; a
        // single number goes through onPhoneClicked, which sends its own phone event.
        if (phones.isNotEmpty()) {
            if (phones.size > 1) {
                analyticsFacade.matomoCallButtonClicked(dealOffer)
                view.showChoosePhone(phones)
            } else {
                onPhoneClicked(phones[0])
            }
        }
    }

    fun onPhoneClicked(phone: String) {
        analyticsFacade.matomoPhoneClicked(phone, dealOffer)
        router.navigateTo(CallScreen(phone))
    }

    fun onNavigatorClicked(coordinates: Coordinates, address: String) {
        fbAnalytics.detailsOpenMapOnMapClicked(javaClass.simpleName)
        // Directions open only when dealOfferId is known.
        dealOfferId?.let {
            router.navigateTo(GetDirectionScreen(address, coordinates, it, analytics))
        }
    }

    /**
     * Maps each scroll-depth value to its A/B metric; the when is exhaustive, so a new enum value
     * must be added here.
     */
    fun recommendationBlockScrolledBy(value: RecommendationBlockScrolledBy) =
        when (value) {
            RecommendationBlockScrolledBy.DEALS_5 -> abMetrics.recommendationOnDetailsScrolledBy5()
            RecommendationBlockScrolledBy.DEALS_13 -> abMetrics.recommendationOnDetailsScrolledBy13()
            RecommendationBlockScrolledBy.DEALS_20 -> abMetrics.recommendationOnDetailsScrolledBy20()
        }

    fun onBackToCatalogClicked() {
        // Services deals look up their mainCategory id among the services categories and open that
        // category in the DEALS tab, falling back to the plain tab when the main category or the
        // match is missing. replaceScreen swaps out the details screen instead of stacking on top
        // of it.
        if (CategoriesUseCase.isServicesCategory(dealOffer.menuCategory?.id.orEmpty())) {
            execute(categoriesUseCase.getServicesCategories(), onSuccess = { servicesCategories ->
                dealOffer.mainCategory?.let { mainCategory ->
                    val category = CategoriesUseCase.findCategoryById(mainCategory.id, servicesCategories)
                    category?.let {
                        router.replaceScreen(
                            RootScreen.ByRoute(
                                RootScreenRoute.OpenCategory(
                                    Screen.DEALS,
                                    category
                                )
                            )
                        )
                    } ?: router.replaceScreen(RootScreen.ByRoute(RootScreenRoute.ToTab(Screen.DEALS)))

                } ?: router.replaceScreen(RootScreen.ByRoute(RootScreenRoute.ToTab(Screen.DEALS)))
            })
        } else if (CategoriesUseCase.isTravelCategory(dealOffer.menuCategory?.id.orEmpty())) {
            // Travel deals look up the menuCategory id, not the main category, among the travel
            // categories and open it in TOURS_AND_HOTELS, or just that tab if nothing matches.
            execute(categoriesUseCase.getTravelCategories(), onSuccess = { travelCategories ->
                CategoriesUseCase.findCategoryById(dealOffer.menuCategory?.id.orEmpty(), travelCategories)
                    ?.let {
                        router.replaceScreen(
                            RootScreen.ByRoute(
                                RootScreenRoute.OpenCategory(
                                    Screen.TOURS_AND_HOTELS,
                                    it
                                )
                            )
                        )
                    }
                    ?: router.replaceScreen(RootScreen.ByRoute(RootScreenRoute.ToTab(Screen.TOURS_AND_HOTELS)))

            })
        } else {
            // Any other category simply finishes the current chain.
            router.finishChain()
        }
    }

    fun recommendationBlockUserSeeing() = abMetrics.recommendationUserSeeingOnDetails()

    fun onTagClick(tag: Tag) {
        router.navigateTo(DealsByTagScreen(tag))
    }

    open fun onPlacesCountClicked() {
        // With no site id the map opens without a preselected site.
        onMapClicked(null)
    }

    open fun onMapClicked(selectedSiteId: String?) {
        val dealData = DealsNavigationData()
        router.navigateTo(MapScreen.ByDealsNavigationData(dealOffer, selectedSiteId, dealData))
    }

    fun onVisibilityBlockChanged(name: String, visibleDuration: Double, screenName: String) {
        // Routes a visibility report to the event for that block by comparing its name literally;
        // the gallery is matched by ClickableViewPager's simple class name, and unknown names are
        // ignored.
        when (name) {
            ClickableViewPager::class.java.simpleName -> {
                fbAnalytics.detailsGalleryBlockShown(visibleDuration, screenName)
            }
            "RestrictionExpandableViewModel_" -> {
                fbAnalytics.detailsRestrictionBlockShown(visibleDuration, screenName)
            }
            "DescriptionExpandableViewModel_" -> {
                fbAnalytics.detailsDescriptionBlockShown(visibleDuration, screenName)
            }
            "InfoViewModel_" -> {
                fbAnalytics.detailsInfoBlockShown(visibleDuration, screenName)
            }
            "MapGroup" -> {
                fbAnalytics.detailsMapBlockShown(visibleDuration, screenName)
            }
            "ReviewGroup" -> {
                fbAnalytics.detailsReviewsBlockShown(visibleDuration, screenName)
            }
        }
    }

    open fun loadDetails() {
        view.showLoading(true)
        // Hotel branch with an id: slug data is fetched only for a non-blank slug; otherwise
        // details load directly and ticket, tags and prices keep their previous values.
        if (this is HotelDetailsPresenter && dealOfferId != null) {
            dealOfferSlug?.takeIf { it.isNotBlank() }?.let { slug ->
                val neededData = dealDetailUseCase.getDealOfferBySlugNeededData(slug)
                execute(neededData,
                    onError = { error ->
                        view.showError(error) {}
                        view.showLoading(false)
                    }, onSuccess = { response ->
                        ticket = response.ticket
                        tags = response.tags
                        prices = response.prices
                        loadDetailsData()
                    }
                )
            } ?: loadDetailsData()
        } else if (dealOfferSlug != null && dealOfferId == null) {
            // Slug but no id: slug data and the title lookup run together through Single.zip, and
            // the id comes from the first element of the lookup pair. A missing name is looked up
            // as an empty string, and a failure of either request shows the error and stops
            // loading.
            val neededData = dealDetailUseCase.getDealOfferBySlugNeededData(dealOfferSlug)
            val dealData = dealDetailUseCase.getDealIdAndSlugByTitle(dealOfferName ?: "")
            execute(
                Single.zip(neededData, dealData) { ticket, dealId -> Pair(ticket, dealId) },
                onError = { error ->
                    view.showError(error) {}
                    view.showLoading(false)
                },
                onSuccess = {
                    val dealNeededData = it.first
                    dealOfferId = it.second.first
                    this@BaseDetailsPresenter.ticket = dealNeededData.ticket
                    tags = dealNeededData.tags
                    prices = dealNeededData.prices
                    loadDetailsData()
                }
            )
        } else if (dealOfferSlug == null && dealOfferName != null) {
            // Title only: id and slug are resolved first, then slug data is fetched with the
            // resolved slug, then the details, so three requests run in sequence.
            execute(dealDetailUseCase.getDealIdAndSlugByTitle(dealOfferName!!),
                onError = { error ->
                    view.showError(error) {}
                    view.showLoading(false)
                },
                onSuccess = {
                    dealOfferId = it.first
                    dealOfferSlug = it.second
                    execute(dealDetailUseCase.getDealOfferBySlugNeededData(it.second),
                        onError = { error ->
                            view.showError(error) {}
                            view.showLoading(false)
                        },
                        onSuccess = { response ->
                            ticket = response.ticket
                            tags = response.tags
                            prices = response.prices
                            loadDetailsData()
                        }
                    )
                }
            )
        } else {
            if (dealOfferName == null && dealOfferSlug == null && dealOfferId != null) {
                // Id only: details are fetched once just to learn the slug from the deal link, and
                // then loadDetails runs again with that slug set.
                loadDetailsData(true)
            } else {
                // Trailing slashes are stripped before the request, so a slug such as "spa-day/"
                // is sent as "spa-day".
                val request = dealDetailUseCase.getDealOfferBySlugNeededData(dealOfferSlug?.trimEnd('/'))
                execute(
                    request,
                    onError = { error ->
                        view.showError(error) {}
                        view.showLoading(false)
                    }, onSuccess = { response ->
                        ticket = response.ticket
                        tags = response.tags
                        prices = response.prices
                        loadDetailsData()
                    }
                )
            }
        }
    }

    open fun loadDetailsData(needLoadBySlug: Boolean = false) {
        // Requires dealOfferId, which every path through loadDetails sets or checks before calling
        // here.
        val dialogRequest = dealDetailUseCase.getDealsDetails(dealOfferId!!)
        execute(dialogRequest, onError = { error ->
            view.showLoading(false)
            view.showError(error) {
                // Retry reruns the whole of loadDetails, so id and slug resolution repeat before
                // the details are fetched again.
                loadDetails()
            }
        }, onSuccess = { data ->
            if (needLoadBySlug) {
                // In slug-discovery mode only the deal and the extracted slug are stored, and
                // loading restarts; the view is not updated on this pass.
                dealOffer = data.dealOffer
                val slug = dealOffer.link
                val extractedSlug = extractSlugSafe(slug.orEmpty())
                dealOfferSlug = extractedSlug
                loadDetails()
            } else {
                // Inactive deals still render in full; the notice is shown on top of the normal
                // content.
                if (!data.dealOffer.isActive) {
                    view.showInactiveDeal()
                }
                view.showLoading(false)
                dealOffer = data.dealOffer
                isNeedApproveMail = data.isNeedApproveMail
                photos.clear()
                photos.addAll(dealOffer.photos)

                // The review count from the reviews payload overrides the deal's own count only
                // when it is present.
                if (data.reviews.reviewCount != null) {
                    dealOffer.reviewCount = data.reviews.reviewCount
                }
                val dealCategory = dealOffer.dealCategory
                if (dealCategory != null) {
                    analyticsFacade.dealOfferOpened(dealOffer, dealCategory)
                }
                fbAnalytics.showDeal(dealOffer)
                abMetrics.showDealDetailsFromCatalog(dealOffer)
                analyticsFacade.saveDealOffer(dealOffer, "")
                view.showLiked(dealOffer.isILike)
                view.showPhotos(photos)
                view.showDealDetails(
                    dealOffer = dealOffer,
                    tags = tags,
                    reviews = data.reviews,
                    isCanAddReview = data.isCanAddReview,
                    showLegalInfoVisible = featureToggleUseCases.isPartnerLegalInfoEnabled(),
                    isRecommendationEnabled = data.isRecommendationEnabled,
                    recommendations = data.recommendations
                )
                // The free-coupon buy button exists only on DealDetailsView, so other view types
                // skip it.
                if (view is DealDetailsView && dealOffer.isFreeCoupon) (view as DealDetailsView).showFreeCouponBuyButton()
                analyticsFacade.dealofferCardOpenECommerce(dealOffer)
            }
        }
        )
    }

    /**
     * Checks the lateinit backing field through a property reference instead of reading it, so it
     * never throws.
     */
    protected fun isDealOfferInitialized() = ::dealOffer.isInitialized

    /**
     * Scroll-depth levels reported by the view; each one maps to exactly one metric in
     * recommendationBlockScrolledBy.
     */
    enum class RecommendationBlockScrolledBy { DEALS_5, DEALS_13, DEALS_20 }

}
