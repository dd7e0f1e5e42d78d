/*
 * Wires the app's use-case objects for the Dagger library. UseCasesComponentImpl answers each
 * UseCasesComponent getter by calling module provider methods and constructors, and it pulls
 * shared platform objects such as Retrofit instances, Context, database, analytics, A/B testing
 * and logger from the AppComponent it is given. A request starts at a use-case getter, goes to the
 * private repository helpers, and from there to the API and storage helpers, each of which calls
 * one of the four modules. No built object is kept in a field, so each getter call rebuilds its
 * whole chain, and any sharing must come from the modules or the AppComponent. Builder collects
 * the modules and the AppComponent, fills three optional modules with defaults, and must run
 * before any getter can be reached.
 */
package com.welvitix.di.component;

import android.content.Context;

import com.welvitix.common.location.GeoLocationService;
import com.welvitix.common.logger.Logger;
import com.welvitix.common.push.PushService;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.repository.AdventCalendarRepository;
import com.welvitix.common.repository.AdvertisingIdRepository;
import com.welvitix.common.repository.BannersRepository;
import com.welvitix.common.repository.BookingRepository;
import com.welvitix.common.repository.CashbackSearchQueriesRepository;
import com.welvitix.common.repository.CashbacksRepository;
import com.welvitix.common.repository.CategoriesRepository;
import com.welvitix.common.repository.CheckoutDataRepository;
import com.welvitix.common.repository.DealCardModeRepository;
import com.welvitix.common.repository.DealOffersRepository;
import com.welvitix.common.repository.FavoritesRepository;
import com.welvitix.common.repository.FeatureToggleRepository;
import com.welvitix.common.repository.FeedbackRepository;
import com.welvitix.common.repository.FilterRepository;
import com.welvitix.common.repository.GeoBannerRepository;
import com.welvitix.common.repository.HotelsRepository;
import com.welvitix.common.repository.HttpCacheRepository;
import com.welvitix.common.repository.InAppUpdateRepository;
import com.welvitix.common.repository.LeadFormRepository;
import com.welvitix.common.repository.LocationRepository;
import com.welvitix.common.repository.MainScreenRepository;
import com.welvitix.common.repository.MapImagesRepository;
import com.welvitix.common.repository.MyCouponsRepository;
import com.welvitix.common.repository.OnBoardingRepository;
import com.welvitix.common.repository.OperationHistoryRepository;
import com.welvitix.common.repository.OrderRepository;
import com.welvitix.common.repository.PaymentMethodsRepository;
import com.welvitix.common.repository.PaymentRepository;
import com.welvitix.common.repository.PdfOfferRepository;
import com.welvitix.common.repository.PurchaseRepository;
import com.welvitix.common.repository.PushRepository;
import com.welvitix.common.repository.PushStatisticRepository;
import com.welvitix.common.repository.QrCashbackRepository;
import com.welvitix.common.repository.QrCashbackSearchQueriesRepository;
import com.welvitix.common.repository.RefundRepository;
import com.welvitix.common.repository.ReviewsRepository;
import com.welvitix.common.repository.ScreenRepository;
import com.welvitix.common.repository.SearchRepository;
import com.welvitix.common.repository.SortRepository;
import com.welvitix.common.repository.SuggestRepository;
import com.welvitix.common.repository.SupportRepository;
import com.welvitix.common.repository.SurveyRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.repository.ValidationDataRepository;
import com.welvitix.common.repository.paged.CashbackStoresPagedRepository;
import com.welvitix.common.repository.paged.FavoritesPagedRepository;
import com.welvitix.common.repository.paged.FilteredSearchPagedRepository;
import com.welvitix.common.repository.paged.QrCashbackStoresPagedRepository;
import com.welvitix.common.repository.paged.SearchPagedRepository;
import com.welvitix.common.repository.paged.SelectionPagedRepository;
import com.welvitix.common.repository.river.RiverRepository;
import com.welvitix.common.storage.AnalyticsStorage;
import com.welvitix.common.storage.SharedObjectsStorage;
import com.welvitix.common.usecase.SurveyUseCases;
import com.welvitix.common.usecase.adventcalendar.AdventCalendarUseCases;
import com.welvitix.common.usecase.analytics.AnalyticsUseCase;
import com.welvitix.common.usecase.balance.BalanceUseCase;
import com.welvitix.common.usecase.banners.BannersUseCases;
import com.welvitix.common.usecase.booking.BookingUseCases;
import com.welvitix.common.usecase.cashback.CashbackUseCases;
import com.welvitix.common.usecase.cashback.QrCashbackUseCases;
import com.welvitix.common.usecase.cashback.QrScanUseCases;
import com.welvitix.common.usecase.categories.CategoriesUseCase;
import com.welvitix.common.usecase.checkout.CardPaymentRequestBuilder;
import com.welvitix.common.usecase.checkout.CheckoutAndDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.common.usecase.checkout.CookieUseCase;
import com.welvitix.common.usecase.coupondetails.CouponDetailsPresenterUseCase;
import com.welvitix.common.usecase.dealdetails.DealDetailUseCase;
import com.welvitix.common.usecase.dealoffers.DealAndLikeUseCase;
import com.welvitix.common.usecase.dealoffers.DealOffersUseCases;
import com.welvitix.common.usecase.dealslist.DealsListUseCases;
import com.welvitix.common.usecase.favorites.FavoritesPresenterUseCases;
import com.welvitix.common.usecase.favorites.FavoritesUseCase;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.filter.HistoryFilterUseCases;
import com.welvitix.common.usecase.filter.LoadFilterUseCases;
import com.welvitix.common.usecase.filter.SaveFilterUseCases;
import com.welvitix.common.usecase.hotels.HotelsUseCases;
import com.welvitix.common.usecase.inappupdate.InAppUpdateUseCases;
import com.welvitix.common.usecase.leadform.LeadFormUseCases;
import com.welvitix.common.usecase.location.LocationUseCases;
import com.welvitix.common.usecase.main.MainPresenterUseCases;
import com.welvitix.common.usecase.mycoupons.MyAllCouponsUseCase;
import com.welvitix.common.usecase.mycoupons.MyCouponsUseCase;
import com.welvitix.common.usecase.onboarding.OnBoardingUseCase;
import com.welvitix.common.usecase.operationshistory.OperationsHistoryUseCase;
import com.welvitix.common.usecase.pdfoffer.PdfOfferUserCases;
import com.welvitix.common.usecase.profile.ProfileUseCases;
import com.welvitix.common.usecase.purchase.PurchaseUseCases;
import com.welvitix.common.usecase.push.PushUseCase;
import com.welvitix.common.usecase.refund.RefundUseCase;
import com.welvitix.common.usecase.review.ReviewUseCases;
import com.welvitix.common.usecase.screen.ScreenUseCases;
import com.welvitix.common.usecase.search.DealSearchUseCases;
import com.welvitix.common.usecase.search.DealsSearchPresenterUseCases;
import com.welvitix.common.usecase.selectcity.SelectCityPresenterUseCases;
import com.welvitix.common.usecase.selection.SelectionMapUseCases;
import com.welvitix.common.usecase.selection.SelectionUseCases;
import com.welvitix.common.usecase.serverconfig.CurrentServerUseCase;
import com.welvitix.common.usecase.sort.SortUseCases;
import com.welvitix.common.usecase.statistic.FeedbackUseCases;
import com.welvitix.common.usecase.suggest.SuggestUseCases;
import com.welvitix.common.usecase.support.SupportUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.common.usecase.validation.ValidationUseCases;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.data.di.module.ApiModule;
import com.welvitix.data.di.module.ApiModule_ProvideAdventCalendarApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideAlternativeSearchApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideBannersApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideBookingApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideCardPaymentRequestBuilderFactory;
import com.welvitix.data.di.module.ApiModule_ProvideCashbacksApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideCategoriesApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideDealOfferApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideDealOffersApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideDealOffersApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideElasticCatalogApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideFavoritesApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideFeatureToggleApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideFiltersApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideHotelsApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideInviteFriendApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideLeadFormApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideLocationsApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideMainScreenApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideMyCouponsApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideOrderApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideOrderCostApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvidePaymentApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvidePaymentMethodsApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvidePdOfferApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvidePurchaseApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvidePushStatisticApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideQrCashbacksApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideQrNspkApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideRefundApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideRestCashbacksApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideReviewsApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideReviewsApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideRiverApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideSbpApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideSearchApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideSslApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideSupportApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideUserApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideUserApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideUserApiV5Factory;
import com.welvitix.data.model.mapper.DTOToModelMapper;
import com.welvitix.data.model.mapper.HotelsDTOToModelMapper;
import com.welvitix.data.net.api.AdventCalendarApiV4;
import com.welvitix.data.net.api.AlternativeSearchApiV4;
import com.welvitix.data.net.api.BannersApiV4;
import com.welvitix.data.net.api.BookingApiV4;
import com.welvitix.data.net.api.CashbacksApi;
import com.welvitix.data.net.api.CategoriesApi;
import com.welvitix.data.net.api.DealOffersApi;
import com.welvitix.data.net.api.DealOffersApiV4;
import com.welvitix.data.net.api.DealOffersBiglnApi;
import com.welvitix.data.net.api.ElasticCatalogApi;
import com.welvitix.data.net.api.FavoritesApiV4;
import com.welvitix.data.net.api.FeatureToggleApi;
import com.welvitix.data.net.api.FilterApi;
import com.welvitix.data.net.api.HotelsApi;
import com.welvitix.data.net.api.InviteFriendApiV4;
import com.welvitix.data.net.api.LeadFormApi;
import com.welvitix.data.net.api.LegacyCashbacksApi;
import com.welvitix.data.net.api.LocationsApi;
import com.welvitix.data.net.api.MainScreenApi;
import com.welvitix.data.net.api.MyCouponsApi;
import com.welvitix.data.net.api.OrderApi;
import com.welvitix.data.net.api.OrderCostApi;
import com.welvitix.data.net.api.PaymentApi;
import com.welvitix.data.net.api.PaymentMethodsApi;
import com.welvitix.data.net.api.PdfOfferApi;
import com.welvitix.data.net.api.PurchaseApiV4;
import com.welvitix.data.net.api.PushStatisticApi;
import com.welvitix.data.net.api.QrCashbackApi;
import com.welvitix.data.net.api.QrNspkApi;
import com.welvitix.data.net.api.RefundApiV4;
import com.welvitix.data.net.api.ReviewsApi;
import com.welvitix.data.net.api.ReviewsApiV4;
import com.welvitix.data.net.api.RiverApiV4;
import com.welvitix.data.net.api.SbpApiV4;
import com.welvitix.data.net.api.SearchApiV4;
import com.welvitix.data.net.api.SslApi;
import com.welvitix.data.net.api.SupportApi;
import com.welvitix.data.net.api.UserApi;
import com.welvitix.data.net.api.UserApiV4;
import com.welvitix.data.net.api.UserApiV5;
import com.welvitix.data.repository.dealoffers.DealCache;
import com.welvitix.data.storage.booking.BookingStorage;
import com.welvitix.data.storage.categories.CategoriesCache;
import com.welvitix.data.storage.checkout.CheckoutDataStorage;
import com.welvitix.data.storage.features.FeaturesStorage;
import com.welvitix.data.storage.feedback.FeedbackStorage;
import com.welvitix.data.storage.filter.FilterStorage;
import com.welvitix.data.storage.hotels.HotelsCache;
import com.welvitix.data.storage.inappupdate.InAppUpdateStorage;
import com.welvitix.data.storage.leadform.LeadFormStorage;
import com.welvitix.data.storage.location.LocationStorage;
import com.welvitix.data.storage.offerpdf.PdfOfferStorage;
import com.welvitix.data.storage.onboarding.OnBoardingStorage;
import com.welvitix.data.storage.payment.PaymentCache;
import com.welvitix.data.storage.queries.QueriesStorage;
import com.welvitix.data.storage.screen.ScreenStorage;
import com.welvitix.data.storage.sort.SortStorage;
import com.welvitix.data.storage.survey.SurveyStorage;
import com.welvitix.data.storage.user.UserStorage;
import com.welvitix.data.storage.userorder.UserOrdersStorage;
import com.welvitix.di.module.RepositoryModule;
import com.welvitix.di.module.RepositoryModule_FavoritesRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_GetMyCouponsRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideAdventCalendarRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideAdvertisingIdRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideBannersRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideBookingRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideCashbackSearchQueriesRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideCashbackStoresPagedRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideCashbacksMetaDataRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideCashbacksRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideCategoriesRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideCheckoutDataRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideDealCardModeRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideDealOffersRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideDeviceDataRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideFavoritesPagedRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideFeatureToggleRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideFilteredSearchPagedRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideGeoBannerRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideHotelsRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideHttpCacheRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideInAppUpdateRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideLeadFormRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideLocationRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideMainFiltersRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideMainScreenRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideMapImagesRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideOnboardingRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideOperationHistoryRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideOrderRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvidePaymentMethodsRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvidePaymentRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvidePdfOfferRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvidePurchaseRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvidePushStatisticRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideQrCashbackRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideQrCashbackSearchQueriesRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideQrCashbackStoresPagedRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideQrCashbacksMetaDataRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideRefundRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideReviewsRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideRiverRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideSearchPagedRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideSelectionPagedRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideSortRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideStatisticRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideSupportRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideSurveyRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideUserDataRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideValidationDataRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_PushRepoFactory;
import com.welvitix.di.module.RepositoryModule_ScreenRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_SearchRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_SuggestRepositoryFactory;
import com.welvitix.di.module.StorageModule;
import com.welvitix.di.module.StorageModule_ProvideAnalyticsStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideBookingStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideCDataCacheFactory;
import com.welvitix.di.module.StorageModule_ProvideCategoriesCacheFactory;
import com.welvitix.di.module.StorageModule_ProvideCheckoutDataStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideDealCacheFactory;
import com.welvitix.di.module.StorageModule_ProvideFeaturesStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideHotelsCacheFactory;
import com.welvitix.di.module.StorageModule_ProvideInAppUpdateStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideLeadFormStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideLocationStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideMainFiltersStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideOnboardingStorageFactory;
import com.welvitix.di.module.StorageModule_ProvidePaymentCacheeFactory;
import com.welvitix.di.module.StorageModule_ProvidePdfOfferStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideQueriesStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideSharedObjectsStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideSortStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideStatisticStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideSurveyCacheFactory;
import com.welvitix.di.module.StorageModule_ProvideSurveyStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideUserOrdersStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideUserStorageFactory;
import com.welvitix.di.module.StorageModule_ScreenStorageFactory;
import com.welvitix.di.module.UseCaseModule;
import com.welvitix.di.module.UseCaseModule_FeedbackUseCasesFactory;
import com.welvitix.di.module.UseCaseModule_LocationUseCasesFactory;
import com.welvitix.di.module.UseCaseModule_ProvideCategoriesUseCaseFactory;
import com.welvitix.di.module.UseCaseModule_ProvideFeatureToggleUseCasesFactory;
import com.welvitix.di.module.UseCaseModule_ProvideMyActiveCouponsFactory;
import com.welvitix.di.module.UseCaseModule_ProvideMyAllCouponsFactory;
import com.welvitix.di.module.UseCaseModule_ProvideMyGiftCouponsFactory;
import com.welvitix.di.module.UseCaseModule_ProvideMyOverdueCouponsFactory;
import com.welvitix.di.module.UseCaseModule_ProvideMyProcessingCouponsFactory;
import com.welvitix.di.module.UseCaseModule_ProvideMyUsedCouponsFactory;
import com.welvitix.di.module.UseCaseModule_UserUseCaseFactory;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.conversion.ConversionFilter;
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnQrScan;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnSearch;
import com.welvitix.service.analytics.firebase.FBAnalytics;
import com.welvitix.ui.root.profile.MyCouponsTypes;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

/**
 * Entry point only. The private constructor below keeps the class from being instantiated, so all
 * construction goes through builder(), which returns a new Builder on each call.
 */
public final class DaggerUseCasesComponent {
  private DaggerUseCasesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The UseCasesComponent implementation, created only by Builder.build(). Its state is the five
   * references set in the constructor, and every other value is computed on demand. The getters
   * call one another with no caching. If a maintainer adds a dependency that makes two of these
   * methods need each other, the mutual calls would recurse until the thread's stack overflows.
   */
  private static final class UseCasesComponentImpl implements UseCasesComponent {
    private final UseCasesComponentImpl useCasesComponentImpl = this;

    /**
     * Receiver for every RepositoryModule_* static helper below. Each repository this component
     * hands out is produced by a provider method on this one instance.
     */
    private final RepositoryModule repositoryModule;

    /**
     * Used by every API helper to turn one of the AppComponent's Retrofit instances into an API
     * object. It also produces the CardPaymentRequestBuilder, although that is not an API.
     */
    private final ApiModule apiModule;

    /**
     * Module for storages and caches. Most storage helpers pass it the Context. A few pass the
     * database, the logger or the external files directory instead, and some cache helpers pass
     * nothing but the module.
     */
    private final StorageModule storageModule;

    /**
     * Module behind the use cases that are not built with new: feedback, location, categories,
     * feature toggles, user, and the six coupon-list variants in getMyCouponsUseCases().
     */
    private final UseCaseModule useCaseModule;

    /**
     * Source of all externally supplied objects. Most reads go through
     * Preconditions.checkNotNullFromComponent, which throws NullPointerException if the
     * AppComponent returns null. The int and boolean reads and getExternalFileDir() are passed on
     * without that check.
     */
    private final AppComponent appComponent;

    /**
     * Called only from Builder.build(). By that point build() has replaced missing optional
     * modules with defaults and has rejected a missing UseCaseModule or AppComponent, so none of
     * the five arguments is null here. The parameter order differs from the Builder's field order,
     * and build() passes the values by position, so a reorder on either side must be matched on
     * the other.
     */
    private UseCasesComponentImpl(RepositoryModule repositoryModuleParam,
        StorageModule storageModuleParam, ApiModule apiModuleParam, UseCaseModule useCaseModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.repositoryModule = repositoryModuleParam;
      this.apiModule = apiModuleParam;
      this.storageModule = storageModuleParam;
      this.useCaseModule = useCaseModuleParam;
    }

    /**
     * Builds a new DealOffersUseCases from fourteen dependencies, several of which rebuild the
     * same repositories. For example, userDataRepository() runs five times per call. It runs once
     * directly, once inside getUserUseCases(), and once inside getLocationUseCases() through that
     * method's own getUserUseCases(). It also runs once in each of the two searchRepository()
     * calls, the direct one and the one made through filteredSearchPagedRepository(). Whether
     * those calls yield one shared object or five depends on RepositoryModule.
     */
    @Override
    public DealOffersUseCases getDealOfferUseCases() {
      return new DealOffersUseCases(dealOffersRepository(), searchRepository(), locationRepository(), mapImagesRepository(), userDataRepository(), getUserUseCases(), feedbackRepository(), filteredSearchPagedRepository(), getBannersUseCases(), getFeatureToggleUseCases(), geoBannerRepository(), getLocationUseCases(), Preconditions.checkNotNullFromComponent(appComponent.getAbTesting()), Preconditions.checkNotNullFromComponent(appComponent.getLogger()));
    }

    /**
     * The only input is the app's Google API key string from the AppComponent, checked for null.
     * No Retrofit instance or storage is involved in this repository.
     */
    private MapImagesRepository mapImagesRepository() {
      return RepositoryModule_ProvideMapImagesRepositoryFactory.provideMapImagesRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appComponent.getGoogleApiKey()));
    }

    /**
     * Built by the storage module's statistic method from the Context. The feedback repository
     * below is its only caller in this component.
     */
    private FeedbackStorage feedbackStorage() {
      return StorageModule_ProvideStatisticStorageFactory.provideStatisticStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    /**
     * Feeds DealOffersUseCases, LoadFilterUseCases and getStatisticUseCases(). Each of those calls
     * reruns this helper, which reruns feedbackStorage() beneath it.
     */
    private FeedbackRepository feedbackRepository() {
      return RepositoryModule_ProvideStatisticRepositoryFactory.provideStatisticRepository(repositoryModule, feedbackStorage());
    }

    /**
     * Combines card-based and QR cashback sources. cashbacksRepository() is backed by CashbacksApi
     * on the cashback Retrofit. qrCashbackRepository() mixes LegacyCashbacksApi on the main
     * Retrofit with QrCashbackApi on the cashback Retrofit. The DealsListUseCases built here makes
     * its own CategoriesUseCase, which is a separate object from the CategoriesUseCase passed
     * directly as an argument.
     */
    @Override
    public CashbackUseCases getCashbackUseCases() {
      return new CashbackUseCases(getDealsListUseCases(), cashbackStoresPagedRepository(), cashbacksRepository(), qrCashbackRepository(), userDataRepository(), getBannersUseCases(), cashbackSearchQueriesRepository(), getCategoriesUseCase(), getOnboardingUseCase(), getLocationUseCases());
    }

    /**
     * Takes dealAndLikeUseCase(), which builds a complete DealOffersUseCases and a complete
     * FavoritesUseCase, so one call here also constructs the whole deal-offer graph. The device
     * data repository comes from a module method that takes nothing but the module.
     */
    @Override
    public HotelsUseCases getHotelsUseCases() {
      return new HotelsUseCases(getFeatureToggleUseCases(), hotelsRepository(), RepositoryModule_ProvideDeviceDataRepositoryFactory.provideDeviceDataRepository(repositoryModule), advertisingIdRepository(), getReviewUseCases(), locationRepository(), userDataRepository(), dealAndLikeUseCase(), dealOffersRepository(), Preconditions.checkNotNullFromComponent(appComponent.getGeoLocationService()), Preconditions.checkNotNullFromComponent(appComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(appComponent.getAbTesting()));
    }

    /**
     * Shared building block. DealOffersUseCases, CashbackUseCases, LoadFilterUseCases,
     * MainPresenterUseCases and QrCashbackUseCases each call this getter and receive a new
     * BannersUseCases each time. Each of those also rebuilds a CategoriesUseCase underneath.
     */
    @Override
    public BannersUseCases getBannersUseCases() {
      return new BannersUseCases(bannersRepository(), locationRepository(), getCategoriesUseCase());
    }

    /**
     * Pass-through getter. It returns what the AppComponent's getAbMetrics() returns once the null
     * check passes. The same pattern applies to the A/B testing, analytics, context, logger and
     * other re-exported getters below.
     */
    @Override
    public ABMetrics getAbMetrics() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAbMetrics());
    }

    @Override
    public ABTesting getAbTesting() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAbTesting());
    }

    @Override
    public Analytics getAnalytics() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }

    /**
     * Gathers the analytics sinks: A/B metrics, Firebase analytics, user behaviour analytics, a
     * local AnalyticsStorage, and the four conversion filters for details, main, search and QR
     * scan, plus dealOffersRepository(). FavoritesUseCase and CheckoutUseCases call this getter,
     * so each of those carries an AnalyticsUseCase of its own.
     */
    @Override
    public AnalyticsUseCase getAnalyticsUseCases() {
      return new AnalyticsUseCase(Preconditions.checkNotNullFromComponent(appComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(appComponent.getUserBehaviorAnalytics()), dealOffersRepository(), analyticsStorage(), Preconditions.checkNotNullFromComponent(appComponent.getConversionFilterOnDetails()), Preconditions.checkNotNullFromComponent(appComponent.getConversionFilterOnMain()), Preconditions.checkNotNullFromComponent(appComponent.getConversionFilterOnSearch()), Preconditions.checkNotNullFromComponent(appComponent.getConversionFilterOnQrScan()));
    }

    /**
     * The public name says statistic, but the method returns FeedbackUseCases. The use case module
     * builds it from the build version name and the feedback repository.
     */
    @Override
    public FeedbackUseCases getStatisticUseCases() {
      return UseCaseModule_FeedbackUseCasesFactory.feedbackUseCases(useCaseModule, Preconditions.checkNotNullFromComponent(appComponent.getBuildVersionName()), feedbackRepository());
    }

    /**
     * Three distinct CheckoutDataUseCases objects come out of one call, because each is created
     * with new. One is passed directly. Inside getCheckoutUseCases(), a second is passed directly
     * and a third is built inside getPurchasesUseCases(). Any state they share has to come from
     * the repositories and storages beneath them, not from the use-case objects themselves.
     */
    @Override
    public BalanceUseCase getBalanceUseCase() {
      return new BalanceUseCase(userDataRepository(), getCheckoutDataUseCase(), getCheckoutUseCases());
    }

    /**
     * Returned straight from the AppComponent. As a primitive it gets no null check.
     */
    @Override
    public int getBuildVersionCode() {
      return appComponent.getBuildVersionCode();
    }

    @Override
    public String getBuildVersionName() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBuildVersionName());
    }

    /**
     * Receives myAllCouponsUseCase(), which is a MyAllCouponsUseCase made with new. It is not the
     * ALL entry of getMyCouponsUseCases(), so the two never share an instance.
     */
    @Override
    public CouponDetailsPresenterUseCase getCouponDetailsUseCase() {
      return new CouponDetailsPresenterUseCase(userDataRepository(), myCouponsRepository(), getPurchasesUseCases(), myAllCouponsUseCase());
    }

    /**
     * The SuggestRepository here reads from SearchApiV4 and QueriesStorage. The locations and
     * categories come from their own repositories and use cases.
     */
    @Override
    public SuggestUseCases getSuggestUseCases() {
      return new SuggestUseCases(suggestRepository(), locationRepository(), getCategoriesUseCase(), getFeatureToggleUseCases());
    }

    /**
     * Uses the same QueriesStorage helper as the cashback and QR cashback search-query
     * repositories. queriesStorage() is called anew for each, so any history they share must live
     * in whatever that storage persists through the Context.
     */
    private SuggestRepository suggestRepository() {
      return RepositoryModule_SuggestRepositoryFactory.suggestRepository(repositoryModule, searchApiV4(), queriesStorage());
    }

    /**
     * Single-dependency use case built over the support repository. It has no AppComponent objects
     * of its own.
     */
    @Override
    public SupportUseCases getSupportUseCases() {
      return new SupportUseCases(supportRepository());
    }

    /**
     * Created from the main Retrofit instance given by getRetrofit(), not the v4 one. The Retrofit
     * instance an API is built from fixes the base URL and client setup its requests use, so
     * switching it moves every support call elsewhere.
     */
    private SupportApi supportApi() {
      return ApiModule_ProvideSupportApiFactory.provideSupportApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    private SupportRepository supportRepository() {
      return RepositoryModule_ProvideSupportRepositoryFactory.provideSupportRepository(repositoryModule, supportApi());
    }

    /**
     * Combines the AppComponent's survey data with a fresh UserUseCase, the location repository
     * and the survey repository. DealsSearchPresenterUseCases is the other place in this component
     * that builds one.
     */
    @Override
    public SurveyUseCases getSurveyUseCases() {
      return new SurveyUseCases(Preconditions.checkNotNullFromComponent(appComponent.getSurveyMonkeyData()), getUserUseCases(), locationRepository(), surveyRepository());
    }

    /**
     * Combines a Context-based storage with a survey cache that comes from a second storage-module
     * method. That cache helper is called inline, once for each surveyStorage() call.
     */
    private SurveyStorage surveyStorage() {
      return StorageModule_ProvideSurveyStorageFactory.provideSurveyStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()), StorageModule_ProvideSurveyCacheFactory.provideSurveyCache(storageModule));
    }

    private SurveyRepository surveyRepository() {
      return RepositoryModule_ProvideSurveyRepositoryFactory.provideSurveyRepository(repositoryModule, surveyStorage());
    }

    /**
     * Pairs Firebase analytics with checkoutDataRepository(). Balance, purchases, push, the coupon
     * lists and checkout all call this getter, and each receives a separate instance, since it is
     * made with new.
     */
    @Override
    public CheckoutDataUseCases getCheckoutDataUseCase() {
      return new CheckoutDataUseCases(Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAnalytics()), checkoutDataRepository());
    }

    /**
     * As in getBalanceUseCase(), the CheckoutDataUseCases passed directly is a different object
     * from the two built inside getCheckoutUseCases().
     */
    @Override
    public CheckoutAndDataUseCases getCheckoutAndDataUseCase() {
      return new CheckoutAndDataUseCases(getCheckoutDataUseCase(), getCheckoutUseCases());
    }

    /**
     * The heaviest search graph. Besides the search and deals-list use cases, it builds
     * FavoritesUseCase, and through it AnalyticsUseCase, as well as SurveyUseCases and
     * SortUseCases. SortUseCases is built twice per call, once here and once inside
     * getDealSearchUseCases().
     */
    @Override
    public DealsSearchPresenterUseCases getDealsSearchPresenterUseCases() {
      return new DealsSearchPresenterUseCases(Preconditions.checkNotNullFromComponent(appComponent.getGeoLocationService()), dealOffersRepository(), RepositoryModule_ProvideDeviceDataRepositoryFactory.provideDeviceDataRepository(repositoryModule), advertisingIdRepository(), getCategoriesUseCase(), getDealSearchUseCases(), getDealsListUseCases(), getFavoritesUseCases(), getLocationUseCases(), getSurveyUseCases(), getUserUseCases(), getSortUseCases(), Preconditions.checkNotNullFromComponent(appComponent.getAbTesting()), Preconditions.checkNotNullFromComponent(appComponent.getAbMetrics()));
    }

    /**
     * Shares dealAndLikeUseCase() with getHotelsUseCases(), so every deal detail request also
     * builds a full DealOffersUseCases and a FavoritesUseCase next to the deal offers repository
     * it already receives.
     */
    @Override
    public DealDetailUseCase getDealDetailUseCase() {
      return new DealDetailUseCase(dealOffersRepository(), RepositoryModule_ProvideDeviceDataRepositoryFactory.provideDeviceDataRepository(repositoryModule), advertisingIdRepository(), getFeatureToggleUseCases(), getReviewUseCases(), getLocationUseCases(), getUserUseCases(), dealAndLikeUseCase(), Preconditions.checkNotNullFromComponent(appComponent.getGeoLocationService()), Preconditions.checkNotNullFromComponent(appComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(appComponent.getAbTesting()));
    }

    /**
     * Built by the use case module from the categories repository, the location repository,
     * ScreenUseCases and Firebase analytics. Many getters depend on it, either directly or through
     * BannersUseCases and DealsListUseCases, so changing its inputs affects most screens.
     */
    @Override
    public CategoriesUseCase getCategoriesUseCase() {
      return UseCaseModule_ProvideCategoriesUseCaseFactory.provideCategoriesUseCase(useCaseModule, categoriesRepository(), locationRepository(), getScreenUseCases(), Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAnalytics()));
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }

    /**
     * Each of the four conversion-filter getters re-exports one typed filter from the
     * AppComponent, one per screen kind. AnalyticsUseCase takes the same four filters, read from
     * the AppComponent directly.
     */
    @Override
    public ConversionFilter<ConversionEventForRecommendationOnDetails> getConversionFilterForDetails() {
      return Preconditions.checkNotNullFromComponent(appComponent.getConversionFilterOnDetails());
    }

    @Override
    public ConversionFilter<ConversionEventForRecommendationOnMainScreen> getConversionFilterForMain() {
      return Preconditions.checkNotNullFromComponent(appComponent.getConversionFilterOnMain());
    }

    @Override
    public ConversionFilter<ConversionEventForRecommendationOnSearch> getConversionFilterForSearch() {
      return Preconditions.checkNotNullFromComponent(appComponent.getConversionFilterOnSearch());
    }

    @Override
    public ConversionFilter<ConversionEventForRecommendationOnQrScan> getConversionFilterForQrScan() {
      return Preconditions.checkNotNullFromComponent(appComponent.getConversionFilterOnQrScan());
    }

    /**
     * Wraps the AppComponent's cookie manager. getServerConfigUseCase() gives CurrentServerUseCase
     * the cookie manager from the same AppComponent getter.
     */
    @Override
    public CookieUseCase getCookieUseCase() {
      return new CookieUseCase(Preconditions.checkNotNullFromComponent(appComponent.getCookieManager()));
    }

    /**
     * Builds CurrentServerUseCase from the HTTP cache repository and the cookie manager. The user
     * use case and CardPaymentRequestBuilder do not use this object. They read
     * appComponent.getServerUseCase() instead.
     */
    @Override
    public CurrentServerUseCase getServerConfigUseCase() {
      return new CurrentServerUseCase(getHttpCacheRepository(), Preconditions.checkNotNullFromComponent(appComponent.getCookieManager()));
    }

    /**
     * The widest use case, with eleven dependencies. These include the location, user,
     * payment-method, payment and order repositories and the card payment request builder. They
     * also include DealOffersUseCases, and HotelsUseCases, which builds a second
     * DealOffersUseCases through dealAndLikeUseCase(). AnalyticsUseCase and PurchaseUseCases
     * complete the list. Each call therefore constructs two DealOffersUseCases objects.
     */
    @Override
    public CheckoutUseCases getCheckoutUseCases() {
      return new CheckoutUseCases(locationRepository(), userDataRepository(), paymentMethodsRepository(), paymentRepository(), orderRepository(), cardPaymentRequestBuilder(), getCheckoutDataUseCase(), getDealOfferUseCases(), getHotelsUseCases(), getAnalyticsUseCases(), getPurchasesUseCases());
    }

    /**
     * Pairs the card-mode repository, which depends only on the Context, with a new
     * CategoriesUseCase.
     */
    @Override
    public DealsListUseCases getDealsListUseCases() {
      return new DealsListUseCases(dealCardModeRepository(), getCategoriesUseCase());
    }

    /**
     * Its SortUseCases and the FilterRepository inside it are rebuilt per call. Its
     * SearchRepository brings in the three search APIs and the deal cache.
     */
    @Override
    public DealSearchUseCases getDealSearchUseCases() {
      return new DealSearchUseCases(Preconditions.checkNotNullFromComponent(appComponent.getGeoLocationService()), searchRepository(), userDataRepository(), locationRepository(), searchPagedRepository(), getCategoriesUseCase(), getFeatureToggleUseCases(), getSortUseCases(), Preconditions.checkNotNullFromComponent(appComponent.getAbTesting()));
    }

    /**
     * Local store for analytics, built from the Context. Only getAnalyticsUseCases() consumes it.
     */
    private AnalyticsStorage analyticsStorage() {
      return StorageModule_ProvideAnalyticsStorageFactory.provideAnalyticsStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    /**
     * Booking API on the v4 Retrofit instance.
     */
    private BookingApiV4 bookingApiV4() {
      return ApiModule_ProvideBookingApiFactory.provideBookingApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    /**
     * Joins the remote v4 booking API with a Context-based booking storage. The storage helper is
     * called anew on each call.
     */
    private BookingRepository bookingRepository() {
      return RepositoryModule_ProvideBookingRepositoryFactory.provideBookingRepository(repositoryModule, bookingApiV4(), bookingStorage());
    }

    private BookingStorage bookingStorage() {
      return StorageModule_ProvideBookingStorageFactory.provideBookingStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    /**
     * Besides bookings, it takes riverRepository(), and this is the only place in this component
     * that builds one.
     */
    @Override
    public BookingUseCases getBookingUseCases() {
      return new BookingUseCases(bookingRepository(), riverRepository());
    }

    private BannersApiV4 bannersApiV4() {
      return ApiModule_ProvideBannersApiV4Factory.provideBannersApiV4(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    /**
     * Repository over BannersApiV4 only, with no local storage. Each call rebuilds the API object
     * through ApiModule.
     */
    private BannersRepository bannersRepository() {
      return RepositoryModule_ProvideBannersRepositoryFactory.provideBannersRepository(repositoryModule, bannersApiV4());
    }

    /**
     * Paged source over cashbacksRepository(). It takes the HTTP cache repository and a cashback
     * metadata repository that the module creates inline from nothing but the module, so each
     * paged repository gets its own call to the metadata helper.
     */
    private CashbackStoresPagedRepository cashbackStoresPagedRepository() {
      return RepositoryModule_ProvideCashbackStoresPagedRepositoryFactory.provideCashbackStoresPagedRepository(repositoryModule, getHttpCacheRepository(), cashbacksRepository(), RepositoryModule_ProvideCashbacksMetaDataRepositoryFactory.provideCashbacksMetaDataRepository(repositoryModule));
    }

    /**
     * Comes from the module's RestCashbacks method on the cashback Retrofit. The
     * LegacyCashbacksApi helper below instead uses the module's plain cashbacks method on the main
     * Retrofit, so the two similar names map to different clients.
     */
    private CashbacksApi cashbacksApi() {
      return ApiModule_ProvideRestCashbacksApiFactory.provideRestCashbacksApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getCashbackRetrofit()));
    }

    private CashbacksRepository cashbacksRepository() {
      return RepositoryModule_ProvideCashbacksRepositoryFactory.provideCashbacksRepository(repositoryModule, cashbacksApi());
    }

    /**
     * Combines the main-Retrofit categories API with a Context-based categories cache. Both
     * getCategoriesUseCase() and MainPresenterUseCases call this helper.
     */
    private CategoriesRepository categoriesRepository() {
      return RepositoryModule_ProvideCategoriesRepositoryFactory.provideCategoriesRepository(repositoryModule, categoriesApi(), categoriesCache());
    }

    /**
     * Combines the checkout data storage, which needs both the Context and the database, with a
     * cache from a storage-module method that takes no other input.
     */
    private CheckoutDataRepository checkoutDataRepository() {
      return RepositoryModule_ProvideCheckoutDataRepositoryFactory.provideCheckoutDataRepository(repositoryModule, checkoutDataStorage(), StorageModule_ProvideCDataCacheFactory.provideCDataCache(storageModule));
    }

    private PaymentMethodsRepository paymentMethodsRepository() {
      return RepositoryModule_ProvidePaymentMethodsRepositoryFactory.providePaymentMethodsRepository(repositoryModule, paymentMethodsApi());
    }

    private CategoriesCache categoriesCache() {
      return StorageModule_ProvideCategoriesCacheFactory.provideCategoriesCache(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    /**
     * Re-exported from the AppComponent. No use case in this component takes the facade.
     */
    @Override
    public AnalyticsFacade getAnalyticsFacade() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsFacade());
    }

    /**
     * Cashback search-history repository over the shared QueriesStorage helper. The QR variant
     * further down uses the same helper.
     */
    private CashbackSearchQueriesRepository cashbackSearchQueriesRepository() {
      return RepositoryModule_ProvideCashbackSearchQueriesRepositoryFactory.provideCashbackSearchQueriesRepository(repositoryModule, queriesStorage());
    }

    private QueriesStorage queriesStorage() {
      return StorageModule_ProvideQueriesStorageFactory.provideQueriesStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    private CategoriesApi categoriesApi() {
      return ApiModule_ProvideCategoriesApiFactory.provideCategoriesApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    /**
     * DealOffersApi on the main Retrofit. DealOffersRepository also takes a v4 variant and a third
     * API on the deal offer Retrofit.
     */
    private DealOffersApi dealOffersApi() {
      return ApiModule_ProvideDealOffersApiFactory.provideDealOffersApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    /**
     * Needs both the Context and the app database. userStorage() is the other helper here that
     * passes the database.
     */
    private CheckoutDataStorage checkoutDataStorage() {
      return StorageModule_ProvideCheckoutDataStorageFactory.provideCheckoutDataStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()), Preconditions.checkNotNullFromComponent(appComponent.getDataBase()));
    }

    private PaymentMethodsApi paymentMethodsApi() {
      return ApiModule_ProvidePaymentMethodsApiFactory.providePaymentMethodsApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    /**
     * Gathers four payment APIs on four Retrofit instances. The payment API uses the main
     * instance, the SSL API the SSL instance, the QR NSPK API its own instance, and the SBP API
     * the v4 instance. It also takes the app key, userDataRepository() and a Context-based payment
     * cache. Changing which Retrofit one API uses moves only that API's requests.
     */
    private PaymentRepository paymentRepository() {
      return RepositoryModule_ProvidePaymentRepositoryFactory.providePaymentRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appComponent.getAppKey()), paymentApi(), sslApi(), qrNspkApi(), sbpApiV4(), userDataRepository(), paymentCache());
    }

    private PaymentApi paymentApi() {
      return ApiModule_ProvidePaymentApiFactory.providePaymentApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    private SslApi sslApi() {
      return ApiModule_ProvideSslApiFactory.provideSslApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getSslRetrofit()));
    }

    private QrNspkApi qrNspkApi() {
      return ApiModule_ProvideQrNspkApiFactory.provideQrNspkApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getQrNspkRetrofit()));
    }

    private SbpApiV4 sbpApiV4() {
      return ApiModule_ProvideSbpApiV4Factory.provideSbpApiV4(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    private PaymentCache paymentCache() {
      return StorageModule_ProvidePaymentCacheeFactory.providePaymentCachee(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    /**
     * The most used repository. It takes the device UUID, the app key, user storage, and five APIs
     * spread over three Retrofit instances. The user API and the legacy cashbacks API use the main
     * instance, the user v4 and invite-friend APIs use v4, and the user v5 API uses v5. Every call
     * repeats all seven helper calls beneath it, so it is the largest repeated cost inside the
     * heavier getters.
     */
    private UserDataRepository userDataRepository() {
      return RepositoryModule_ProvideUserDataRepositoryFactory.provideUserDataRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appComponent.getDeviceUuid()), Preconditions.checkNotNullFromComponent(appComponent.getAppKey()), userStorage(), userApi(), userApiV4(), userApiV5(), legacyCashbacksApi(), inviteFriendApiV4());
    }

    /**
     * Built from the Context and the database. operationHistoryRepository() also uses this helper,
     * so both repositories read the same kind of store.
     */
    private UserStorage userStorage() {
      return StorageModule_ProvideUserStorageFactory.provideUserStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()), Preconditions.checkNotNullFromComponent(appComponent.getDataBase()));
    }

    private InviteFriendApiV4 inviteFriendApiV4() {
      return ApiModule_ProvideInviteFriendApiFactory.provideInviteFriendApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    /**
     * Consumed by userDataRepository() and qrCashbackRepository(). Both therefore reach the main
     * Retrofit through it.
     */
    private LegacyCashbacksApi legacyCashbacksApi() {
      return ApiModule_ProvideCashbacksApiFactory.provideCashbacksApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    private UserApiV4 userApiV4() {
      return ApiModule_ProvideUserApiV4Factory.provideUserApiV4(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    private UserApiV5 userApiV5() {
      return ApiModule_ProvideUserApiV5Factory.provideUserApiV5(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV5Retrofit()));
    }

    private UserApi userApi() {
      return ApiModule_ProvideUserApiFactory.provideUserApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    private LocationsApi locationsApi() {
      return ApiModule_ProvideLocationsApiFactory.provideLocationsApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    /**
     * Combines the main-Retrofit locations API with a Context-based location storage. Most use
     * cases and several repositories, such as deal offers and search, take it, so it is rebuilt
     * many times per heavy getter.
     */
    private LocationRepository locationRepository() {
      return RepositoryModule_ProvideLocationRepositoryFactory.provideLocationRepository(repositoryModule, locationsApi(), locationStorage());
    }

    private LocationStorage locationStorage() {
      return StorageModule_ProvideLocationStorageFactory.provideLocationStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    private OrderCostApi orderCostApi() {
      return ApiModule_ProvideOrderCostApiFactory.provideOrderCostApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    private OrderApi orderApi() {
      return ApiModule_ProvideOrderApiFactory.provideOrderApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    /**
     * Takes the app key and build version name as well as two APIs, both on the main Retrofit: the
     * order API and the order cost API.
     */
    private OrderRepository orderRepository() {
      return RepositoryModule_ProvideOrderRepositoryFactory.provideOrderRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appComponent.getAppKey()), Preconditions.checkNotNullFromComponent(appComponent.getBuildVersionName()), orderApi(), orderCostApi());
    }

    /**
     * Comes from ApiModule rather than the repository module. It takes the app key and the
     * AppComponent's server use case, not the CurrentServerUseCase built in
     * getServerConfigUseCase().
     */
    private CardPaymentRequestBuilder cardPaymentRequestBuilder() {
      return ApiModule_ProvideCardPaymentRequestBuilderFactory.provideCardPaymentRequestBuilder(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getAppKey()), Preconditions.checkNotNullFromComponent(appComponent.getServerUseCase()));
    }

    /**
     * Needs only the Context. getDealsListUseCases() is its sole consumer.
     */
    private DealCardModeRepository dealCardModeRepository() {
      return RepositoryModule_ProvideDealCardModeRepositoryFactory.provideDealCardModeRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    private DealOffersApiV4 dealOffersApiV4() {
      return ApiModule_ProvideDealOffersApiV4Factory.provideDealOffersApiV4(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    /**
     * Reads deals through three APIs on three Retrofit instances: DealOffersApi on the main
     * instance, the v4 API, and the deal offer API. It also takes the location repository and the
     * deal cache, whose helper searchRepository() and favoritesPagedRepository() call as well.
     */
    private DealOffersRepository dealOffersRepository() {
      return RepositoryModule_ProvideDealOffersRepositoryFactory.provideDealOffersRepository(repositoryModule, dealOffersApi(), dealOffersApiV4(), dealOffersBiglnApi(), locationRepository(), dealCache());
    }

    private DealOffersBiglnApi dealOffersBiglnApi() {
      return ApiModule_ProvideDealOfferApiFactory.provideDealOfferApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getDealOfferRetrofit()));
    }

    private DealCache dealCache() {
      return StorageModule_ProvideDealCacheFactory.provideDealCache(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    private FavoritesApiV4 favoritesApiV4() {
      return ApiModule_ProvideFavoritesApiV4Factory.provideFavoritesApiV4(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    /**
     * Takes the app key and the v4 favorites API. FavoritesUseCase, the favorites paged repository
     * and UserUseCase each call this helper separately.
     */
    private FavoritesRepository favoritesRepository() {
      return RepositoryModule_FavoritesRepositoryFactory.favoritesRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appComponent.getAppKey()), favoritesApiV4());
    }

    /**
     * Paged favorites built on the HTTP cache repository, favoritesRepository() and the deal
     * cache. getFavoritesPresenterUseCases() is the only consumer.
     */
    private FavoritesPagedRepository favoritesPagedRepository() {
      return RepositoryModule_ProvideFavoritesPagedRepositoryFactory.provideFavoritesPagedRepository(repositoryModule, getHttpCacheRepository(), favoritesRepository(), dealCache());
    }

    /**
     * Carries a full AnalyticsUseCase and UserUseCase. Main screen, search, QR scan, selection and
     * deal-and-like flows all build this use case again for themselves.
     */
    @Override
    public FavoritesUseCase getFavoritesUseCases() {
      return new FavoritesUseCase(getUserUseCases(), getAnalyticsUseCases(), getHttpCacheRepository(), favoritesRepository());
    }

    /**
     * Builds two UserUseCase objects per call, one passed here and one inside
     * getFavoritesUseCases(), as well as the paged favorites repository.
     */
    @Override
    public FavoritesPresenterUseCases getFavoritesPresenterUseCases() {
      return new FavoritesPresenterUseCases(getUserUseCases(), getFavoritesUseCases(), favoritesPagedRepository());
    }

    private FeatureToggleApi featureToggleApi() {
      return ApiModule_ProvideFeatureToggleApiFactory.provideFeatureToggleApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    /**
     * The develop flag is read as a primitive with no null check and is passed before the API and
     * storage. The order of the arguments must match the module method's signature.
     */
    private FeatureToggleRepository featureToggleRepository() {
      return RepositoryModule_ProvideFeatureToggleRepositoryFactory.provideFeatureToggleRepository(repositoryModule, appComponent.isDevelop(), featureToggleApi(), featuresStorage());
    }

    private FeaturesStorage featuresStorage() {
      return StorageModule_ProvideFeaturesStorageFactory.provideFeaturesStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    /**
     * Built by the use case module from the build version name, an inline device data repository
     * and featureToggleRepository().
     */
    @Override
    public FeatureToggleUseCases getFeatureToggleUseCases() {
      return UseCaseModule_ProvideFeatureToggleUseCasesFactory.provideFeatureToggleUseCases(useCaseModule, Preconditions.checkNotNullFromComponent(appComponent.getBuildVersionName()), RepositoryModule_ProvideDeviceDataRepositoryFactory.provideDeviceDataRepository(repositoryModule), featureToggleRepository());
    }

    @Override
    public FBAnalytics getFirebaseAnalytics() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAnalytics());
    }

    @Override
    public GeoLocationService getGeoLocationService() {
      return Preconditions.checkNotNullFromComponent(appComponent.getGeoLocationService());
    }

    /**
     * Takes the Context and SearchApiV4. It shares that API type with the suggest and search
     * repositories, each of which calls searchApiV4() separately.
     */
    private GeoBannerRepository geoBannerRepository() {
      return RepositoryModule_ProvideGeoBannerRepositoryFactory.provideGeoBannerRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()), searchApiV4());
    }

    /**
     * One of three paged repositories over searchRepository(). This one and the selection one take
     * the HTTP cache repository, the search repository and the app key. The filtered one further
     * down also takes FeatureToggleUseCases.
     */
    private SearchPagedRepository searchPagedRepository() {
      return RepositoryModule_ProvideSearchPagedRepositoryFactory.provideSearchPagedRepository(repositoryModule, getHttpCacheRepository(), searchRepository(), Preconditions.checkNotNullFromComponent(appComponent.getAppKey()));
    }

    /**
     * Uses three search APIs: SearchApiV4 and AlternativeSearchApiV4 on the v4 Retrofit, and
     * ElasticCatalogApi on the gateway Retrofit. It also takes the deal cache, the app key,
     * userDataRepository() and locationRepository(). That makes it one of the costlier helpers to
     * call repeatedly.
     */
    private SearchRepository searchRepository() {
      return RepositoryModule_SearchRepositoryFactory.searchRepository(repositoryModule, searchApiV4(), elasticCatalogApi(), alternativeSearchApiV4(), dealCache(), Preconditions.checkNotNullFromComponent(appComponent.getAppKey()), userDataRepository(), locationRepository());
    }

    private SearchApiV4 searchApiV4() {
      return ApiModule_ProvideSearchApiV4Factory.provideSearchApiV4(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    private ElasticCatalogApi elasticCatalogApi() {
      return ApiModule_ProvideElasticCatalogApiFactory.provideElasticCatalogApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getGatewayRetrofit()));
    }

    private AlternativeSearchApiV4 alternativeSearchApiV4() {
      return ApiModule_ProvideAlternativeSearchApiV4Factory.provideAlternativeSearchApiV4(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    private SelectionPagedRepository selectionPagedRepository() {
      return RepositoryModule_ProvideSelectionPagedRepositoryFactory.provideSelectionPagedRepository(repositoryModule, getHttpCacheRepository(), searchRepository(), Preconditions.checkNotNullFromComponent(appComponent.getAppKey()));
    }

    /**
     * Unlike the other two paged search sources, this one takes a FeatureToggleUseCases, which is
     * rebuilt on every call to this helper.
     */
    private FilteredSearchPagedRepository filteredSearchPagedRepository() {
      return RepositoryModule_ProvideFilteredSearchPagedRepositoryFactory.provideFilteredSearchPagedRepository(repositoryModule, getHttpCacheRepository(), searchRepository(), getFeatureToggleUseCases(), Preconditions.checkNotNullFromComponent(appComponent.getAppKey()));
    }

    /**
     * Single-dependency use case over filterRepository(). getLocationPresenterUseCases() also
     * builds one.
     */
    @Override
    public HistoryFilterUseCases getHistoryFilterUseCases() {
      return new HistoryFilterUseCases(filterRepository());
    }

    private HotelsCache hotelsCache() {
      return StorageModule_ProvideHotelsCacheFactory.provideHotelsCache(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    /**
     * Creates a new HotelsDTOToModelMapper with new on every call and passes it to the module
     * together with the hotels API and the hotels cache.
     */
    private HotelsRepository hotelsRepository() {
      return RepositoryModule_ProvideHotelsRepositoryFactory.provideHotelsRepository(repositoryModule, hotelsApi(), new HotelsDTOToModelMapper(), hotelsCache());
    }

    /**
     * Built on its own hotels Retrofit, not on the main or v4 instance.
     */
    private HotelsApi hotelsApi() {
      return ApiModule_ProvideHotelsApiFactory.provideHotelsApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getHotelsRetrofit()));
    }

    private AdvertisingIdRepository advertisingIdRepository() {
      return RepositoryModule_ProvideAdvertisingIdRepositoryFactory.provideAdvertisingIdRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    /**
     * Builds a full FavoritesUseCase and a full DealOffersUseCases. Because of this,
     * getHotelsUseCases() and getDealDetailUseCase() each construct the deal-offer graph again.
     */
    private DealAndLikeUseCase dealAndLikeUseCase() {
      return new DealAndLikeUseCase(getFavoritesUseCases(), getDealOfferUseCases());
    }

    /**
     * Public getter that is also used inside the component by every paged repository and by
     * several use cases. Each call passes the AppComponent's cache object to the module's provider
     * method.
     */
    @Override
    public HttpCacheRepository getHttpCacheRepository() {
      return RepositoryModule_ProvideHttpCacheRepositoryFactory.provideHttpCacheRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appComponent.getCache()));
    }

    private InAppUpdateStorage inAppUpdateStorage() {
      return StorageModule_ProvideInAppUpdateStorageFactory.provideInAppUpdateStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    @Override
    public InAppUpdateUseCases getInAppUpdateUseCases() {
      return new InAppUpdateUseCases(inAppUpdateRepository());
    }

    private InAppUpdateRepository inAppUpdateRepository() {
      return RepositoryModule_ProvideInAppUpdateRepositoryFactory.provideInAppUpdateRepository(repositoryModule, inAppUpdateStorage());
    }

    /**
     * Both flags come straight from the AppComponent as primitives. isDevelop() is also read
     * inside featureToggleRepository().
     */
    @Override
    public boolean isDebug() {
      return appComponent.isDebug();
    }

    @Override
    public boolean isDevelop() {
      return appComponent.isDevelop();
    }

    /**
     * Lead forms combine the lead form repository with the AppComponent's A/B testing object.
     */
    @Override
    public LeadFormUseCases getLeadFormUseCases() {
      return new LeadFormUseCases(leadFormRepository(), Preconditions.checkNotNullFromComponent(appComponent.getAbTesting()));
    }

    /**
     * Local lead form storage on the Context, plus the lead form API on the v4 Retrofit.
     */
    private LeadFormRepository leadFormRepository() {
      return RepositoryModule_ProvideLeadFormRepositoryFactory.provideLeadFormRepository(repositoryModule, leadFormStorage(), leadFormApi());
    }

    private LeadFormStorage leadFormStorage() {
      return StorageModule_ProvideLeadFormStorageFactory.provideLeadFormStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    private LeadFormApi leadFormApi() {
      return ApiModule_ProvideLeadFormApiV4Factory.provideLeadFormApiV4(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    /**
     * Assembles filter loading from nine sources, including the filtered search paged repository.
     * That paged repository in turn rebuilds a searchRepository() and a FeatureToggleUseCases on
     * top of the ones passed directly.
     */
    @Override
    public LoadFilterUseCases getLoadFilterUseCases() {
      return new LoadFilterUseCases(filterRepository(), getLocationUseCases(), getFeatureToggleUseCases(), searchRepository(), getCategoriesUseCase(), feedbackRepository(), getBannersUseCases(), getUserUseCases(), filteredSearchPagedRepository());
    }

    /**
     * Built from a Context-based filter storage and the filters API on the v4 Retrofit. The
     * history, load and save filter use cases and SortUseCases each call it.
     */
    private FilterRepository filterRepository() {
      return RepositoryModule_ProvideMainFiltersRepositoryFactory.provideMainFiltersRepository(repositoryModule, filterStorage(), filterApi());
    }

    private FilterStorage filterStorage() {
      return StorageModule_ProvideMainFiltersStorageFactory.provideMainFiltersStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    private FilterApi filterApi() {
      return ApiModule_ProvideFiltersApiFactory.provideFiltersApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    /**
     * Built by the use case module from the id that appComponent.getMoscowId() returns, a
     * UserUseCase, Firebase analytics, the location repository and the HTTP cache repository. Many
     * getters call it, so its UserUseCase is rebuilt each time.
     */
    @Override
    public LocationUseCases getLocationUseCases() {
      return UseCaseModule_LocationUseCasesFactory.locationUseCases(useCaseModule, Preconditions.checkNotNullFromComponent(appComponent.getMoscowId()), getUserUseCases(), Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAnalytics()), locationRepository(), getHttpCacheRepository());
    }

    @Override
    public Logger getLogger() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLogger());
    }

    /**
     * Takes seventeen dependencies, the most of any getter here. These include push, advent
     * calendar, onboarding, the main screen repository, and a full DealOffersUseCases and
     * FavoritesUseCase. A single call therefore builds several copies of the user, location and
     * category chains.
     */
    @Override
    public MainPresenterUseCases getMainScreenUseCases() {
      return new MainPresenterUseCases(getUserUseCases(), getBannersUseCases(), getLocationUseCases(), getDealOfferUseCases(), getFavoritesUseCases(), getDealsListUseCases(), getPushUseCase(), getFeatureToggleUseCases(), adventCalendarUseCases(), getOnboardingUseCase(), categoriesRepository(), advertisingIdRepository(), RepositoryModule_ProvideDeviceDataRepositoryFactory.provideDeviceDataRepository(repositoryModule), mainScreenRepository(), getHttpCacheRepository(), Preconditions.checkNotNullFromComponent(appComponent.getGeoLocationService()), Preconditions.checkNotNullFromComponent(appComponent.getAbTesting()));
    }

    /**
     * Takes the main screen API on the v4 Retrofit and the app key.
     */
    private MainScreenRepository mainScreenRepository() {
      return RepositoryModule_ProvideMainScreenRepositoryFactory.provideMainScreenRepository(repositoryModule, mainScreenApi(), Preconditions.checkNotNullFromComponent(appComponent.getAppKey()));
    }

    private MainScreenApi mainScreenApi() {
      return ApiModule_ProvideMainScreenApiFactory.provideMainScreenApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    /**
     * Private, so it is reachable only through getMainScreenUseCases(). It pairs the advent
     * calendar repository with a new UserUseCase.
     */
    private AdventCalendarUseCases adventCalendarUseCases() {
      return new AdventCalendarUseCases(adventCalendarRepository(), getUserUseCases());
    }

    /**
     * Needs the Context and the app key as well as the advent calendar API on the v4 Retrofit.
     */
    private AdventCalendarRepository adventCalendarRepository() {
      return RepositoryModule_ProvideAdventCalendarRepositoryFactory.provideAdventCalendarRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()), Preconditions.checkNotNullFromComponent(appComponent.getAppKey()), adventCalendarApiV4());
    }

    private AdventCalendarApiV4 adventCalendarApiV4() {
      return ApiModule_ProvideAdventCalendarApiFactory.provideAdventCalendarApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    /**
     * Returns one entry for each of the six MyCouponsTypes keys: ACTIVE, ALL, GIFT, OVERDUE, USED
     * and PROCESSING. The size hint of 6 matches that count. All six use cases are built on every
     * call, even if the caller reads a single key, and each builds its own user data repository,
     * coupons repository and CheckoutDataUseCases.
     */
    @Override
    public Map<MyCouponsTypes, MyCouponsUseCase> getMyCouponsUseCases() {
      return MapBuilder.<MyCouponsTypes, MyCouponsUseCase>newMapBuilder(6).put(MyCouponsTypes.ACTIVE, provideMyActiveCoupons()).put(MyCouponsTypes.ALL, provideMyAllCoupons()).put(MyCouponsTypes.GIFT, provideMyGiftCoupons()).put(MyCouponsTypes.OVERDUE, provideMyOverdueCoupons()).put(MyCouponsTypes.USED, provideMyUsedCoupons()).put(MyCouponsTypes.PROCESSING, provideMyProcessingCoupons()).build();
    }

    private MyCouponsUseCase provideMyActiveCoupons() {
      return UseCaseModule_ProvideMyActiveCouponsFactory.provideMyActiveCoupons(useCaseModule, userDataRepository(), myCouponsRepository(), getCheckoutDataUseCase());
    }

    private MyCouponsUseCase provideMyAllCoupons() {
      return UseCaseModule_ProvideMyAllCouponsFactory.provideMyAllCoupons(useCaseModule, userDataRepository(), myCouponsRepository(), getCheckoutDataUseCase());
    }

    /**
     * Same three inputs as provideMyAllCoupons(), but constructed directly as the concrete
     * MyAllCouponsUseCase type. CouponDetailsPresenterUseCase receives this object.
     */
    private MyAllCouponsUseCase myAllCouponsUseCase() {
      return new MyAllCouponsUseCase(userDataRepository(), myCouponsRepository(), getCheckoutDataUseCase());
    }

    private MyCouponsUseCase provideMyGiftCoupons() {
      return UseCaseModule_ProvideMyGiftCouponsFactory.provideMyGiftCoupons(useCaseModule, userDataRepository(), myCouponsRepository(), getCheckoutDataUseCase());
    }

    private MyCouponsUseCase provideMyOverdueCoupons() {
      return UseCaseModule_ProvideMyOverdueCouponsFactory.provideMyOverdueCoupons(useCaseModule, userDataRepository(), myCouponsRepository(), getCheckoutDataUseCase());
    }

    private MyCouponsUseCase provideMyUsedCoupons() {
      return UseCaseModule_ProvideMyUsedCouponsFactory.provideMyUsedCoupons(useCaseModule, userDataRepository(), myCouponsRepository(), getCheckoutDataUseCase());
    }

    private MyCouponsUseCase provideMyProcessingCoupons() {
      return UseCaseModule_ProvideMyProcessingCouponsFactory.provideMyProcessingCoupons(useCaseModule, userDataRepository(), myCouponsRepository(), getCheckoutDataUseCase());
    }

    /**
     * Combines the coupons API on the main Retrofit with user order storage. All six coupon-list
     * providers, myAllCouponsUseCase() and getCouponDetailsUseCase() call it.
     */
    private MyCouponsRepository myCouponsRepository() {
      return RepositoryModule_GetMyCouponsRepositoryFactory.getMyCouponsRepository(repositoryModule, myCouponsApi(), userOrdersStorage());
    }

    private MyCouponsApi myCouponsApi() {
      return ApiModule_ProvideMyCouponsApiFactory.provideMyCouponsApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    /**
     * Built from the logger and the AppComponent's external files directory. That directory is
     * passed as returned, with no null check.
     */
    private UserOrdersStorage userOrdersStorage() {
      return StorageModule_ProvideUserOrdersStorageFactory.provideUserOrdersStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getLogger()), appComponent.getExternalFileDir());
    }

    private OnBoardingRepository onBoardingRepository() {
      return RepositoryModule_ProvideOnboardingRepositoryFactory.provideOnboardingRepository(repositoryModule, onBoardingStorage());
    }

    private OnBoardingStorage onBoardingStorage() {
      return StorageModule_ProvideOnboardingStorageFactory.provideOnboardingStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    @Override
    public OnBoardingUseCase getOnboardingUseCase() {
      return new OnBoardingUseCase(onBoardingRepository());
    }

    /**
     * Uses the same storage and API helpers as userDataRepository(): userStorage() and userApi()
     * on the main Retrofit.
     */
    private OperationHistoryRepository operationHistoryRepository() {
      return RepositoryModule_ProvideOperationHistoryRepositoryFactory.provideOperationHistoryRepository(repositoryModule, userStorage(), userApi());
    }

    @Override
    public OperationsHistoryUseCase getOperationsHistoryUseCase() {
      return new OperationsHistoryUseCase(operationHistoryRepository());
    }

    private PdfOfferApi pdfOfferApi() {
      // Built on a Retrofit instance of its own for PDF data.
      return ApiModule_ProvidePdOfferApiFactory.providePdOfferApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getPdfDataRetrofit()));
    }

    private PdfOfferRepository pdfOfferRepository() {
      return RepositoryModule_ProvidePdfOfferRepositoryFactory.providePdfOfferRepository(repositoryModule, pdfOfferApi(), pdfOfferStorage());
    }

    /**
     * Unlike most storages here, it takes only the logger and no Context.
     */
    private PdfOfferStorage pdfOfferStorage() {
      return StorageModule_ProvidePdfOfferStorageFactory.providePdfOfferStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getLogger()));
    }

    /**
     * Named getProfileUseCase but returns PdfOfferUserCases over the PDF offer repository. It
     * differs by one letter from getProfileUseCases() just below, which returns ProfileUseCases.
     */
    @Override
    public PdfOfferUserCases getProfileUseCase() {
      return new PdfOfferUserCases(pdfOfferRepository());
    }

    @Override
    public ProfileUseCases getProfileUseCases() {
      // Combines user, location, purchase and feature-toggle use cases. The purchase use case
      // brings in its own CheckoutDataUseCases.
      return new ProfileUseCases(getUserUseCases(), getLocationUseCases(), getPurchasesUseCases(), getFeatureToggleUseCases());
    }

    private PurchaseApiV4 purchaseApiV4() {
      return ApiModule_ProvidePurchaseApiV4Factory.providePurchaseApiV4(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    private PurchaseRepository purchaseRepository() {
      // Takes the app key and the purchase API on the v4 Retrofit.
      return RepositoryModule_ProvidePurchaseRepositoryFactory.providePurchaseRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appComponent.getAppKey()), purchaseApiV4());
    }

    @Override
    public PurchaseUseCases getPurchasesUseCases() {
      return new PurchaseUseCases(purchaseRepository(), userDataRepository(), getCheckoutDataUseCase());
    }

    @Override
    public PushService getPushService() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPushService());
    }

    private PushStatisticApi pushStatisticApi() {
      // Push statistics use a Retrofit instance of their own. The repository below adds the device
      // UUID.
      return ApiModule_ProvidePushStatisticApiFactory.providePushStatisticApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getPushStatisticRetrofit()));
    }

    private PushStatisticRepository pushStatisticRepository() {
      return RepositoryModule_ProvidePushStatisticRepositoryFactory.providePushStatisticRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appComponent.getDeviceUuid()), pushStatisticApi());
    }

    /**
     * Takes getCheckoutDataUseCase() and also checkoutDataRepository() directly. The use case
     * builds its own checkout data repository inside, so the push use case holds two of them.
     */
    @Override
    public PushUseCase getPushUseCase() {
      return new PushUseCase(pushRepository(), userDataRepository(), getCheckoutDataUseCase(), checkoutDataRepository(), pushStatisticRepository());
    }

    /**
     * Reads through the public getSharedObjectsStorage() getter. getReviewUseCases() takes the
     * same storage type.
     */
    private PushRepository pushRepository() {
      return RepositoryModule_PushRepoFactory.pushRepo(repositoryModule, getSharedObjectsStorage());
    }

    private QrCashbackApi qrCashbackApi() {
      // The QR cashback API uses the cashback Retrofit, the same instance as CashbacksApi.
      return ApiModule_ProvideQrCashbacksApiFactory.provideQrCashbacksApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getCashbackRetrofit()));
    }

    private QrCashbackSearchQueriesRepository qrCashbackSearchQueriesRepository() {
      return RepositoryModule_ProvideQrCashbackSearchQueriesRepositoryFactory.provideQrCashbackSearchQueriesRepository(repositoryModule, queriesStorage());
    }

    private QrCashbackStoresPagedRepository qrCashbackStoresPagedRepository() {
      // QR counterpart of the cashback stores paged repository. It takes its own inline metadata
      // repository from a separate module method.
      return RepositoryModule_ProvideQrCashbackStoresPagedRepositoryFactory.provideQrCashbackStoresPagedRepository(repositoryModule, getHttpCacheRepository(), qrCashbackRepository(), RepositoryModule_ProvideQrCashbacksMetaDataRepositoryFactory.provideQrCashbacksMetaDataRepository(repositoryModule));
    }

    private QrCashbackRepository qrCashbackRepository() {
      return RepositoryModule_ProvideQrCashbackRepositoryFactory.provideQrCashbackRepository(repositoryModule, legacyCashbacksApi(), qrCashbackApi());
    }

    @Override
    public QrCashbackUseCases getQrCashbackUseCases() {
      // Combines the QR cashback repository, its search-query repository and paged store list, the
      // HTTP cache repository and BannersUseCases with user data.
      return new QrCashbackUseCases(userDataRepository(), qrCashbackRepository(), qrCashbackSearchQueriesRepository(), getHttpCacheRepository(), qrCashbackStoresPagedRepository(), getBannersUseCases());
    }

    @Override
    public QrScanUseCases getQrScanUseCases() {
      // Uses the QR cashback repository together with the deal offers repository, favorites,
      // location, device data, the advertising ID, geolocation and A/B objects.
      return new QrScanUseCases(getLocationUseCases(), getFavoritesUseCases(), userDataRepository(), qrCashbackRepository(), dealOffersRepository(), advertisingIdRepository(), RepositoryModule_ProvideDeviceDataRepositoryFactory.provideDeviceDataRepository(repositoryModule), Preconditions.checkNotNullFromComponent(appComponent.getGeoLocationService()), Preconditions.checkNotNullFromComponent(appComponent.getAbTesting()), Preconditions.checkNotNullFromComponent(appComponent.getAbMetrics()));
    }

    private RefundApiV4 provideRefundApi() {
      // Refund API on the v4 Retrofit. The repository below adds the app key.
      return ApiModule_ProvideRefundApiFactory.provideRefundApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    @Override
    public RefundUseCase getRefundUseCases() {
      return new RefundUseCase(getUserUseCases(), refundRepository());
    }

    private RefundRepository refundRepository() {
      return RepositoryModule_ProvideRefundRepositoryFactory.provideRefundRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appComponent.getAppKey()), provideRefundApi());
    }

    private ReviewsApi provideReviewsApi() {
      return ApiModule_ProvideReviewsApiFactory.provideReviewsApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
    }

    private ReviewsApiV4 provideReviewsApiV4() {
      return ApiModule_ProvideReviewsApiV4Factory.provideReviewsApiV4(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    private ReviewsRepository reviewsRepository() {
      // Combines two review APIs: ReviewsApi on the main Retrofit and ReviewsApiV4 on the v4
      // Retrofit.
      return RepositoryModule_ProvideReviewsRepositoryFactory.provideReviewsRepository(repositoryModule, provideReviewsApi(), provideReviewsApiV4());
    }

    @Override
    public ReviewUseCases getReviewUseCases() {
      // Besides reviews and user data, it takes the shared objects storage and
      // FeatureToggleUseCases. HotelsUseCases and DealDetailUseCase each build one of these.
      return new ReviewUseCases(reviewsRepository(), userDataRepository(), getSharedObjectsStorage(), getFeatureToggleUseCases());
    }

    private RiverApiV4 riverApiV4() {
      return ApiModule_ProvideRiverApiFactory.provideRiverApi(apiModule, Preconditions.checkNotNullFromComponent(appComponent.getApiV4Retrofit()));
    }

    private RiverRepository riverRepository() {
      // River API on the v4 Retrofit. getBookingUseCases() is the only consumer.
      return RepositoryModule_ProvideRiverRepositoryFactory.provideRiverRepository(repositoryModule, riverApiV4());
    }

    @Override
    public SaveFilterUseCases getSaveFilterUseCases() {
      // Writes through filterRepository(), the same helper that HistoryFilterUseCases and
      // LoadFilterUseCases use.
      return new SaveFilterUseCases(filterRepository());
    }

    @Override
    public ScreenUseCases getScreenUseCases() {
      // Built over a Context-based screen storage. Every CategoriesUseCase takes one of these.
      return new ScreenUseCases(screenRepository());
    }

    private ScreenRepository screenRepository() {
      return RepositoryModule_ScreenRepositoryFactory.screenRepository(repositoryModule, screenStorage());
    }

    private ScreenStorage screenStorage() {
      return StorageModule_ScreenStorageFactory.screenStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    @Override
    public SelectCityPresenterUseCases getLocationPresenterUseCases() {
      // Combines categories, filter history, location, onboarding, the HTTP cache repository and
      // geolocation for city selection.
      return new SelectCityPresenterUseCases(getCategoriesUseCase(), getHistoryFilterUseCases(), getLocationUseCases(), getOnboardingUseCase(), getHttpCacheRepository(), Preconditions.checkNotNullFromComponent(appComponent.getGeoLocationService()));
    }

    @Override
    public SelectionMapUseCases getSelectionMapUseCases() {
      return new SelectionMapUseCases(getLocationUseCases(), getFavoritesUseCases(), getUserUseCases(), getFeatureToggleUseCases(), Preconditions.checkNotNullFromComponent(appComponent.getGeoLocationService()), Preconditions.checkNotNullFromComponent(appComponent.getAbTesting()));
    }

    @Override
    public SelectionUseCases getSelectionUseCases() {
      // Uses the selection paged repository over searchRepository() together with sort,
      // deals-list, favorites and feature toggles. It builds several UserUseCase objects along the
      // way.
      return new SelectionUseCases(Preconditions.checkNotNullFromComponent(appComponent.getAbTesting()), getUserUseCases(), userDataRepository(), getFavoritesUseCases(), getFeatureToggleUseCases(), Preconditions.checkNotNullFromComponent(appComponent.getGeoLocationService()), locationRepository(), selectionPagedRepository(), getSortUseCases(), getDealsListUseCases());
    }

    @Override
    public SharedObjectsStorage getSharedObjectsStorage() {
      // Public getter that is also used internally by pushRepository() and getReviewUseCases(). It
      // is built from the Context.
      return StorageModule_ProvideSharedObjectsStorageFactory.provideSharedObjectsStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    @Override
    public SortUseCases getSortUseCases() {
      // Combines filterRepository() with a Context-based sort storage, wrapped by the sort
      // repository.
      return new SortUseCases(filterRepository(), provideSortRepository());
    }

    private SortRepository provideSortRepository() {
      return RepositoryModule_ProvideSortRepositoryFactory.provideSortRepository(repositoryModule, provideSortStorage());
    }

    private SortStorage provideSortStorage() {
      return StorageModule_ProvideSortStorageFactory.provideSortStorage(storageModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    @Override
    public UserBehaviorAnalytics getUserBehaviorAnalytics() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserBehaviorAnalytics());
    }

    @Override
    public UserUseCase getUserUseCases() {
      // Built by the use case module from the app key, the AppComponent's server use case,
      // Firebase analytics, and the HTTP cache, user data, checkout data and favorites
      // repositories. It is the most repeated use case here: location, favorites, survey, refund,
      // selection and others each call it.
      return UseCaseModule_UserUseCaseFactory.userUseCase(useCaseModule, Preconditions.checkNotNullFromComponent(appComponent.getAppKey()), Preconditions.checkNotNullFromComponent(appComponent.getServerUseCase()), Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAnalytics()), getHttpCacheRepository(), userDataRepository(), checkoutDataRepository(), favoritesRepository());
    }

    @Override
    public ValidationUseCases getValidationUseCases() {
      return new ValidationUseCases(validationDataRepository());
    }

    private ValidationDataRepository validationDataRepository() {
      // Creates a new DTOToModelMapper on each call and passes it with the Context.
      return RepositoryModule_ProvideValidationDataRepositoryFactory.provideValidationDataRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appComponent.getContext()), new DTOToModelMapper());
    }
  }

  /**
   * Collects the modules and the AppComponent before build(). Each setter overwrites its field, so
   * the last value given for a module wins. build() may be called more than once, and each call
   * returns an independent component around the same module and AppComponent references.
   */
  public static final class Builder {
    private RepositoryModule repositoryModule;

    private StorageModule storageModule;

    private ApiModule apiModule;

    private UseCaseModule useCaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null with a NullPointerException from Preconditions.checkNotNull. A
     * module can therefore be left unset, but never explicitly cleared back to null.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * RepositoryModule, StorageModule and ApiModule fall back to a no-argument instance when
     * unset. UseCaseModule and AppComponent have no default, and
     * Preconditions.checkBuilderRequirement throws IllegalStateException if either was never set.
     * Defaults are written back into the builder fields, so a second build() reuses the same
     * default module objects instead of making new ones.
     */
    public UseCasesComponent build() {
      if(repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if(storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if(apiModule == null) {
        this.apiModule = new ApiModule();
      }
      Preconditions.checkBuilderRequirement(useCaseModule, UseCaseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UseCasesComponentImpl(repositoryModule, storageModule, apiModule, useCaseModule, appComponent);
    }
  }
}
