/*
 * Wires the application's object graph. A builder collects twelve modules, fills in defaults for
 * ten of them, and requires AppModule and UseCaseModule before handing all twelve to
 * AppComponentImpl. The implementation's constructor runs initialize and then initialize2.
 * Together they assign every Provider field in dependency order, so each provider is built only
 * from providers already assigned above it. Providers wrapped in DoubleCheck keep their first
 * instance for the component's lifetime; the rest cache nothing. Public getters either return a
 * provider's value or call a module factory method directly, in which case the inputs are produced
 * again on every call.
 */
package com.welvitix.di.component;

import android.content.Context;

import com.welvitix.common.location.GeoLocationService;
import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.surveymonkey.SurveyMonkeyData;
import com.welvitix.common.push.PushService;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.repository.AdvertisingIdRepository;
import com.welvitix.common.repository.BannersRepository;
import com.welvitix.common.repository.CategoriesRepository;
import com.welvitix.common.repository.CheckoutDataRepository;
import com.welvitix.common.repository.DealOffersRepository;
import com.welvitix.common.repository.DeviceDataRepository;
import com.welvitix.common.repository.FavoritesRepository;
import com.welvitix.common.repository.FeatureToggleRepository;
import com.welvitix.common.repository.FeedbackRepository;
import com.welvitix.common.repository.GeoBannerRepository;
import com.welvitix.common.repository.HotelsRepository;
import com.welvitix.common.repository.HttpCacheRepository;
import com.welvitix.common.repository.LocationRepository;
import com.welvitix.common.repository.MapImagesRepository;
import com.welvitix.common.repository.OrderRepository;
import com.welvitix.common.repository.PaymentMethodsRepository;
import com.welvitix.common.repository.PaymentRepository;
import com.welvitix.common.repository.PurchaseRepository;
import com.welvitix.common.repository.PushRepository;
import com.welvitix.common.repository.PushStatisticRepository;
import com.welvitix.common.repository.ReviewsRepository;
import com.welvitix.common.repository.ScreenRepository;
import com.welvitix.common.repository.SearchRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.repository.paged.FilteredSearchPagedRepository;
import com.welvitix.common.storage.AnalyticsStorage;
import com.welvitix.common.storage.SharedObjectsStorage;
import com.welvitix.common.usecase.analytics.AnalyticsUseCase;
import com.welvitix.common.usecase.analytics.AnalyticsUseCase_Factory;
import com.welvitix.common.usecase.balance.BalanceUseCase;
import com.welvitix.common.usecase.balance.BalanceUseCase_Factory;
import com.welvitix.common.usecase.banners.BannersUseCases;
import com.welvitix.common.usecase.banners.BannersUseCases_Factory;
import com.welvitix.common.usecase.categories.CategoriesUseCase;
import com.welvitix.common.usecase.checkout.CardPaymentRequestBuilder;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases_Factory;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases_Factory;
import com.welvitix.common.usecase.dealoffers.DealAndLikeUseCase;
import com.welvitix.common.usecase.dealoffers.DealAndLikeUseCase_Factory;
import com.welvitix.common.usecase.dealoffers.DealOffersUseCases;
import com.welvitix.common.usecase.dealoffers.DealOffersUseCases_Factory;
import com.welvitix.common.usecase.favorites.FavoritesUseCase;
import com.welvitix.common.usecase.favorites.FavoritesUseCase_Factory;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.hotels.HotelsUseCases;
import com.welvitix.common.usecase.hotels.HotelsUseCases_Factory;
import com.welvitix.common.usecase.location.LocationUseCases;
import com.welvitix.common.usecase.purchase.PurchaseUseCases;
import com.welvitix.common.usecase.purchase.PurchaseUseCases_Factory;
import com.welvitix.common.usecase.push.PushUseCase;
import com.welvitix.common.usecase.review.ReviewUseCases;
import com.welvitix.common.usecase.review.ReviewUseCases_Factory;
import com.welvitix.common.usecase.screen.ScreenUseCases;
import com.welvitix.common.usecase.screen.ScreenUseCases_Factory;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.customization.Customization;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.core.rxlocationmanager.RxLocationManager;
import com.welvitix.data.db.AppDatabase;
import com.welvitix.data.di.module.ApiModule;
import com.welvitix.data.di.module.ApiModule_ProvideAlternativeSearchApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideBannersApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideCardPaymentRequestBuilderFactory;
import com.welvitix.data.di.module.ApiModule_ProvideCashbacksApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideCategoriesApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideDealOfferApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideDealOffersApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideDealOffersApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideElasticCatalogApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideFavoritesApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideFeatureToggleApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideHotelsApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideInviteFriendApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideLocationsApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideOrderApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideOrderCostApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvidePaymentApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvidePaymentMethodsApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvidePurchaseApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvidePushStatisticApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideQrNspkApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideReviewsApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideReviewsApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideSbpApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideSearchApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideSslApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideUserApiFactory;
import com.welvitix.data.di.module.ApiModule_ProvideUserApiV4Factory;
import com.welvitix.data.di.module.ApiModule_ProvideUserApiV5Factory;
import com.welvitix.data.di.module.DataModule;
import com.welvitix.data.di.module.DataModule_ProvideDataBase$data_prodReleaseFactory;
import com.welvitix.data.di.module.NetworkModule;
import com.welvitix.data.di.module.NetworkModule_ProvideCashbackRetrofitFactory;
import com.welvitix.data.di.module.NetworkModule_ProvideCookieManagerFactory;
import com.welvitix.data.di.module.NetworkModule_ProvideDealOfferRetrofitFactory;
import com.welvitix.data.di.module.NetworkModule_ProvideGatewayRetrofitFactory;
import com.welvitix.data.di.module.NetworkModule_ProvideGsonFactory;
import com.welvitix.data.di.module.NetworkModule_ProvideHotelsRetrofitFactory;
import com.welvitix.data.di.module.NetworkModule_ProvideHttpCacheFactory;
import com.welvitix.data.di.module.NetworkModule_ProvideOkHttpBuilderFactory;
import com.welvitix.data.di.module.NetworkModule_ProvidePdfDataRetrofitFactory;
import com.welvitix.data.di.module.NetworkModule_ProvidePushStatisticRetrofitFactory;
import com.welvitix.data.di.module.NetworkModule_ProvideQrNspkRetrofitFactory;
import com.welvitix.data.di.module.NetworkModule_ProvideRetrofitFactory;
import com.welvitix.data.di.module.NetworkModule_ProvideSslPaymentRetrofitFactory;
import com.welvitix.data.di.module.NetworkModule_ProvideV4RetrofitFactory;
import com.welvitix.data.di.module.NetworkModule_ProvideV5RetrofitFactory;
import com.welvitix.data.di.module.ServerConfigModule;
import com.welvitix.data.di.module.ServerConfigModule_ServerRepositoryFactory;
import com.welvitix.data.di.module.ServerConfigModule_ServerStorageFactory;
import com.welvitix.data.di.module.ServerConfigModule_ServerUseCaseFactory;
import com.welvitix.data.model.mapper.HotelsDTOToModelMapper_Factory;
import com.welvitix.data.net.api.AlternativeSearchApiV4;
import com.welvitix.data.net.api.BannersApiV4;
import com.welvitix.data.net.api.CategoriesApi;
import com.welvitix.data.net.api.DealOffersApi;
import com.welvitix.data.net.api.DealOffersApiV4;
import com.welvitix.data.net.api.DealOffersBiglnApi;
import com.welvitix.data.net.api.ElasticCatalogApi;
import com.welvitix.data.net.api.FavoritesApiV4;
import com.welvitix.data.net.api.FeatureToggleApi;
import com.welvitix.data.net.api.HotelsApi;
import com.welvitix.data.net.api.InviteFriendApiV4;
import com.welvitix.data.net.api.LegacyCashbacksApi;
import com.welvitix.data.net.api.LocationsApi;
import com.welvitix.data.net.api.OrderApi;
import com.welvitix.data.net.api.OrderCostApi;
import com.welvitix.data.net.api.PaymentApi;
import com.welvitix.data.net.api.PaymentMethodsApi;
import com.welvitix.data.net.api.PurchaseApiV4;
import com.welvitix.data.net.api.PushStatisticApi;
import com.welvitix.data.net.api.QrNspkApi;
import com.welvitix.data.net.api.ReviewsApi;
import com.welvitix.data.net.api.ReviewsApiV4;
import com.welvitix.data.net.api.SbpApiV4;
import com.welvitix.data.net.api.SearchApiV4;
import com.welvitix.data.net.api.SslApi;
import com.welvitix.data.net.api.UserApi;
import com.welvitix.data.net.api.UserApiV4;
import com.welvitix.data.net.api.UserApiV5;
import com.welvitix.data.repository.checkout.CDataCache;
import com.welvitix.data.repository.dealoffers.DealCache;
import com.welvitix.data.repository.server.ServerRepository;
import com.welvitix.data.storage.categories.CategoriesCache;
import com.welvitix.data.storage.checkout.CheckoutDataStorage;
import com.welvitix.data.storage.features.FeaturesStorage;
import com.welvitix.data.storage.feedback.FeedbackStorage;
import com.welvitix.data.storage.hotels.HotelsCache;
import com.welvitix.data.storage.location.LocationStorage;
import com.welvitix.data.storage.payment.PaymentCache;
import com.welvitix.data.storage.screen.ScreenStorage;
import com.welvitix.data.storage.server.ServerStorage;
import com.welvitix.data.storage.user.UserStorage;
import com.welvitix.data.usecase.ServerConfigUseCase;
import com.welvitix.di.module.AnalyticsModule;
import com.welvitix.di.module.AnalyticsModule_GetConversionFilterOnDetailsFactory;
import com.welvitix.di.module.AnalyticsModule_GetConversionFilterOnMainScreenFactory;
import com.welvitix.di.module.AnalyticsModule_GetConversionFilterOnQrScanFactory;
import com.welvitix.di.module.AnalyticsModule_GetConversionFilterOnSearchFactory;
import com.welvitix.di.module.AnalyticsModule_GetUserBehaviorAnalyticsFactory;
import com.welvitix.di.module.AnalyticsModule_ProvideAnalyticsFactory;
import com.welvitix.di.module.AnalyticsModule_ProvideAppsFlyerAnalyticsTrackerFactory;
import com.welvitix.di.module.AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory;
import com.welvitix.di.module.AnalyticsModule_ProvideYandexAnalyticsTrackerFactory;
import com.welvitix.di.module.AppModule;
import com.welvitix.di.module.AppModule_GetAppKeyFactory;
import com.welvitix.di.module.AppModule_GetAppsFlyerKeyFactory;
import com.welvitix.di.module.AppModule_GetBuildVersionNameFactory;
import com.welvitix.di.module.AppModule_GetChatKeyFactory;
import com.welvitix.di.module.AppModule_GetContextFactory;
import com.welvitix.di.module.AppModule_GetCustomizationFactory;
import com.welvitix.di.module.AppModule_GetDefaultTrackerResFactory;
import com.welvitix.di.module.AppModule_GetDeviceUuidFactory;
import com.welvitix.di.module.AppModule_GetFacebookApiIdFactory;
import com.welvitix.di.module.AppModule_GetGoogleApiKeyFactory;
import com.welvitix.di.module.AppModule_GetMoscowIdFactory;
import com.welvitix.di.module.AppModule_GetSenderIdFactory;
import com.welvitix.di.module.AppModule_GetSurveyMonkeyDataFactory;
import com.welvitix.di.module.AppModule_GetVwoApiKeyFactory;
import com.welvitix.di.module.AppModule_GetYandexApiKeyFactory;
import com.welvitix.di.module.AppModule_GetYandexApiTestKeyFactory;
import com.welvitix.di.module.AppModule_IsDebugFactory;
import com.welvitix.di.module.AppModule_IsDevelopFactory;
import com.welvitix.di.module.AppModule_ProvideLoggerFactory;
import com.welvitix.di.module.MediatorModule;
import com.welvitix.di.module.MediatorModule_ProvideFeatureMediatorFactory;
import com.welvitix.di.module.NavigationModule;
import com.welvitix.di.module.NavigationModule_ProvideCiceroneFactory;
import com.welvitix.di.module.NavigationModule_ProvideRouterFactory;
import com.welvitix.di.module.RepositoryModule;
import com.welvitix.di.module.RepositoryModule_FavoritesRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideAdvertisingIdRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideBannersRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideCategoriesRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideCheckoutDataRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideDealOffersRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideDeviceDataRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideFeatureToggleRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideFilteredSearchPagedRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideGeoBannerRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideHotelsRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideHttpCacheRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideLocationRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideMapImagesRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideOrderRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvidePaymentMethodsRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvidePaymentRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvidePurchaseRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvidePushStatisticRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideReviewsRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideStatisticRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_ProvideUserDataRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_PushRepoFactory;
import com.welvitix.di.module.RepositoryModule_ScreenRepositoryFactory;
import com.welvitix.di.module.RepositoryModule_SearchRepositoryFactory;
import com.welvitix.di.module.StorageModule;
import com.welvitix.di.module.StorageModule_ProvideAnalyticsStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideCDataCacheFactory;
import com.welvitix.di.module.StorageModule_ProvideCategoriesCacheFactory;
import com.welvitix.di.module.StorageModule_ProvideCheckoutDataStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideDealCacheFactory;
import com.welvitix.di.module.StorageModule_ProvideFeaturesStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideHotelsCacheFactory;
import com.welvitix.di.module.StorageModule_ProvideLocationStorageFactory;
import com.welvitix.di.module.StorageModule_ProvidePaymentCacheeFactory;
import com.welvitix.di.module.StorageModule_ProvideSharedObjectsStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideStatisticStorageFactory;
import com.welvitix.di.module.StorageModule_ProvideUserStorageFactory;
import com.welvitix.di.module.StorageModule_ScreenStorageFactory;
import com.welvitix.di.module.UseCaseModule;
import com.welvitix.di.module.UseCaseModule_LocationUseCasesFactory;
import com.welvitix.di.module.UseCaseModule_ProvideCategoriesUseCaseFactory;
import com.welvitix.di.module.UseCaseModule_ProvideFeatureToggleUseCasesFactory;
import com.welvitix.di.module.UseCaseModule_UserUseCaseFactory;
import com.welvitix.service.ServicesModule;
import com.welvitix.service.ServicesModule_ProvideABMetricsFactory;
import com.welvitix.service.ServicesModule_ProvideABTestingFactory;
import com.welvitix.service.ServicesModule_ProvideAnalyticsFactory;
import com.welvitix.service.ServicesModule_ProvideFBAnalyticsFactory;
import com.welvitix.service.ServicesModule_ProvideGeoLocationServiceFactory;
import com.welvitix.service.ServicesModule_ProvideLocationManagerFactory;
import com.welvitix.service.ServicesModule_ProvidePushServiceFactory;
import com.welvitix.service.analytics.AppsFlyerAnalyticsTracker;
import com.welvitix.service.analytics.FirebaseAnalyticsTracker;
import com.welvitix.service.analytics.YandexAnalyticsTracker;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.conversion.ConversionFilter;
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnQrScan;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnSearch;
import com.welvitix.service.analytics.firebase.FBAnalytics;
import com.welvitix.ui.util.QrCodeHelper;
import com.welvitix.ui.util.QrCodeHelper_Factory;
import com.github.terrakok.cicerone.Cicerone;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holder for the Builder and the private AppComponentImpl. Callers only ever see the AppComponent
 * interface returned by build(), never the implementation class.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {
    /**
     * Never instantiated; the only way in is the static builder() method.
     */
    private DaggerAppComponent() {
    }

    /**
     * Each call returns an independent Builder, so two builders never share module choices.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects optional module instances before the component exists. Every setter returns this
     * for chaining, and build() is the single point where missing modules are either defaulted or
     * rejected.
     */
    public static final class Builder {
        /**
         * Stays null until apiModule(...) is called; build() replaces a null with new ApiModule().
         */
        private ApiModule apiModule;

        /**
         * Has no default. build() throws if this is still null, because the context, keys and
         * flags all come from it.
         */
        private AppModule appModule;

        private AnalyticsModule analyticsModule;

        private DataModule dataModule;

        private MediatorModule mediatorModule;

        private NavigationModule navigationModule;

        private NetworkModule networkModule;

        private RepositoryModule repositoryModule;

        private ServerConfigModule serverConfigModule;

        private ServicesModule servicesModule;

        private StorageModule storageModule;

        /**
         * Like appModule, this has no default; build() rejects a builder that never received one.
         */
        private UseCaseModule useCaseModule;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null can never
         * reach build() through a setter. Calling the setter twice keeps the last module.
         */
        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        /**
         * The one module every caller must supply. Passing null here fails immediately, instead of
         * later at build().
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Optional; if omitted, build() creates a default AnalyticsModule, which then supplies the
         * conversion filters and trackers.
         */
        public Builder analyticsModule(AnalyticsModule analyticsModule) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        /**
         * Optional; the module passed here becomes the source of the single AppDatabase instance.
         */
        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * Optional; the mediator this module provides is built on top of the router from
         * navigationModule.
         */
        public Builder mediatorModule(MediatorModule mediatorModule) {
            this.mediatorModule = Preconditions.checkNotNull(mediatorModule);
            return this;
        }

        /**
         * Optional; supplies both the router and the Cicerone, each kept as a single instance.
         */
        public Builder navigationModule(NavigationModule navigationModule) {
            this.navigationModule = Preconditions.checkNotNull(navigationModule);
            return this;
        }

        /**
         * Optional; this module produces every Retrofit, the shared OkHttp builder, the cookie
         * manager, the HTTP cache and Gson.
         */
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Optional; supplies all repository factories used by the providers and the private helper
         * methods.
         */
        public Builder repositoryModule(RepositoryModule repositoryModule) {
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            return this;
        }

        /**
         * Optional; supplies server storage, the server repository and the ServerConfigUseCase
         * that every Retrofit factory receives.
         */
        public Builder serverConfigModule(ServerConfigModule serverConfigModule) {
            this.serverConfigModule = Preconditions.checkNotNull(serverConfigModule);
            return this;
        }

        /**
         * Optional; supplies AB testing, AB metrics, the analytics facade, push and location
         * services.
         */
        public Builder servicesModule(ServicesModule servicesModule) {
            this.servicesModule = Preconditions.checkNotNull(servicesModule);
            return this;
        }

        /**
         * Optional; supplies caches and storages, many of which are built from the application
         * Context.
         */
        public Builder storageModule(StorageModule storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        /**
         * Required by build(), even though the implementation does not keep this module after
         * initialization.
         */
        public Builder useCaseModule(UseCaseModule useCaseModule) {
            this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
            return this;
        }

        /**
         * Fills each null optional module with a fresh default, then checks the two required ones.
         * For example, a builder given only appModule and useCaseModule ends up with ten default
         * modules. checkBuilderRequirement throws IllegalStateException when a required module is
         * null. Because the defaults are written into this builder first, a failed build still
         * leaves them set.
         */
        public AppComponent build() {
            // Defaults are assigned to the builder's own fields, so a second build() on the same
            // builder reuses the modules created by the first.
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            // Checked here, between defaults, so a missing AppModule fails before the remaining
            // defaults are created.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (mediatorModule == null) {
                this.mediatorModule = new MediatorModule();
            }
            if (navigationModule == null) {
                this.navigationModule = new NavigationModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            if (serverConfigModule == null) {
                this.serverConfigModule = new ServerConfigModule();
            }
            if (servicesModule == null) {
                this.servicesModule = new ServicesModule();
            }
            if (storageModule == null) {
                this.storageModule = new StorageModule();
            }
            // Checked last, after every default has been filled in.
            Preconditions.checkBuilderRequirement(useCaseModule, UseCaseModule.class);
            // All twelve modules are passed in a fixed positional order that must match the
            // AppComponentImpl constructor. Swapping two arguments of the same type would still
            // compile.
            return new AppComponentImpl(apiModule, appModule, analyticsModule, dataModule, mediatorModule, navigationModule, networkModule, repositoryModule, serverConfigModule, servicesModule, storageModule, useCaseModule);
        }
    }

    /**
     * The component's implementation. It holds the Provider fields that initialize and initialize2
     * assign, plus the seven modules its direct-call getters still need after construction.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Only seven of the twelve modules are stored as fields. The analytics, data, mediator,
         * navigation and use-case modules are used only inside initialize and initialize2, through
         * their providers.
         */
        private final RepositoryModule repositoryModule;

        private final ApiModule apiModule;

        private final ServicesModule servicesModule;

        private final StorageModule storageModule;

        private final NetworkModule networkModule;

        private final AppModule appModule;

        private final ServerConfigModule serverConfigModule;

        private final AppComponentImpl appComponentImpl = this;

        /**
         * Provider fields are assigned once, during construction. A provider used before its
         * assignment line would be null, which is why initialize orders its statements as it does.
         */
        private Provider<AnalyticsUseCase> analyticsUseCaseProvider;

        private Provider<BalanceUseCase> balanceUseCaseProvider;

        private Provider<BannersUseCases> bannersUseCasesProvider;

        private Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

        private Provider<CheckoutUseCases> checkoutUseCasesProvider;

        private Provider<DealAndLikeUseCase> dealAndLikeUseCaseProvider;

        private Provider<DealOffersUseCases> dealOffersUseCasesProvider;

        private Provider<FavoritesRepository> favoritesRepositoryProvider;

        private Provider<FavoritesUseCase> favoritesUseCaseProvider;

        /**
         * Not wrapped in DoubleCheck, so each get() asks AppModule for the key again rather than
         * caching it.
         */
        private Provider<String> getAppKeyProvider;

        private Provider<String> getAppsFlyerKeyProvider;

        private Provider<String> getBuildVersionNameProvider;

        /**
         * Unscoped Context provider shared by most storage, service and network factories. It
         * passes the module's context through without caching it here.
         */
        private Provider<Context> getContextProvider;

        private Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> getConversionFilterOnDetailsProvider;

        private Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> getConversionFilterOnMainScreenProvider;

        private Provider<ConversionFilter<ConversionEventForRecommendationOnQrScan>> getConversionFilterOnQrScanProvider;

        private Provider<ConversionFilter<ConversionEventForRecommendationOnSearch>> getConversionFilterOnSearchProvider;

        private Provider<Integer> getDefaultTrackerResProvider;

        /**
         * One of the few AppModule values wrapped in DoubleCheck, so every consumer and
         * getDeviceUuid() see the first value produced.
         */
        private Provider<String> getDeviceUuidProvider;

        private Provider<String> getFacebookApiIdProvider;

        private Provider<String> getGoogleApiKeyProvider;

        private Provider<String> getMoscowIdProvider;

        private Provider<String> getSenderIdProvider;

        private Provider<UserBehaviorAnalytics> getUserBehaviorAnalyticsProvider;

        private Provider<String> getVwoApiKeyProvider;

        private Provider<String> getYandexApiKeyProvider;

        private Provider<String> getYandexApiTestKeyProvider;

        private Provider<HotelsUseCases> hotelsUseCasesProvider;

        /**
         * Unscoped. The getters that build Retrofit objects directly read appModule.isDebug()
         * instead of using this provider.
         */
        private Provider<Boolean> isDebugProvider;

        private Provider<Boolean> isDevelopProvider;

        private Provider<LocationUseCases> locationUseCasesProvider;

        private Provider<ABMetrics> provideABMetricsProvider;

        private Provider<ABTesting> provideABTestingProvider;

        private Provider<AdvertisingIdRepository> provideAdvertisingIdRepositoryProvider;

        private Provider<AlternativeSearchApiV4> provideAlternativeSearchApiV4Provider;

        private Provider<Analytics> provideAnalyticsProvider;

        private Provider<AnalyticsFacade> provideAnalyticsFacadeProvider;

        private Provider<AnalyticsStorage> provideAnalyticsStorageProvider;

        private Provider<AppsFlyerAnalyticsTracker> provideAppsFlyerAnalyticsTrackerProvider;

        private Provider<BannersApiV4> provideBannersApiV4Provider;

        private Provider<BannersRepository> provideBannersRepositoryProvider;

        private Provider<CDataCache> provideCDataCacheProvider;

        private Provider<CardPaymentRequestBuilder> provideCardPaymentRequestBuilderProvider;

        private Provider<LegacyCashbacksApi> provideCashbacksApiProvider;

        private Provider<CategoriesApi> provideCategoriesApiProvider;

        private Provider<CategoriesCache> provideCategoriesCacheProvider;

        private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;

        private Provider<CategoriesUseCase> provideCategoriesUseCaseProvider;

        private Provider<CheckoutDataRepository> provideCheckoutDataRepositoryProvider;

        private Provider<CheckoutDataStorage> provideCheckoutDataStorageProvider;

        private Provider<Cicerone<NavigationRouter>> provideCiceroneProvider;

        private Provider<CookieManager> provideCookieManagerProvider;

        /**
         * Wrapped in DoubleCheck, so the user storage and the checkout data storage both receive
         * the same AppDatabase instance.
         */
        private Provider<AppDatabase> provideDataBase$data_prodReleaseProvider;

        private Provider<DealCache> provideDealCacheProvider;

        private Provider<DealOffersBiglnApi> provideDealOfferApiProvider;

        private Provider<Retrofit> provideDealOfferRetrofitProvider;

        private Provider<DealOffersApi> provideDealOffersApiProvider;

        private Provider<DealOffersApiV4> provideDealOffersApiV4Provider;

        private Provider<DealOffersRepository> provideDealOffersRepositoryProvider;

        private Provider<DeviceDataRepository> provideDeviceDataRepositoryProvider;

        private Provider<ElasticCatalogApi> provideElasticCatalogApiProvider;

        private Provider<FBAnalytics> provideFBAnalyticsProvider;

        private Provider<FavoritesApiV4> provideFavoritesApiV4Provider;

        private Provider<FeatureMediator> provideFeatureMediatorProvider;

        private Provider<FeatureToggleApi> provideFeatureToggleApiProvider;

        private Provider<FeatureToggleRepository> provideFeatureToggleRepositoryProvider;

        private Provider<FeatureToggleUseCases> provideFeatureToggleUseCasesProvider;

        private Provider<FeaturesStorage> provideFeaturesStorageProvider;

        private Provider<FilteredSearchPagedRepository> provideFilteredSearchPagedRepositoryProvider;

        private Provider<FirebaseAnalyticsTracker> provideFirebaseAnalyticsTrackerProvider;

        /**
         * Like the other Retrofit providers except the OkHttp builder, this one is not cached, so
         * each get() runs its factory again.
         */
        private Provider<Retrofit> provideGatewayRetrofitProvider;

        private Provider<GeoBannerRepository> provideGeoBannerRepositoryProvider;

        private Provider<GeoLocationService> provideGeoLocationServiceProvider;

        private Provider<Gson> provideGsonProvider;

        private Provider<HotelsApi> provideHotelsApiProvider;

        private Provider<HotelsCache> provideHotelsCacheProvider;

        private Provider<HotelsRepository> provideHotelsRepositoryProvider;

        private Provider<Retrofit> provideHotelsRetrofitProvider;

        /**
         * A single Cache instance, shared by every Retrofit factory, the HTTP cache repository and
         * getCache().
         */
        private Provider<Cache> provideHttpCacheProvider;

        private Provider<HttpCacheRepository> provideHttpCacheRepositoryProvider;

        private Provider<InviteFriendApiV4> provideInviteFriendApiProvider;

        private Provider<LocationRepository> provideLocationRepositoryProvider;

        private Provider<LocationStorage> provideLocationStorageProvider;

        private Provider<LocationsApi> provideLocationsApiProvider;

        private Provider<Logger> provideLoggerProvider;

        private Provider<MapImagesRepository> provideMapImagesRepositoryProvider;

        /**
         * A single OkHttpClient.Builder instance. It is passed to every Retrofit factory and is
         * also returned by getOkHttpClientBuilder().
         */
        private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

        private Provider<OrderApi> provideOrderApiProvider;

        private Provider<OrderCostApi> provideOrderCostApiProvider;

        private Provider<OrderRepository> provideOrderRepositoryProvider;

        private Provider<PaymentApi> providePaymentApiProvider;

        private Provider<PaymentCache> providePaymentCacheeProvider;

        private Provider<PaymentMethodsApi> providePaymentMethodsApiProvider;

        private Provider<PaymentMethodsRepository> providePaymentMethodsRepositoryProvider;

        private Provider<PaymentRepository> providePaymentRepositoryProvider;

        private Provider<PurchaseApiV4> providePurchaseApiV4Provider;

        private Provider<PurchaseRepository> providePurchaseRepositoryProvider;

        private Provider<QrNspkApi> provideQrNspkApiProvider;

        private Provider<Retrofit> provideQrNspkRetrofitProvider;

        private Provider<Retrofit> provideRetrofitProvider;

        private Provider<ReviewsApi> provideReviewsApiProvider;

        private Provider<ReviewsApiV4> provideReviewsApiV4Provider;

        private Provider<ReviewsRepository> provideReviewsRepositoryProvider;

        private Provider<NavigationRouter> provideRouterProvider;

        private Provider<SbpApiV4> provideSbpApiV4Provider;

        private Provider<SearchApiV4> provideSearchApiV4Provider;

        private Provider<SharedObjectsStorage> provideSharedObjectsStorageProvider;

        private Provider<SslApi> provideSslApiProvider;

        private Provider<Retrofit> provideSslPaymentRetrofitProvider;

        private Provider<FeedbackRepository> provideStatisticRepositoryProvider;

        private Provider<FeedbackStorage> provideStatisticStorageProvider;

        private Provider<UserApi> provideUserApiProvider;

        private Provider<UserApiV4> provideUserApiV4Provider;

        private Provider<UserApiV5> provideUserApiV5Provider;

        private Provider<UserDataRepository> provideUserDataRepositoryProvider;

        private Provider<UserStorage> provideUserStorageProvider;

        private Provider<Retrofit> provideV4RetrofitProvider;

        private Provider<Retrofit> provideV5RetrofitProvider;

        private Provider<YandexAnalyticsTracker> provideYandexAnalyticsTrackerProvider;

        private Provider<PurchaseUseCases> purchaseUseCasesProvider;

        private Provider<ReviewUseCases> reviewUseCasesProvider;

        private Provider<ScreenRepository> screenRepositoryProvider;

        private Provider<ScreenStorage> screenStorageProvider;

        private Provider<ScreenUseCases> screenUseCasesProvider;

        private Provider<SearchRepository> searchRepositoryProvider;

        private Provider<ServerRepository> serverRepositoryProvider;

        /**
         * Assigned inside the argument list of the serverRepositoryProvider statement rather than
         * on its own line.
         */
        private Provider<ServerStorage> serverStorageProvider;

        /**
         * Not cached. Each get() produces a ServerConfigUseCase from a freshly requested
         * repository and storage.
         */
        private Provider<ServerConfigUseCase> serverUseCaseProvider;

        private Provider<UserUseCase> userUseCaseProvider;

        /**
         * Receives the modules in the Builder's order and stores the seven needed later. It then
         * runs initialize before initialize2, because initialize2 reads providers that initialize
         * assigns.
         */
        private AppComponentImpl(ApiModule apiModuleParam, AppModule appModuleParam,
                AnalyticsModule analyticsModuleParam, DataModule dataModuleParam,
                MediatorModule mediatorModuleParam, NavigationModule navigationModuleParam,
                NetworkModule networkModuleParam, RepositoryModule repositoryModuleParam,
                ServerConfigModule serverConfigModuleParam, ServicesModule servicesModuleParam,
                StorageModule storageModuleParam, UseCaseModule useCaseModuleParam) {
            // Module fields are set before the initialize calls, since direct-call helpers such as
            // getRetrofit depend on them. No helper is called during initialization, though.
            this.repositoryModule = repositoryModuleParam;
            this.apiModule = apiModuleParam;
            this.servicesModule = servicesModuleParam;
            this.storageModule = storageModuleParam;
            this.appModule = appModuleParam;
            this.networkModule = networkModuleParam;
            this.serverConfigModule = serverConfigModuleParam;
            // Assigns the first group of providers, ending with provideHotelsRetrofitProvider.
            initialize(apiModuleParam, appModuleParam, analyticsModuleParam, dataModuleParam, mediatorModuleParam, navigationModuleParam, networkModuleParam, repositoryModuleParam, serverConfigModuleParam, servicesModuleParam, storageModuleParam, useCaseModuleParam);
            // Must come second. Its first statement uses provideHotelsRetrofitProvider, and later
            // ones use dealOffersUseCasesProvider and checkoutDataUseCasesProvider from the first
            // group.
            initialize2(apiModuleParam, appModuleParam, analyticsModuleParam, dataModuleParam, mediatorModuleParam, navigationModuleParam, networkModuleParam, repositoryModuleParam, serverConfigModuleParam, servicesModuleParam, storageModuleParam, useCaseModuleParam);
        }

        /**
         * Calls the storage factory method directly with the module's context. Each call asks the
         * module again, separately from provideSharedObjectsStorageProvider.
         */
        private SharedObjectsStorage sharedObjectsStorage() {
            return StorageModule_ProvideSharedObjectsStorageFactory.provideSharedObjectsStorage(storageModule, AppModule_GetContextFactory.getContext(appModule));
        }

        /**
         * Used only when building PushUseCase. Each call requests a new shared-objects storage
         * before asking the repository module.
         */
        private PushRepository pushRepository() {
            return RepositoryModule_PushRepoFactory.pushRepo(repositoryModule, sharedObjectsStorage());
        }

        /**
         * Shares the single database from provideDataBase$data_prodReleaseProvider. The storage
         * object itself is requested again on every call.
         */
        private UserStorage userStorage() {
            return StorageModule_ProvideUserStorageFactory.provideUserStorage(storageModule, AppModule_GetContextFactory.getContext(appModule), provideDataBase$data_prodReleaseProvider.get());
        }

        /**
         * Goes through getRetrofit(), so each call first produces a complete Retrofit with its own
         * server use case and features storage.
         */
        private UserApi userApi() {
            return ApiModule_ProvideUserApiFactory.provideUserApi(apiModule, getRetrofit());
        }

        /**
         * Built on getApiV4Retrofit(), which requests a new Retrofit every time this runs.
         */
        private UserApiV4 userApiV4() {
            return ApiModule_ProvideUserApiV4Factory.provideUserApiV4(apiModule, getApiV4Retrofit());
        }

        /**
         * Built on getApiV5Retrofit(). Like the V4 path, it takes no cookie manager.
         */
        private UserApiV5 userApiV5() {
            return ApiModule_ProvideUserApiV5Factory.provideUserApiV5(apiModule, getApiV5Retrofit());
        }

        /**
         * Shares the base Retrofit path with userApi(), but each call builds its own Retrofit
         * rather than reusing one.
         */
        private LegacyCashbacksApi legacyCashbacksApi() {
            return ApiModule_ProvideCashbacksApiFactory.provideCashbacksApi(apiModule, getRetrofit());
        }

        /**
         * Uses the V4 Retrofit, the same path as userApiV4().
         */
        private InviteFriendApiV4 inviteFriendApiV4() {
            return ApiModule_ProvideInviteFriendApiFactory.provideInviteFriendApi(apiModule, getApiV4Retrofit());
        }

        /**
         * Assembles the user data repository by hand for the push path. One call makes five
         * Retrofit requests: two through getRetrofit, two through getApiV4Retrofit and one through
         * getApiV5Retrofit. Each of those also requests a server use case and a features storage.
         * Only the device UUID and the database are shared instances.
         */
        private UserDataRepository userDataRepository() {
            return RepositoryModule_ProvideUserDataRepositoryFactory.provideUserDataRepository(repositoryModule, getDeviceUuidProvider.get(), AppModule_GetAppKeyFactory.getAppKey(appModule), userStorage(), userApi(), userApiV4(), userApiV5(), legacyCashbacksApi(), inviteFriendApiV4());
        }

        /**
         * Takes the same context and shared database as userStorage(), asking the storage module
         * again each call.
         */
        private CheckoutDataStorage checkoutDataStorage() {
            return StorageModule_ProvideCheckoutDataStorageFactory.provideCheckoutDataStorage(storageModule, AppModule_GetContextFactory.getContext(appModule), provideDataBase$data_prodReleaseProvider.get());
        }

        /**
         * Pairs a newly requested checkout storage with a cache obtained straight from the static
         * factory. Nothing here is shared with provideCheckoutDataRepositoryProvider.
         */
        private CheckoutDataRepository checkoutDataRepository() {
            return RepositoryModule_ProvideCheckoutDataRepositoryFactory.provideCheckoutDataRepository(repositoryModule, checkoutDataStorage(), StorageModule_ProvideCDataCacheFactory.provideCDataCache(storageModule));
        }

        /**
         * Constructed with new, not through checkoutDataUseCasesProvider. It receives the
         * singleton FBAnalytics and a checkout repository built on this call.
         */
        private CheckoutDataUseCases checkoutDataUseCases() {
            return new CheckoutDataUseCases(provideFBAnalyticsProvider.get(), checkoutDataRepository());
        }

        /**
         * Built on getPushStatisticRetrofit(), which takes only the OkHttp builder and a server
         * use case.
         */
        private PushStatisticApi pushStatisticApi() {
            return ApiModule_ProvidePushStatisticApiFactory.providePushStatisticApi(apiModule, getPushStatisticRetrofit());
        }

        /**
         * Keys push statistics by the single cached device UUID, together with a push statistic
         * API requested on this call.
         */
        private PushStatisticRepository pushStatisticRepository() {
            return RepositoryModule_ProvidePushStatisticRepositoryFactory.providePushStatisticRepository(repositoryModule, getDeviceUuidProvider.get(), pushStatisticApi());
        }

        /**
         * Gathers five collaborators. Two independent checkout data repositories are built on this
         * one call: one passed directly and one inside checkoutDataUseCases().
         */
        private PushUseCase pushUseCase() {
            return new PushUseCase(pushRepository(), userDataRepository(), checkoutDataUseCases(), checkoutDataRepository(), pushStatisticRepository());
        }

        /**
         * Returns the single mediator. It was created from provideRouterProvider, so it holds the
         * same router that getRouter() returns.
         */
        @Override
    public FeatureMediator getMediator() {
            return provideFeatureMediatorProvider.get();
        }

    /**
     * Reads the key through AppModule's factory method on every call; the component stores no
     * copy.
     */
    @Override
    public String getAppKey() {
            return AppModule_GetAppKeyFactory.getAppKey(appModule);
        }

    /**
     * Delegates to AppModule on each call; getSenderIdProvider is the copy passed into the
     * analytics facade.
     */
    @Override
    public String getSenderId() {
            return AppModule_GetSenderIdFactory.getSenderId(appModule);
        }

    /**
     * Singleton from AnalyticsModule, the same object that analyticsUseCaseProvider receives.
     */
    @Override
    public UserBehaviorAnalytics getUserBehaviorAnalytics() {
            return getUserBehaviorAnalyticsProvider.get();
        }

        /**
         * Returns the single FBAnalytics instance that the checkout, user, category and location
         * use cases are also wired with.
         */
        @Override
    public FBAnalytics getFirebaseAnalytics() {
            return provideFBAnalyticsProvider.get();
        }

        /**
         * First call creates the AB testing service from flags, the VWO key, the context, and
         * providers for location, user data and feature toggles. Later calls return that same
         * instance.
         */
        @Override
    public ABTesting getAbTesting() {
            return provideABTestingProvider.get();
        }

    /**
     * Single instance built from the singleton AB testing, so it always sits on the same ABTesting
     * as getAbTesting().
     */
    @Override
    public ABMetrics getAbMetrics() {
            return provideABMetricsProvider.get();
        }

    /**
     * Calls the services module directly, so the caller does not get the unscoped
     * provideGeoLocationServiceProvider used for hotels, and nothing is cached here.
     */
    @Override
    public GeoLocationService getGeoLocationService() {
            return ServicesModule_ProvideGeoLocationServiceFactory.provideGeoLocationService(servicesModule, AppModule_GetContextFactory.getContext(appModule));
        }

    /**
     * Single Analytics instance, the one every analytics tracker created in initialize2 receives.
     */
    @Override
    public Analytics getAnalytics() {
            return provideAnalyticsProvider.get();
        }

    /**
     * The facade is built once, with twenty inputs that include the balance, analytics, checkout
     * data and user use case providers. The first call therefore triggers construction of the
     * object graph it needs.
     */
    @Override
    public AnalyticsFacade getAnalyticsFacade() {
            return provideAnalyticsFacadeProvider.get();
        }

    /**
     * Each call asks the services module for a push service, passing the chat key, the singleton
     * logger, the context and a new PushUseCase. That PushUseCase alone triggers more than five
     * Retrofit builds through userDataRepository().
     */
    @Override
    public PushService getPushService() {
            return ServicesModule_ProvidePushServiceFactory.providePushService(servicesModule, AppModule_GetChatKeyFactory.getChatKey(appModule), pushUseCase(), provideLoggerProvider.get(), AppModule_GetContextFactory.getContext(appModule));
        }

    /**
     * Single Cicerone from the navigation module. It is created only in initialize2, separately
     * from the router provider assigned at the top of initialize.
     */
    @Override
    public Cicerone<NavigationRouter> getCicerone() {
            return provideCiceroneProvider.get();
        }

    /**
     * Single router. It is the instance the feature mediator was built around.
     */
    @Override
    public NavigationRouter getRouter() {
            return provideRouterProvider.get();
        }

    /**
     * Not cached here; each call asks AppModule again.
     */
    @Override
    public Customization getCustomization() {
            return AppModule_GetCustomizationFactory.getCustomization(appModule);
        }

    /**
     * Returns the single details filter, shared with AnalyticsUseCase so both see the same
     * filtering state object.
     */
    @Override
    public ConversionFilter<ConversionEventForRecommendationOnDetails> getConversionFilterOnDetails() {
            return getConversionFilterOnDetailsProvider.get();
        }

    /**
     * Single main-screen filter, the same object passed to analyticsUseCaseProvider.
     */
    @Override
    public ConversionFilter<ConversionEventForRecommendationOnMainScreen> getConversionFilterOnMain(
            ) {
            return getConversionFilterOnMainScreenProvider.get();
        }

    /**
     * Single search filter, shared in the same way as the other three conversion filters.
     */
    @Override
    public ConversionFilter<ConversionEventForRecommendationOnSearch> getConversionFilterOnSearch(
            ) {
            return getConversionFilterOnSearchProvider.get();
        }

    /**
     * Single QR scan filter, the last of the four singletons created in initialize2.
     */
    @Override
    public ConversionFilter<ConversionEventForRecommendationOnQrScan> getConversionFilterOnQrScan(
            ) {
            return getConversionFilterOnQrScanProvider.get();
        }

    /**
     * Goes to AppModule directly rather than through getContextProvider, so both paths read the
     * module's context without a cached copy.
     */
    @Override
    public Context getContext() {
            return AppModule_GetContextFactory.getContext(appModule);
        }

    /**
     * The same key that provideMapImagesRepositoryProvider hands to the map images repository.
     */
    @Override
    public String getGoogleApiKey() {
            return AppModule_GetGoogleApiKeyFactory.getGoogleApiKey(appModule);
        }

    /**
     * Unlike the other AppModule values, this comes from a DoubleCheck provider, so repeated calls
     * return the first UUID produced.
     */
    @Override
    public String getDeviceUuid() {
            return getDeviceUuidProvider.get();
        }

    /**
     * Direct AppModule call; the order repository and feature toggle use cases read it through
     * getBuildVersionNameProvider instead.
     */
    @Override
    public String getBuildVersionName() {
            return AppModule_GetBuildVersionNameFactory.getBuildVersionName(appModule);
        }

    /**
     * Calls the module method itself, with no factory in between. This differs from
     * getBuildVersionName.
     */
    @Override
    public int getBuildVersionCode() {
            return appModule.getBuildVersionCode();
        }

    /**
     * Delegates to AppModule on each call; the analytics facade receives the same value through
     * its own provider.
     */
    @Override
    public String getAppsFlyerKey() {
            return AppModule_GetAppsFlyerKeyFactory.getAppsFlyerKey(appModule);
        }

    /**
     * Direct module read, with no caching in the component.
     */
    @Override
    public String getYandexApiKey() {
            return AppModule_GetYandexApiKeyFactory.getYandexApiKey(appModule);
        }

    /**
     * This chat key is also the first argument passed to the push service in getPushService().
     */
    @Override
    public String getChatKey() {
            return AppModule_GetChatKeyFactory.getChatKey(appModule);
        }

    /**
     * Direct module read, paired with getYandexApiKey for the facade's inputs.
     */
    @Override
    public String getYandexApiTestKey() {
            return AppModule_GetYandexApiTestKeyFactory.getYandexApiTestKey(appModule);
        }

    /**
     * Exposed as getFacebookAppId but backed by AppModule's getFacebookApiId factory method.
     */
    @Override
    public String getFacebookAppId() {
            return AppModule_GetFacebookApiIdFactory.getFacebookApiId(appModule);
        }

    /**
     * Same value that locationUseCasesProvider receives through getMoscowIdProvider.
     */
    @Override
    public String getMoscowId() {
            return AppModule_GetMoscowIdFactory.getMoscowId(appModule);
        }

    /**
     * Each call builds a Retrofit from the shared OkHttp builder, cookie manager, cache and Gson,
     * plus a newly requested server use case and features storage. It passes the same nine inputs,
     * in the same order, as provideRetrofitProvider.
     */
    @Override
    public Retrofit getRetrofit() {
            return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, appModule.isDebug(), AppModule_GetAppKeyFactory.getAppKey(appModule), provideOkHttpBuilderProvider.get(), provideCookieManagerProvider.get(), provideHttpCacheProvider.get(), getServerUseCase(), featuresStorage(), provideGsonProvider.get());
        }

        /**
         * Requests a features storage from the context every time; the Retrofit getters call this
         * once per Retrofit.
         */
        private FeaturesStorage featuresStorage() {
            return StorageModule_ProvideFeaturesStorageFactory.provideFeaturesStorage(storageModule, AppModule_GetContextFactory.getContext(appModule));
        }

        /**
         * First link of the server-config chain that getServerUseCase() assembles on each call.
         */
        private ServerStorage serverStorage() {
            return ServerConfigModule_ServerStorageFactory.serverStorage(serverConfigModule, AppModule_GetContextFactory.getContext(appModule));
        }

        /**
         * Wraps a server storage requested on this call, so nothing is cached between server
         * repositories.
         */
        private ServerRepository serverRepository() {
            return ServerConfigModule_ServerRepositoryFactory.serverRepository(serverConfigModule, serverStorage());
        }

        /**
         * Assigns the first group of providers. The order is significant: each statement may use
         * only fields assigned earlier, because a factory given a still-null field would keep that
         * null.
         */
        private void initialize(final ApiModule apiModuleParam, final AppModule appModuleParam,
                final AnalyticsModule analyticsModuleParam, final DataModule dataModuleParam,
                final MediatorModule mediatorModuleParam, final NavigationModule navigationModuleParam,
                final NetworkModule networkModuleParam, final RepositoryModule repositoryModuleParam,
                final ServerConfigModule serverConfigModuleParam,
                final ServicesModule servicesModuleParam, final StorageModule storageModuleParam,
                final UseCaseModule useCaseModuleParam) {
            // Assigned first because the mediator on the next line is built from it.
            this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
            // Both the router and the mediator are DoubleCheck singletons, so the mediator holds
            // the one router instance.
            this.provideFeatureMediatorProvider = DoubleCheck.provider(MediatorModule_ProvideFeatureMediatorFactory.create(mediatorModuleParam, provideRouterProvider));
            // Depends on nothing else, so its position only matters for readability.
            this.getUserBehaviorAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_GetUserBehaviorAnalyticsFactory.create(analyticsModuleParam));
            // Most later factories take this provider, so it must come before any of them.
            this.getContextProvider = AppModule_GetContextFactory.create(appModuleParam);
            // The FB analytics singleton needs the context provider just assigned above.
            this.provideFBAnalyticsProvider = DoubleCheck.provider(ServicesModule_ProvideFBAnalyticsFactory.create(servicesModuleParam, getContextProvider));
            // The develop and debug flags are uncached factories over AppModule.
            this.isDevelopProvider = AppModule_IsDevelopFactory.create(appModuleParam);
            this.isDebugProvider = AppModule_IsDebugFactory.create(appModuleParam);
            // Consumed only by the AB testing service below.
            this.getVwoApiKeyProvider = AppModule_GetVwoApiKeyFactory.create(appModuleParam);
            // Unscoped app key provider, passed to most Retrofit factories and several
            // repositories.
            this.getAppKeyProvider = AppModule_GetAppKeyFactory.create(appModuleParam);
            // The builder is wrapped in DoubleCheck, so every Retrofit provider below shares one
            // OkHttpClient.Builder.
            this.provideOkHttpBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpBuilderFactory.create(networkModuleParam, isDebugProvider, getContextProvider));
            // A single cookie manager, handed to the base, SSL payment, gateway and QR Retrofit
            // factories but not to the V4 or V5 ones.
            this.provideCookieManagerProvider = DoubleCheck.provider(NetworkModule_ProvideCookieManagerFactory.create(networkModuleParam));
            // A single cache built from the context, shared by nearly every Retrofit factory.
            this.provideHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideHttpCacheFactory.create(networkModuleParam, getContextProvider));
            // Creates the server storage provider inline and feeds it straight into the repository
            // factory, assigning both fields in one statement.
            this.serverRepositoryProvider = ServerConfigModule_ServerRepositoryFactory.create(serverConfigModuleParam, serverStorageProvider = ServerConfigModule_ServerStorageFactory.create(serverConfigModuleParam, getContextProvider));
            // Must follow the repository provider. Every Retrofit factory below takes this server
            // use case provider.
            this.serverUseCaseProvider = ServerConfigModule_ServerUseCaseFactory.create(serverConfigModuleParam, serverRepositoryProvider);
            // Not cached, so each Retrofit build requests its own features storage.
            this.provideFeaturesStorageProvider = StorageModule_ProvideFeaturesStorageFactory.create(storageModuleParam, getContextProvider);
            // A single Gson instance used by every Retrofit factory that takes one.
            this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
            // The base Retrofit provider is not cached. Each API provider built on it produces a
            // new Retrofit per get().
            this.provideRetrofitProvider = NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, isDebugProvider, getAppKeyProvider, provideOkHttpBuilderProvider, provideCookieManagerProvider, provideHttpCacheProvider, serverUseCaseProvider, provideFeaturesStorageProvider, provideGsonProvider);
            // The locations API sits on the base Retrofit.
            this.provideLocationsApiProvider = ApiModule_ProvideLocationsApiFactory.create(apiModuleParam, provideRetrofitProvider);
            this.provideLocationStorageProvider = StorageModule_ProvideLocationStorageFactory.create(storageModuleParam, getContextProvider);
            // The location repository feeds AB testing, deal offers, search, banners, categories,
            // hotels, checkout and the analytics facade, so it comes early.
            this.provideLocationRepositoryProvider = RepositoryModule_ProvideLocationRepositoryFactory.create(repositoryModuleParam, provideLocationsApiProvider, provideLocationStorageProvider);
            // Scoped, so the device UUID is fixed for the component's lifetime.
            this.getDeviceUuidProvider = DoubleCheck.provider(AppModule_GetDeviceUuidFactory.create(appModuleParam));
            // The AppDatabase is created once from the context and shared by the user and checkout
            // storages.
            this.provideDataBase$data_prodReleaseProvider = DoubleCheck.provider(DataModule_ProvideDataBase$data_prodReleaseFactory.create(dataModuleParam, getContextProvider));
            // User storage needs both the context and the single database.
            this.provideUserStorageProvider = StorageModule_ProvideUserStorageFactory.create(storageModuleParam, getContextProvider, provideDataBase$data_prodReleaseProvider);
            this.provideUserApiProvider = ApiModule_ProvideUserApiFactory.create(apiModuleParam, provideRetrofitProvider);
            // The V4 Retrofit takes no cookie manager. It also passes Gson before the server use
            // case, an order that differs from the base factory.
            this.provideV4RetrofitProvider = NetworkModule_ProvideV4RetrofitFactory.create(networkModuleParam, isDebugProvider, getAppKeyProvider, provideOkHttpBuilderProvider, provideHttpCacheProvider, provideGsonProvider, serverUseCaseProvider, provideFeaturesStorageProvider);
            this.provideUserApiV4Provider = ApiModule_ProvideUserApiV4Factory.create(apiModuleParam, provideV4RetrofitProvider);
            // Built with the same argument layout as V4, just with a different factory.
            this.provideV5RetrofitProvider = NetworkModule_ProvideV5RetrofitFactory.create(networkModuleParam, isDebugProvider, getAppKeyProvider, provideOkHttpBuilderProvider, provideHttpCacheProvider, provideGsonProvider, serverUseCaseProvider, provideFeaturesStorageProvider);
            this.provideUserApiV5Provider = ApiModule_ProvideUserApiV5Factory.create(apiModuleParam, provideV5RetrofitProvider);
            // The legacy cashbacks API goes through the base Retrofit, not the cashback Retrofit
            // that getCashbackRetrofit() returns.
            this.provideCashbacksApiProvider = ApiModule_ProvideCashbacksApiFactory.create(apiModuleParam, provideRetrofitProvider);
            this.provideInviteFriendApiProvider = ApiModule_ProvideInviteFriendApiFactory.create(apiModuleParam, provideV4RetrofitProvider);
            // Unscoped user data repository combining the UUID, app key, storage and five API
            // providers. It must follow all of them.
            this.provideUserDataRepositoryProvider = RepositoryModule_ProvideUserDataRepositoryFactory.create(repositoryModuleParam, getDeviceUuidProvider, getAppKeyProvider, provideUserStorageProvider, provideUserApiProvider, provideUserApiV4Provider, provideUserApiV5Provider, provideCashbacksApiProvider, provideInviteFriendApiProvider);
            this.getBuildVersionNameProvider = AppModule_GetBuildVersionNameFactory.create(appModuleParam);
            // Takes only the repository module, with no other dependencies.
            this.provideDeviceDataRepositoryProvider = RepositoryModule_ProvideDeviceDataRepositoryFactory.create(repositoryModuleParam);
            this.provideFeatureToggleApiProvider = ApiModule_ProvideFeatureToggleApiFactory.create(apiModuleParam, provideRetrofitProvider);
            // Feature toggles combine the develop flag, the toggle API and the features storage.
            this.provideFeatureToggleRepositoryProvider = RepositoryModule_ProvideFeatureToggleRepositoryFactory.create(repositoryModuleParam, isDevelopProvider, provideFeatureToggleApiProvider, provideFeaturesStorageProvider);
            // The feature toggle use cases need the build version name, the device data repository
            // and the toggle repository, all assigned just above.
            this.provideFeatureToggleUseCasesProvider = UseCaseModule_ProvideFeatureToggleUseCasesFactory.create(useCaseModuleParam, getBuildVersionNameProvider, provideDeviceDataRepositoryProvider, provideFeatureToggleRepositoryProvider);
            // The AB testing singleton needs location, user data and feature toggle providers, so
            // it cannot move above them.
            this.provideABTestingProvider = DoubleCheck.provider(ServicesModule_ProvideABTestingFactory.create(servicesModuleParam, isDevelopProvider, isDebugProvider, getVwoApiKeyProvider, getContextProvider, provideLocationRepositoryProvider, provideUserDataRepositoryProvider, provideFeatureToggleUseCasesProvider));
            this.provideLoggerProvider = DoubleCheck.provider(AppModule_ProvideLoggerFactory.create(appModuleParam));
            // AB metrics are built on the AB testing singleton and the logger singleton above.
            this.provideABMetricsProvider = DoubleCheck.provider(ServicesModule_ProvideABMetricsFactory.create(servicesModuleParam, getContextProvider, provideABTestingProvider, isDevelopProvider, provideLoggerProvider));
            // The Analytics singleton has no dependencies. It is placed before the trackers in
            // initialize2 that need it.
            this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(analyticsModuleParam));
            // These key and id providers exist only to feed the analytics facade built at the end
            // of initialize2.
            this.getDefaultTrackerResProvider = AppModule_GetDefaultTrackerResFactory.create(appModuleParam);
            this.getYandexApiKeyProvider = AppModule_GetYandexApiKeyFactory.create(appModuleParam);
            this.getYandexApiTestKeyProvider = AppModule_GetYandexApiTestKeyFactory.create(appModuleParam);
            this.getAppsFlyerKeyProvider = AppModule_GetAppsFlyerKeyFactory.create(appModuleParam);
            this.getFacebookApiIdProvider = AppModule_GetFacebookApiIdFactory.create(appModuleParam);
            this.getSenderIdProvider = AppModule_GetSenderIdFactory.create(appModuleParam);
            // Three deal offer APIs are created on different Retrofits: base, V4 and the dedicated
            // deal offer Retrofit.
            this.provideDealOffersApiProvider = ApiModule_ProvideDealOffersApiFactory.create(apiModuleParam, provideRetrofitProvider);
            this.provideDealOffersApiV4Provider = ApiModule_ProvideDealOffersApiV4Factory.create(apiModuleParam, provideV4RetrofitProvider);
            // The deal offer Retrofit takes neither the app key nor a cookie manager.
            this.provideDealOfferRetrofitProvider = NetworkModule_ProvideDealOfferRetrofitFactory.create(networkModuleParam, isDebugProvider, provideOkHttpBuilderProvider, provideHttpCacheProvider, provideGsonProvider, serverUseCaseProvider);
            this.provideDealOfferApiProvider = ApiModule_ProvideDealOfferApiFactory.create(apiModuleParam, provideDealOfferRetrofitProvider);
            this.provideDealCacheProvider = StorageModule_ProvideDealCacheFactory.create(storageModuleParam, getContextProvider);
            // The deal offers repository combines three APIs with the location repository and the
            // deal cache.
            this.provideDealOffersRepositoryProvider = RepositoryModule_ProvideDealOffersRepositoryFactory.create(repositoryModuleParam, provideDealOffersApiProvider, provideDealOffersApiV4Provider, provideDealOfferApiProvider, provideLocationRepositoryProvider, provideDealCacheProvider);
            // Checkout storage shares the single database with user storage.
            this.provideCheckoutDataStorageProvider = StorageModule_ProvideCheckoutDataStorageFactory.create(storageModuleParam, getContextProvider, provideDataBase$data_prodReleaseProvider);
            this.provideCDataCacheProvider = StorageModule_ProvideCDataCacheFactory.create(storageModuleParam);
            // Unscoped checkout data repository built from storage and the CDataCache provider.
            this.provideCheckoutDataRepositoryProvider = RepositoryModule_ProvideCheckoutDataRepositoryFactory.create(repositoryModuleParam, provideCheckoutDataStorageProvider, provideCDataCacheProvider);
            // Provider form of the same use case that checkoutDataUseCases() constructs by hand;
            // purchase, checkout, balance and the facade all use this one.
            this.checkoutDataUseCasesProvider = CheckoutDataUseCases_Factory.create(provideFBAnalyticsProvider, provideCheckoutDataRepositoryProvider);
            // Payment methods live on the base Retrofit.
            this.providePaymentMethodsApiProvider = ApiModule_ProvidePaymentMethodsApiFactory.create(apiModuleParam, provideRetrofitProvider);
            this.providePaymentMethodsRepositoryProvider = RepositoryModule_ProvidePaymentMethodsRepositoryFactory.create(repositoryModuleParam, providePaymentMethodsApiProvider);
            this.providePaymentApiProvider = ApiModule_ProvidePaymentApiFactory.create(apiModuleParam, provideRetrofitProvider);
            // The SSL payment Retrofit takes the same nine inputs as the base one.
            this.provideSslPaymentRetrofitProvider = NetworkModule_ProvideSslPaymentRetrofitFactory.create(networkModuleParam, isDebugProvider, getAppKeyProvider, provideOkHttpBuilderProvider, provideCookieManagerProvider, provideHttpCacheProvider, serverUseCaseProvider, provideFeaturesStorageProvider, provideGsonProvider);
            this.provideSslApiProvider = ApiModule_ProvideSslApiFactory.create(apiModuleParam, provideSslPaymentRetrofitProvider);
            // The QR Retrofit has no app key input, unlike the SSL one.
            this.provideQrNspkRetrofitProvider = NetworkModule_ProvideQrNspkRetrofitFactory.create(networkModuleParam, isDebugProvider, provideOkHttpBuilderProvider, provideCookieManagerProvider, provideHttpCacheProvider, serverUseCaseProvider, provideFeaturesStorageProvider, provideGsonProvider);
            this.provideQrNspkApiProvider = ApiModule_ProvideQrNspkApiFactory.create(apiModuleParam, provideQrNspkRetrofitProvider);
            // The SbpApiV4 sits on the V4 Retrofit.
            this.provideSbpApiV4Provider = ApiModule_ProvideSbpApiV4Factory.create(apiModuleParam, provideV4RetrofitProvider);
            this.providePaymentCacheeProvider = StorageModule_ProvidePaymentCacheeFactory.create(storageModuleParam, getContextProvider);
            // The payment repository combines four APIs, the user data repository and the payment
            // cache.
            this.providePaymentRepositoryProvider = RepositoryModule_ProvidePaymentRepositoryFactory.create(repositoryModuleParam, getAppKeyProvider, providePaymentApiProvider, provideSslApiProvider, provideQrNspkApiProvider, provideSbpApiV4Provider, provideUserDataRepositoryProvider, providePaymentCacheeProvider);
            this.provideOrderApiProvider = ApiModule_ProvideOrderApiFactory.create(apiModuleParam, provideRetrofitProvider);
            this.provideOrderCostApiProvider = ApiModule_ProvideOrderCostApiFactory.create(apiModuleParam, provideRetrofitProvider);
            // The order repository gets the app key and build version name along with two
            // base-Retrofit APIs.
            this.provideOrderRepositoryProvider = RepositoryModule_ProvideOrderRepositoryFactory.create(repositoryModuleParam, getAppKeyProvider, getBuildVersionNameProvider, provideOrderApiProvider, provideOrderCostApiProvider);
            // The card payment request builder takes only the app key and the server use case,
            // with no Retrofit.
            this.provideCardPaymentRequestBuilderProvider = ApiModule_ProvideCardPaymentRequestBuilderFactory.create(apiModuleParam, getAppKeyProvider, serverUseCaseProvider);
            this.provideSearchApiV4Provider = ApiModule_ProvideSearchApiV4Factory.create(apiModuleParam, provideV4RetrofitProvider);
            // The gateway Retrofit exists only to back the elastic catalog API.
            this.provideGatewayRetrofitProvider = NetworkModule_ProvideGatewayRetrofitFactory.create(networkModuleParam, isDebugProvider, getAppKeyProvider, provideOkHttpBuilderProvider, provideCookieManagerProvider, provideHttpCacheProvider, serverUseCaseProvider, provideFeaturesStorageProvider, provideGsonProvider);
            this.provideElasticCatalogApiProvider = ApiModule_ProvideElasticCatalogApiFactory.create(apiModuleParam, provideGatewayRetrofitProvider);
            this.provideAlternativeSearchApiV4Provider = ApiModule_ProvideAlternativeSearchApiV4Factory.create(apiModuleParam, provideV4RetrofitProvider);
            // The search repository draws on three search APIs, the deal cache, the app key, user
            // data and location.
            this.searchRepositoryProvider = RepositoryModule_SearchRepositoryFactory.create(repositoryModuleParam, provideSearchApiV4Provider, provideElasticCatalogApiProvider, provideAlternativeSearchApiV4Provider, provideDealCacheProvider, getAppKeyProvider, provideUserDataRepositoryProvider, provideLocationRepositoryProvider);
            this.getGoogleApiKeyProvider = AppModule_GetGoogleApiKeyFactory.create(appModuleParam);
            // The map images repository needs only the Google API key.
            this.provideMapImagesRepositoryProvider = RepositoryModule_ProvideMapImagesRepositoryFactory.create(repositoryModuleParam, getGoogleApiKeyProvider);
            // It wraps the single HTTP cache, so clearing through it affects the cache every
            // Retrofit shares.
            this.provideHttpCacheRepositoryProvider = RepositoryModule_ProvideHttpCacheRepositoryFactory.create(repositoryModuleParam, provideHttpCacheProvider);
            this.provideFavoritesApiV4Provider = ApiModule_ProvideFavoritesApiV4Factory.create(apiModuleParam, provideV4RetrofitProvider);
            // Favorites use the app key and the V4 favorites API.
            this.favoritesRepositoryProvider = RepositoryModule_FavoritesRepositoryFactory.create(repositoryModuleParam, getAppKeyProvider, provideFavoritesApiV4Provider);
            // The user use case needs server config, FB analytics, the HTTP cache repository, user
            // data, checkout data and favorites, so it comes after all of them.
            this.userUseCaseProvider = UseCaseModule_UserUseCaseFactory.create(useCaseModuleParam, getAppKeyProvider, serverUseCaseProvider, provideFBAnalyticsProvider, provideHttpCacheRepositoryProvider, provideUserDataRepositoryProvider, provideCheckoutDataRepositoryProvider, favoritesRepositoryProvider);
            this.provideStatisticStorageProvider = StorageModule_ProvideStatisticStorageFactory.create(storageModuleParam, getContextProvider);
            // The field named provideStatisticRepositoryProvider holds a FeedbackRepository built
            // over FeedbackStorage.
            this.provideStatisticRepositoryProvider = RepositoryModule_ProvideStatisticRepositoryFactory.create(repositoryModuleParam, provideStatisticStorageProvider);
            // The filtered paged search needs search and feature toggles, both assigned above.
            this.provideFilteredSearchPagedRepositoryProvider = RepositoryModule_ProvideFilteredSearchPagedRepositoryFactory.create(repositoryModuleParam, provideHttpCacheRepositoryProvider, searchRepositoryProvider, provideFeatureToggleUseCasesProvider, getAppKeyProvider);
            this.provideBannersApiV4Provider = ApiModule_ProvideBannersApiV4Factory.create(apiModuleParam, provideV4RetrofitProvider);
            // The banners repository sits on the V4 banners API.
            this.provideBannersRepositoryProvider = RepositoryModule_ProvideBannersRepositoryFactory.create(repositoryModuleParam, provideBannersApiV4Provider);
            this.provideCategoriesApiProvider = ApiModule_ProvideCategoriesApiFactory.create(apiModuleParam, provideRetrofitProvider);
            this.provideCategoriesCacheProvider = StorageModule_ProvideCategoriesCacheFactory.create(storageModuleParam, getContextProvider);
            // Categories combine the base-Retrofit API with a context-backed cache.
            this.provideCategoriesRepositoryProvider = RepositoryModule_ProvideCategoriesRepositoryFactory.create(repositoryModuleParam, provideCategoriesApiProvider, provideCategoriesCacheProvider);
            this.screenStorageProvider = StorageModule_ScreenStorageFactory.create(storageModuleParam, getContextProvider);
            this.screenRepositoryProvider = RepositoryModule_ScreenRepositoryFactory.create(repositoryModuleParam, screenStorageProvider);
            // Screen use cases are built from the screen repository just above.
            this.screenUseCasesProvider = ScreenUseCases_Factory.create(screenRepositoryProvider);
            // The categories use case must follow screen use cases and location, since it takes
            // both.
            this.provideCategoriesUseCaseProvider = UseCaseModule_ProvideCategoriesUseCaseFactory.create(useCaseModuleParam, provideCategoriesRepositoryProvider, provideLocationRepositoryProvider, screenUseCasesProvider, provideFBAnalyticsProvider);
            // Banners use cases depend on the categories use case, so this follows it.
            this.bannersUseCasesProvider = BannersUseCases_Factory.create(provideBannersRepositoryProvider, provideLocationRepositoryProvider, provideCategoriesUseCaseProvider);
            // The geo banner repository reuses the V4 search API provider.
            this.provideGeoBannerRepositoryProvider = RepositoryModule_ProvideGeoBannerRepositoryFactory.create(repositoryModuleParam, getContextProvider, provideSearchApiV4Provider);
            this.getMoscowIdProvider = AppModule_GetMoscowIdFactory.create(appModuleParam);
            // Location use cases are built from the user use case, FB analytics, location and the
            // HTTP cache repository.
            this.locationUseCasesProvider = UseCaseModule_LocationUseCasesFactory.create(useCaseModuleParam, getMoscowIdProvider, userUseCaseProvider, provideFBAnalyticsProvider, provideLocationRepositoryProvider, provideHttpCacheRepositoryProvider);
            // The deal offers use cases take fourteen providers, so this line must come after all
            // of them. initialize2 reads the field for hotels and checkout.
            this.dealOffersUseCasesProvider = DealOffersUseCases_Factory.create(provideDealOffersRepositoryProvider, searchRepositoryProvider, provideLocationRepositoryProvider, provideMapImagesRepositoryProvider, provideUserDataRepositoryProvider, userUseCaseProvider, provideStatisticRepositoryProvider, provideFilteredSearchPagedRepositoryProvider, bannersUseCasesProvider, provideFeatureToggleUseCasesProvider, provideGeoBannerRepositoryProvider, locationUseCasesProvider, provideABTestingProvider, provideLoggerProvider);
            // Last statement of initialize. Its only consumer is the first statement of
            // initialize2.
            this.provideHotelsRetrofitProvider = NetworkModule_ProvideHotelsRetrofitFactory.create(networkModuleParam, isDebugProvider, getAppKeyProvider, provideOkHttpBuilderProvider, provideHttpCacheProvider, provideGsonProvider, provideFeaturesStorageProvider, serverUseCaseProvider);
        }

        /**
         * Assigns the remaining providers. It relies on every field from initialize already being
         * set, which the constructor's call order guarantees.
         */
        private void initialize2(final ApiModule apiModuleParam, final AppModule appModuleParam,
                final AnalyticsModule analyticsModuleParam, final DataModule dataModuleParam,
                final MediatorModule mediatorModuleParam, final NavigationModule navigationModuleParam,
                final NetworkModule networkModuleParam, final RepositoryModule repositoryModuleParam,
                final ServerConfigModule serverConfigModuleParam,
                final ServicesModule servicesModuleParam, final StorageModule storageModuleParam,
                final UseCaseModule useCaseModuleParam) {
            // The hotels API uses the hotels Retrofit assigned at the end of initialize.
            this.provideHotelsApiProvider = ApiModule_ProvideHotelsApiFactory.create(apiModuleParam, provideHotelsRetrofitProvider);
            this.provideHotelsCacheProvider = StorageModule_ProvideHotelsCacheFactory.create(storageModuleParam, getContextProvider);
            // Each hotels repository receives a mapper factory created inline, not stored in a
            // field.
            this.provideHotelsRepositoryProvider = RepositoryModule_ProvideHotelsRepositoryFactory.create(repositoryModuleParam, provideHotelsApiProvider, HotelsDTOToModelMapper_Factory.create(), provideHotelsCacheProvider);
            // The advertising id repository needs only the context.
            this.provideAdvertisingIdRepositoryProvider = RepositoryModule_ProvideAdvertisingIdRepositoryFactory.create(repositoryModuleParam, getContextProvider);
            this.provideReviewsApiProvider = ApiModule_ProvideReviewsApiFactory.create(apiModuleParam, provideRetrofitProvider);
            this.provideReviewsApiV4Provider = ApiModule_ProvideReviewsApiV4Factory.create(apiModuleParam, provideV4RetrofitProvider);
            // Reviews combine the base and V4 reviews APIs.
            this.provideReviewsRepositoryProvider = RepositoryModule_ProvideReviewsRepositoryFactory.create(repositoryModuleParam, provideReviewsApiProvider, provideReviewsApiV4Provider);
            this.provideSharedObjectsStorageProvider = StorageModule_ProvideSharedObjectsStorageFactory.create(storageModuleParam, getContextProvider);
            // Review use cases also receive shared-objects storage and feature toggles.
            this.reviewUseCasesProvider = ReviewUseCases_Factory.create(provideReviewsRepositoryProvider, provideUserDataRepositoryProvider, provideSharedObjectsStorageProvider, provideFeatureToggleUseCasesProvider);
            this.provideAnalyticsStorageProvider = StorageModule_ProvideAnalyticsStorageFactory.create(storageModuleParam, getContextProvider);
            // The four conversion filters are singletons. They are assigned before the analytics
            // use case that takes all four.
            this.getConversionFilterOnDetailsProvider = DoubleCheck.provider(AnalyticsModule_GetConversionFilterOnDetailsFactory.create(analyticsModuleParam));
            this.getConversionFilterOnMainScreenProvider = DoubleCheck.provider(AnalyticsModule_GetConversionFilterOnMainScreenFactory.create(analyticsModuleParam));
            this.getConversionFilterOnSearchProvider = DoubleCheck.provider(AnalyticsModule_GetConversionFilterOnSearchFactory.create(analyticsModuleParam));
            this.getConversionFilterOnQrScanProvider = DoubleCheck.provider(AnalyticsModule_GetConversionFilterOnQrScanFactory.create(analyticsModuleParam));
            // The analytics use case must follow the filters, AB metrics, user behavior analytics
            // and the deal offers repository.
            this.analyticsUseCaseProvider = AnalyticsUseCase_Factory.create(provideABMetricsProvider, provideFBAnalyticsProvider, getUserBehaviorAnalyticsProvider, provideDealOffersRepositoryProvider, provideAnalyticsStorageProvider, getConversionFilterOnDetailsProvider, getConversionFilterOnMainScreenProvider, getConversionFilterOnSearchProvider, getConversionFilterOnQrScanProvider);
            // The favorites use case needs the analytics use case from the line above.
            this.favoritesUseCaseProvider = FavoritesUseCase_Factory.create(userUseCaseProvider, analyticsUseCaseProvider, provideHttpCacheRepositoryProvider, favoritesRepositoryProvider);
            // Combines favorites with the deal offers use cases from initialize.
            this.dealAndLikeUseCaseProvider = DealAndLikeUseCase_Factory.create(favoritesUseCaseProvider, dealOffersUseCasesProvider);
            // This unscoped provider is consumed by hotels use cases; getGeoLocationService()
            // bypasses it.
            this.provideGeoLocationServiceProvider = ServicesModule_ProvideGeoLocationServiceFactory.create(servicesModuleParam, getContextProvider);
            // Hotels use cases take twelve providers, including deal-and-like, reviews and AB
            // testing.
            this.hotelsUseCasesProvider = HotelsUseCases_Factory.create(provideFeatureToggleUseCasesProvider, provideHotelsRepositoryProvider, provideDeviceDataRepositoryProvider, provideAdvertisingIdRepositoryProvider, reviewUseCasesProvider, provideLocationRepositoryProvider, provideUserDataRepositoryProvider, dealAndLikeUseCaseProvider, provideDealOffersRepositoryProvider, provideGeoLocationServiceProvider, provideABMetricsProvider, provideABTestingProvider);
            this.providePurchaseApiV4Provider = ApiModule_ProvidePurchaseApiV4Factory.create(apiModuleParam, provideV4RetrofitProvider);
            this.providePurchaseRepositoryProvider = RepositoryModule_ProvidePurchaseRepositoryFactory.create(repositoryModuleParam, getAppKeyProvider, providePurchaseApiV4Provider);
            // Purchase use cases depend on the checkoutDataUseCasesProvider from initialize.
            this.purchaseUseCasesProvider = PurchaseUseCases_Factory.create(providePurchaseRepositoryProvider, provideUserDataRepositoryProvider, checkoutDataUseCasesProvider);
            // Checkout use cases need hotels and purchase use cases, so they come after both.
            this.checkoutUseCasesProvider = CheckoutUseCases_Factory.create(provideLocationRepositoryProvider, provideUserDataRepositoryProvider, providePaymentMethodsRepositoryProvider, providePaymentRepositoryProvider, provideOrderRepositoryProvider, provideCardPaymentRequestBuilderProvider, checkoutDataUseCasesProvider, dealOffersUseCasesProvider, hotelsUseCasesProvider, analyticsUseCaseProvider, purchaseUseCasesProvider);
            // The balance use case wraps checkout use cases and must follow them.
            this.balanceUseCaseProvider = BalanceUseCase_Factory.create(provideUserDataRepositoryProvider, checkoutDataUseCasesProvider, checkoutUseCasesProvider);
            // Twenty inputs, including balance, analytics, checkout data and user use cases, which
            // is why the facade is among the last providers assigned.
            this.provideAnalyticsFacadeProvider = DoubleCheck.provider(ServicesModule_ProvideAnalyticsFactory.create(servicesModuleParam, getContextProvider, provideLoggerProvider, getAppKeyProvider, getDefaultTrackerResProvider, getYandexApiKeyProvider, getYandexApiTestKeyProvider, getAppsFlyerKeyProvider, getFacebookApiIdProvider, getSenderIdProvider, isDevelopProvider, isDebugProvider, provideABMetricsProvider, provideDealOffersRepositoryProvider, provideLocationRepositoryProvider, provideABTestingProvider, balanceUseCaseProvider, analyticsUseCaseProvider, checkoutDataUseCasesProvider, userUseCaseProvider));
            // Cicerone has no dependencies beyond the navigation module.
            this.provideCiceroneProvider = DoubleCheck.provider(NavigationModule_ProvideCiceroneFactory.create(navigationModuleParam));
            // The three trackers each wrap the single logger and Analytics instances, so they
            // share them.
            this.provideYandexAnalyticsTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideYandexAnalyticsTrackerFactory.create(analyticsModuleParam, provideLoggerProvider, provideAnalyticsProvider));
            this.provideFirebaseAnalyticsTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory.create(analyticsModuleParam, getContextProvider, provideLoggerProvider, provideAnalyticsProvider));
            this.provideAppsFlyerAnalyticsTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAppsFlyerAnalyticsTrackerFactory.create(analyticsModuleParam, getContextProvider, provideLoggerProvider, provideAnalyticsProvider));
        }

        /**
         * Calls AppModule's method with the module's context on each call; the directory is not
         * cached.
         */
        @Override
        public File getExternalFileDir() {
            return appModule.provideExternalFileDir(AppModule_GetContextFactory.getContext(appModule));
        }

        /**
         * Returns the single HTTP cache that every Retrofit factory was given.
         */
        @Override
        public Cache getCache() {
            return provideHttpCacheProvider.get();
        }

        /**
         * Same cookie manager that the base, SSL, gateway and QR Retrofits receive.
         */
        @Override
        public CookieManager getCookieManager() {
            return provideCookieManagerProvider.get();
        }

    /**
     * Asks the factory for a new helper on each call.
     */
    @Override
    public QrCodeHelper getQrCodeHelper() {
            return QrCodeHelper_Factory.newInstance();
        }

    /**
     * Reads AppModule directly; the facade receives the same value through
     * getDefaultTrackerResProvider.
     */
    @Override
    public int getGlobalTrackerId() {
            return appModule.getDefaultTrackerRes();
        }

    /**
     * Passes straight through to AppModule on each call.
     */
    @Override
    public SurveyMonkeyData getSurveyMonkeyData() {
            return AppModule_GetSurveyMonkeyDataFactory.getSurveyMonkeyData(appModule);
        }

    /**
     * The single database, also held by the user and checkout storages.
     */
    @Override
    public AppDatabase getDataBase() {
            return provideDataBase$data_prodReleaseProvider.get();
        }

    /**
     * The single logger shared by AB metrics, deal offers, push and the three trackers.
     */
    @Override
    public Logger getLogger() {
            return provideLoggerProvider.get();
        }

    /**
     * Builds the whole chain on each call: server storage, then server repository, then server use
     * case. Every direct Retrofit getter calls this once.
     */
    @Override
    public ServerConfigUseCase getServerUseCase() {
            return ServerConfigModule_ServerUseCaseFactory.serverUseCase(serverConfigModule, serverRepository());
        }

    /**
     * Asks the services module with the context on each call; no field holds the result.
     */
    @Override
    public RxLocationManager getRxLocationManager() {
            return ServicesModule_ProvideLocationManagerFactory.provideLocationManager(servicesModule, AppModule_GetContextFactory.getContext(appModule));
        }

    /**
     * Hands out the one builder every Retrofit getter and provider was given, not a private copy.
     */
    @Override
    public OkHttpClient.Builder getOkHttpClientBuilder() {
            return provideOkHttpBuilderProvider.get();
        }

    /**
     * Same inputs as getRetrofit, but sent through the SSL payment factory. A new Retrofit is
     * requested each call.
     */
    @Override
    public Retrofit getSslRetrofit() {
            return NetworkModule_ProvideSslPaymentRetrofitFactory.provideSslPaymentRetrofit(networkModule, appModule.isDebug(), AppModule_GetAppKeyFactory.getAppKey(appModule), provideOkHttpBuilderProvider.get(), provideCookieManagerProvider.get(), provideHttpCacheProvider.get(), getServerUseCase(), featuresStorage(), provideGsonProvider.get());
        }

    /**
     * Takes no app key, cookie manager or features storage. Its only consumer in this file is
     * direct callers.
     */
    @Override
    public Retrofit getCashbackRetrofit() {
            return NetworkModule_ProvideCashbackRetrofitFactory.provideCashbackRetrofit(networkModule, appModule.isDebug(), provideOkHttpBuilderProvider.get(), provideHttpCacheProvider.get(), provideGsonProvider.get(), getServerUseCase());
        }

    /**
     * The direct counterpart of provideDealOfferRetrofitProvider, with the same six inputs.
     */
    @Override
    public Retrofit getDealOfferRetrofit() {
            return NetworkModule_ProvideDealOfferRetrofitFactory.provideDealOfferRetrofit(networkModule, appModule.isDebug(), provideOkHttpBuilderProvider.get(), provideHttpCacheProvider.get(), provideGsonProvider.get(), getServerUseCase());
        }

    /**
     * Mirrors getRetrofit's nine inputs through the gateway factory.
     */
    @Override
    public Retrofit getGatewayRetrofit() {
            return NetworkModule_ProvideGatewayRetrofitFactory.provideGatewayRetrofit(networkModule, appModule.isDebug(), AppModule_GetAppKeyFactory.getAppKey(appModule), provideOkHttpBuilderProvider.get(), provideCookieManagerProvider.get(), provideHttpCacheProvider.get(), getServerUseCase(), featuresStorage(), provideGsonProvider.get());
        }

    /**
     * Direct V4 path. userApiV4() and inviteFriendApiV4() each call this once per use.
     */
    @Override
    public Retrofit getApiV4Retrofit() {
            return NetworkModule_ProvideV4RetrofitFactory.provideV4Retrofit(networkModule, appModule.isDebug(), AppModule_GetAppKeyFactory.getAppKey(appModule), provideOkHttpBuilderProvider.get(), provideHttpCacheProvider.get(), provideGsonProvider.get(), getServerUseCase(), featuresStorage());
        }

    /**
     * Direct V5 path, used by userApiV5().
     */
    @Override
    public Retrofit getApiV5Retrofit() {
            return NetworkModule_ProvideV5RetrofitFactory.provideV5Retrofit(networkModule, appModule.isDebug(), AppModule_GetAppKeyFactory.getAppKey(appModule), provideOkHttpBuilderProvider.get(), provideHttpCacheProvider.get(), provideGsonProvider.get(), getServerUseCase(), featuresStorage());
        }

    @Override
    public Retrofit getPdfDataRetrofit() {
            // Uses the OkHttp builder, Gson and the server config. The debug flag and cache are
            // not involved.
            return NetworkModule_ProvidePdfDataRetrofitFactory.providePdfDataRetrofit(networkModule, provideOkHttpBuilderProvider.get(), provideGsonProvider.get(), getServerUseCase());
        }

    /**
     * The features storage comes before the server use case in this factory's argument order,
     * unlike V4 and V5.
     */
    @Override
    public Retrofit getHotelsRetrofit() {
            return NetworkModule_ProvideHotelsRetrofitFactory.provideHotelsRetrofit(networkModule, appModule.isDebug(), AppModule_GetAppKeyFactory.getAppKey(appModule), provideOkHttpBuilderProvider.get(), provideHttpCacheProvider.get(), provideGsonProvider.get(), featuresStorage(), getServerUseCase());
        }

    @Override
    public Retrofit getPushStatisticRetrofit() {
            // Takes the OkHttp builder and the server config. This is the Retrofit behind the push statistic API.
            return NetworkModule_ProvidePushStatisticRetrofitFactory.providePushStatisticRetrofit(networkModule, provideOkHttpBuilderProvider.get(), getServerUseCase());
        }

    /**
     * The QR Retrofit leaves out the app key but still takes the cookie manager and features
     * storage.
     */
    @Override
    public Retrofit getQrNspkRetrofit() {
            return NetworkModule_ProvideQrNspkRetrofitFactory.provideQrNspkRetrofit(networkModule, appModule.isDebug(), provideOkHttpBuilderProvider.get(), provideCookieManagerProvider.get(), provideHttpCacheProvider.get(), getServerUseCase(), featuresStorage(), provideGsonProvider.get());
        }

    /**
     * Exposed as getVwoKey; reads the same AppModule value that the AB testing service receives.
     */
    @Override
    public String getVwoKey() {
            return AppModule_GetVwoApiKeyFactory.getVwoApiKey(appModule);
        }

    /**
     * Reads the module method itself, not the factory behind isDevelopProvider.
     */
    @Override
    public boolean isDevelop() {
            return appModule.isDevelop();
        }

    /**
     * Same value the Retrofit getters read through appModule.isDebug().
     */
    @Override
    public boolean isDebug() {
            return appModule.isDebug();
        }

    /**
     * Despite the create prefix, this returns the DoubleCheck singleton, so repeated calls give
     * the same tracker.
     */
    @Override
    public YandexAnalyticsTracker createYandexAnalyticsTracker() {
            return provideYandexAnalyticsTrackerProvider.get();
        }

    /**
     * Also a singleton; the context, logger and Analytics it was built with are shared.
     */
    @Override
    public FirebaseAnalyticsTracker createFirebaseAnalyticsTracker() {
            return provideFirebaseAnalyticsTrackerProvider.get();
        }

    @Override
    public AppsFlyerAnalyticsTracker createAppsFlyerAnalyticsTracker() {
            // Returns the one AppsFlyer tracker created on first use, the same on every call.
            return provideAppsFlyerAnalyticsTrackerProvider.get();
        }
    }
}
