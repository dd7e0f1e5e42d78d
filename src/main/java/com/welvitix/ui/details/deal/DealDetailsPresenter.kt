/*
 * Drives the deal details screen on top of BaseDetailsPresenter, passing most dependencies
 * straight to the base class. On create it configures the view's list controller with the marks
 * feature toggle and records a deal-details conversion event. A buy click on a free coupon is
 * handled here: a user with no account goes to the mail screen, and any other user triggers a free
 * purchase request that ends on the checkout result screen with success or failure. Paid deals are
 * left to the base class. A click on a recommendation records a conversion event and an A/B
 * metric, then opens that offer's details screen.
 */
package com.welvitix.ui.details.deal

import android.content.Context
import android.os.Bundle
import com.welvitix.checkout.result.CheckoutResultScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.Status
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.dealdetails.DealDetailUseCase
import com.welvitix.common.usecase.favorites.FavoritesUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.purchase.PurchaseUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.recommendationClickedOnDetails
import com.welvitix.service.analytics.conversion.ConversionFilter
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics
import com.welvitix.service.analytics.conversion.models.ConversionEvent
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.ui.details.BaseDetailsPresenter
import com.welvitix.ui.details.DetailScreen
import com.welvitix.ui.mail.MailScreen
import javax.inject.Inject
import javax.inject.Named

/**
 * Only the last four parameters are kept as fields here. All the others are used through the base
 * class, which is why the code below reaches view, router, abMetrics and featureToggleUseCases
 * without declaring them.
 */
class DealDetailsPresenter @Inject constructor(
    logger: Logger,
    view: DealDetailsView,
    context: Context,
    router: NavigationRouter,
    @Named(DealDetailsComponent.OFFER_ID) dealOfferId: String?,
    @Named(DealDetailsComponent.OFFER_SLUG) dealOfferSlug: String?,
    @Named(DealDetailsComponent.OFFER_NAME) dealOfferName: String?,
    @Named(DealDetailsComponent.BANNER_NAME) bannerName: String?,
    fbAnalytics: FBAnalytics,
    analyticsFacade: AnalyticsFacade,
    abMetrics: ABMetrics,
    featureToggleUseCases: FeatureToggleUseCases,
    locationUseCases: LocationUseCases,
    dealDetailsUseCase: DealDetailUseCase,
    favoritesUseCase: FavoritesUseCase,
    categoriesUseCase: CategoriesUseCase,
    conversionFilterForMainScreen: ConversionFilter<ConversionEventForRecommendationOnMainScreen>,
    analytics: Analytics,
    private val userUseCase: UserUseCase,
    private val purchaseUseCases: PurchaseUseCases,
    private val userBehaviorAnalytics: UserBehaviorAnalytics,
    private val conversionFilterOnDetails: ConversionFilter<ConversionEventForRecommendationOnDetails>
) : BaseDetailsPresenter(
    view,
    logger,
    context,
    dealOfferId,
    dealOfferSlug,
    dealOfferName,
    bannerName,
    fbAnalytics,
    analyticsFacade,
    abMetrics,
    featureToggleUseCases,
    router,
    locationUseCases,
    dealDetailsUseCase,
    favoritesUseCase,
    categoriesUseCase,
    conversionFilterForMainScreen,
    analytics
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setupController(featureToggleUseCases.isShowMarks())
        userBehaviorAnalytics.eventHappened(ConversionEvent.DEAL_DETAILS)
    }

    override fun onBuyClicked() {
        // The offer is read in every branch below, so a click that arrives before it is set is
        // ignored.
        if (!isDealOfferInitialized()) return

        if (dealOffer.isFreeCoupon) {
            // The account check is asynchronous. Its result picks between collecting an email and
            // buying straight away.
            execute(userUseCase.isUserEmpty()) { isUserEmpty ->
                val price = dealOffer.priceGroups[0].prices[0]
                if (isUserEmpty) {
                    // With no user, no purchase is made here. The price and offer are passed on to
                    // the mail screen.
                    router.navigateTo(MailScreen(price!!, dealOffer))
                } else {
                    // Loading is switched on before the request and switched off in both the
                    // success and error callbacks.
                    view.showLoading(true)
                    execute(
                        purchaseUseCases.getFreePurchaseWhenAuthUser(
                            dealOffer.id.toInt(),
                            price.id.toInt()
                        ),
                        onError = this::handleFreePurchaseError,
                        onSuccess = { freeCouponInfo ->
                            view.showLoading(false)
                            val data = DealsNavigationData(
                                isFreeDeal = true,
                                priceLabel = price.name.orEmpty(),
                                freeCouponInfo = freeCouponInfo
                            )
                            router.navigateTo(CheckoutResultScreen(null, Status.SUCCESS, data))
                        }
                    )
                }
            }
        } else {
            // Offers that are not free coupons follow the base class's buy flow.
            super.onBuyClicked()
        }
    }

    /**
     * Clicks are counted on the details-screen conversion filter, which is separate from the
     * main-screen filter given to the base class.
     */
    override fun onDealOfferClickFromRecommendation(dealOffer: DealOffer) {
        conversionFilterOnDetails.eventHappened(ConversionEventForRecommendationOnDetails.CLICK_TO_RECOMMENDATION)
        abMetrics.recommendationClickedOnDetails()
        // The next screen is addressed by the clicked offer's id, its url used as the slug, and
        // its hotel flag.
        router.navigateTo(
            DetailScreen.ByDealIdAndSlugAndHotel(
                dealId = dealOffer.id,
                isHotel = dealOffer.isHotel,
                slug = dealOffer.url
            )
        )
    }

    /**
     * Mirrors the success path with FAIL and no coupon info, after hiding the loading indicator
     * that onBuyClicked showed.
     */
    private fun handleFreePurchaseError(ex: Throwable) {
        view.showLoading(false)
        val price = dealOffer.priceGroups[0].prices[0]
        val data = DealsNavigationData(
            isFreeDeal = true,
            priceLabel = price.name.orEmpty()
        )
        router.navigateTo(CheckoutResultScreen(null, Status.FAIL, data))
    }
}
