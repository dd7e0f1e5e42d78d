/*
 * Presents a deal that is also a hotel offer. On the real load it fetches the deal together with
 * its hotel, reviews and recommendations in one request. It then keeps the deal, the hotel and the
 * photo list in presenter state and hands them to the view through showHotelDetails. Every
 * constructor dependency except the hotel use cases, the A/B switches and the details conversion
 * filter goes on to BaseDetailsPresenter. The stored hotel is read later by the amenities tap, so
 * that tap does nothing until a load has succeeded.
 */
package com.welvitix.ui.details.hotel

import android.content.Context
import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.hotels.Hotel
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.dealdetails.DealDetailUseCase
import com.welvitix.common.usecase.favorites.FavoritesUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.hotels.HotelsUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.recommendationClickedOnDetails
import com.welvitix.service.analytics.conversion.ConversionFilter
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.ui.details.BaseDetailsPresenter
import com.welvitix.ui.details.DetailScreen
import com.welvitix.ui.hotels.amenities.HotelAmenitiesScreen
import javax.inject.Inject
import javax.inject.Named

/**
 * Hotel details: the deal is loaded together with its hotel (title, amenities, photos), the rest
 * is the shared details behaviour.
 */
class HotelDetailsPresenter @Inject constructor(
    view: HotelDetailsView,
    logger: Logger,
    context: Context,
    @Named(HotelDetailsComponent.HOTEL_OFFER_ID) dealOfferId: String?,
    @Named("offer_slug") dealOfferSlug: String?,
    @Named(HotelDetailsComponent.BANNER_NAME) bannerName: String?,
    fbAnalytics: FBAnalytics,
    analyticsFacade: AnalyticsFacade,
    abMetrics: ABMetrics,
    router: NavigationRouter,
    featureToggleUseCases: FeatureToggleUseCases,
    locationUseCases: LocationUseCases,
    dealDetailUseCase: DealDetailUseCase,
    favoritesUseCase: FavoritesUseCase,
    categoriesUseCase: CategoriesUseCase,
    private val hotelsUseCases: HotelsUseCases,
    private val abTesting: ABTesting,
    private val conversionFilterOnDetails: ConversionFilter<ConversionEventForRecommendationOnDetails>,
    conversionFilterForMainScreen: ConversionFilter<ConversionEventForRecommendationOnMainScreen>,
    analytics: Analytics
) : BaseDetailsPresenter(
    view,
    logger,
    context,
    dealOfferId,
    dealOfferSlug,
    null,
    bannerName,
    fbAnalytics,
    analyticsFacade,
    abMetrics,
    featureToggleUseCases,
    router,
    locationUseCases,
    dealDetailUseCase,
    favoritesUseCase,
    categoriesUseCase,
    conversionFilterForMainScreen,
    analytics
) {

    /**
     * Keeps the constructor's view with its HotelDetailsView type. Inside methods, view resolves
     * to the inherited property and serves the base calls, while showHotelDetails goes through
     * this field.
     */
    private val hotelView = view
    /**
     * Set only by a successful hotel load. It stays null before that, or when the response carries
     * no hotel.
     */
    private var hotel: Hotel? = null

    /**
     * Re-read from ABTesting on every access rather than stored, so callers always see the current
     * switch value.
     */
    val isUseHotelTitle: Boolean get() = abTesting.isHotelTitleEnabled()

    /**
     * Also read fresh on each access, like isUseHotelTitle.
     */
    val isHideAmenities: Boolean get() = abTesting.isHotelAmenitiesDisabled()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base setup. The view's controller is configured with the marks flag from
        // the feature toggles.
        view.setupController(featureToggleUseCases.isShowMarks())
    }

    /**
     * The slug-discovery pass is the base one; the real render loads the deal with its hotel.
     */
    override fun loadDetailsData(needLoadBySlug: Boolean) {
        // When needLoadBySlug is true, the base pass does the loading and this override stops
        // there, so the hotel request below does not run on that pass.
        if (needLoadBySlug) {
            super.loadDetailsData(needLoadBySlug)
            return
        }
        // Needs dealOfferId to be set by now; a null id throws before any request starts. Both
        // callbacks first turn loading off, and an error shows a retry that calls loadDetails
        // again. On success, state is replaced in this order: deal, hotel, mail flag, review count
        // (only when the reviews carry one), then photos. Hotel photos are used only when the A/B
        // switch is on and the hotel has at least one; for example, the switch on with zero hotel
        // photos falls back to the deal's photos. Analytics are recorded before the view gets the
        // like state, the photos and the full details.
        execute(hotelsUseCases.getHotelDetails(dealOfferId!!), onError = { error ->
            view.showLoading(false)
            view.showError(error) { loadDetails() }
        }, onSuccess = { data ->
            view.showLoading(false)
            if (!data.dealOffer.isActive) {
                // An inactive deal is still stored and rendered below; the view only gets an extra
                // notice.
                view.showInactiveDeal()
            }
            dealOffer = data.dealOffer
            hotel = data.hotel
            isNeedApproveMail = data.isNeedApproveMail
            data.reviews.reviewCount?.let { dealOffer.reviewCount = it }
            photos.clear()
            val hotelPhotos = data.hotel?.hotelPhotos.orEmpty()
            photos.addAll(if (abTesting.isHotelPhotosEnabled() && hotelPhotos.isNotEmpty()) hotelPhotos else dealOffer.photos)
            fbAnalytics.showDeal(dealOffer)
            analyticsFacade.saveDealOffer(dealOffer, "")
            view.showLiked(dealOffer.isILike)
            view.showPhotos(photos)
            hotelView.showHotelDetails(
                dealOffer = dealOffer,
                tags = tags,
                reviews = data.reviews,
                hotel = data.hotel,
                isCanAddReview = data.isCanAddReview,
                showLegalInfoVisible = featureToggleUseCases.isPartnerLegalInfoEnabled(),
                isRecommendationEnabled = data.isRecommendationEnabled,
                recommendations = data.recommendations
            )
            analyticsFacade.dealofferCardOpenECommerce(dealOffer)
        })
    }

    /**
     * Opens the amenities screen with the stored hotel's amenities. The tap is ignored before a
     * successful load, or when the load returned no hotel.
     */
    fun onAmenitiesClicked() {
        hotel?.let { router.navigateTo(HotelAmenitiesScreen(it.hotelAmenities)) }
    }

    /**
     * Records the click for the details conversion filter and the A/B metrics before navigating.
     * It then opens a fresh details screen keyed by the recommended deal's id and hotel flag, with
     * its url as the slug.
     */
    override fun onDealOfferClickFromRecommendation(dealOffer: DealOffer) {
        conversionFilterOnDetails.eventHappened(ConversionEventForRecommendationOnDetails.CLICK_TO_RECOMMENDATION)
        abMetrics.recommendationClickedOnDetails()
        router.navigateTo(
            DetailScreen.ByDealIdAndSlugAndHotel(
                dealId = dealOffer.id,
                isHotel = dealOffer.isHotel,
                slug = dealOffer.url
            )
        )
    }
}
