/*
 * Binds each repository interface the app uses to a concrete implementation for a Dagger graph.
 * Each provider takes APIs, storages, caches and @Named values from the graph and passes them by
 * position into the implementation's constructor. Some providers also take repositories built by
 * other providers here: the paged repositories stack on HttpCacheRepository plus a data
 * repository, and payment and search depend on user data and location. No provider has a scope
 * annotation, so Dagger calls the method on every injection. Each consumer therefore gets its own
 * instance, including fresh copies of any repositories that instance depends on.
 */
package com.welvitix.di.module

import android.content.Context

import com.welvitix.common.repository.AdventCalendarRepository
import com.welvitix.common.repository.AdvertisingIdRepository
import com.welvitix.common.repository.BannersRepository
import com.welvitix.common.repository.BookingRepository
import com.welvitix.common.repository.CashbackSearchQueriesRepository
import com.welvitix.common.repository.CashbacksMetaDataRepository
import com.welvitix.common.repository.CashbacksRepository
import com.welvitix.common.repository.CategoriesRepository
import com.welvitix.common.repository.CheckoutDataRepository
import com.welvitix.common.repository.DealCardModeRepository
import com.welvitix.common.repository.DealOffersRepository
import com.welvitix.common.repository.DeviceDataRepository
import com.welvitix.common.repository.FavoritesRepository
import com.welvitix.common.repository.FeatureToggleRepository
import com.welvitix.common.repository.FeedbackRepository
import com.welvitix.common.repository.FilterRepository
import com.welvitix.common.repository.GeoBannerRepository
import com.welvitix.common.repository.HotelsRepository
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.repository.InAppUpdateRepository
import com.welvitix.common.repository.LeadFormRepository
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.repository.MainScreenRepository
import com.welvitix.common.repository.MapImagesRepository
import com.welvitix.common.repository.MyCouponsRepository
import com.welvitix.common.repository.OnBoardingRepository
import com.welvitix.common.repository.OperationHistoryRepository
import com.welvitix.common.repository.OrderRepository
import com.welvitix.common.repository.PaymentMethodsRepository
import com.welvitix.common.repository.PaymentRepository
import com.welvitix.common.repository.PdfOfferRepository
import com.welvitix.common.repository.PurchaseRepository
import com.welvitix.common.repository.PushRepository
import com.welvitix.common.repository.PushStatisticRepository
import com.welvitix.common.repository.QrCashbackRepository
import com.welvitix.common.repository.QrCashbackSearchQueriesRepository
import com.welvitix.common.repository.QrCashbacksMetaDataRepository
import com.welvitix.common.repository.RefundRepository
import com.welvitix.common.repository.ReviewsRepository
import com.welvitix.common.repository.ScreenRepository
import com.welvitix.common.repository.SearchRepository
import com.welvitix.common.repository.SortRepository
import com.welvitix.common.repository.SuggestRepository
import com.welvitix.common.repository.SupportRepository
import com.welvitix.common.repository.SurveyRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.repository.ValidationDataRepository
import com.welvitix.common.repository.paged.CashbackStoresPagedRepository
import com.welvitix.common.repository.paged.DealsPagedRepository
import com.welvitix.common.repository.paged.FavoritesPagedRepository
import com.welvitix.common.repository.paged.FilteredSearchPagedRepository
import com.welvitix.common.repository.paged.QrCashbackStoresPagedRepository
import com.welvitix.common.repository.paged.SearchPagedRepository
import com.welvitix.common.repository.paged.SelectionPagedRepository
import com.welvitix.common.repository.river.RiverRepository
import com.welvitix.common.storage.SharedObjectsStorage
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.data.model.mapper.DTOToModelMapper
import com.welvitix.data.model.mapper.HotelsDTOToModelMapper
import com.welvitix.data.net.api.AdventCalendarApiV4
import com.welvitix.data.net.api.AlternativeSearchApiV4
import com.welvitix.data.net.api.BannersApiV4
import com.welvitix.data.net.api.BookingApiV4
import com.welvitix.data.net.api.CashbacksApi
import com.welvitix.data.net.api.CategoriesApi
import com.welvitix.data.net.api.DealOffersApi
import com.welvitix.data.net.api.DealOffersApiV4
import com.welvitix.data.net.api.DealOffersBiglnApi
import com.welvitix.data.net.api.ElasticCatalogApi
import com.welvitix.data.net.api.FavoritesApiV4
import com.welvitix.data.net.api.FeatureToggleApi
import com.welvitix.data.net.api.FilterApi
import com.welvitix.data.net.api.HotelsApi
import com.welvitix.data.net.api.InviteFriendApiV4
import com.welvitix.data.net.api.LeadFormApi
import com.welvitix.data.net.api.LegacyCashbacksApi
import com.welvitix.data.net.api.LocationsApi
import com.welvitix.data.net.api.MainScreenApi
import com.welvitix.data.net.api.MyCouponsApi
import com.welvitix.data.net.api.OrderApi
import com.welvitix.data.net.api.OrderCostApi
import com.welvitix.data.net.api.PaymentApi
import com.welvitix.data.net.api.PaymentMethodsApi
import com.welvitix.data.net.api.PdfOfferApi
import com.welvitix.data.net.api.PurchaseApiV4
import com.welvitix.data.net.api.PushStatisticApi
import com.welvitix.data.net.api.QrCashbackApi
import com.welvitix.data.net.api.QrNspkApi
import com.welvitix.data.net.api.RefundApiV4
import com.welvitix.data.net.api.ReviewsApi
import com.welvitix.data.net.api.ReviewsApiV4
import com.welvitix.data.net.api.RiverApiV4
import com.welvitix.data.net.api.SbpApiV4
import com.welvitix.data.net.api.SearchApiV4
import com.welvitix.data.net.api.SslApi
import com.welvitix.data.net.api.SupportApi
import com.welvitix.data.net.api.UserApi
import com.welvitix.data.net.api.UserApiV4
import com.welvitix.data.net.api.UserApiV5
import com.welvitix.data.repository.PushRepositoryImpl
import com.welvitix.data.repository.adventcalendar.AdventCalendarRepositoryImpl
import com.welvitix.data.repository.banner.BannersRepositoryImpl
import com.welvitix.data.repository.booking.BookingRepositoryImpl
import com.welvitix.data.repository.cashbacks.CashbacksRepositoryImpl
import com.welvitix.data.repository.cashbacks.QrCashbackRepositoryImpl
import com.welvitix.data.repository.cashbacksmetadata.CashbacksMetaDataRepositoryImpl
import com.welvitix.data.repository.cashbacksmetadata.QrCashbacksMetaDataRepositoryImpl
import com.welvitix.data.repository.categories.CategoriesRepositoryImpl
import com.welvitix.data.repository.checkout.CDataCache
import com.welvitix.data.repository.checkout.CheckoutDataRepositoryImpl
import com.welvitix.data.repository.dealcardmode.DealCardModeRepositoryImpl
import com.welvitix.data.repository.dealoffers.DealCache
import com.welvitix.data.repository.dealoffers.DealOffersRepositoryImpl
import com.welvitix.data.repository.dealoffers.MapImagesRepositoryImpl
import com.welvitix.data.repository.device.DeviceDataRepositoryImpl
import com.welvitix.data.repository.favorites.FavoritesRepositoryImpl
import com.welvitix.data.repository.featuretoggle.FeatureToggleRepositoryImpl
import com.welvitix.data.repository.feedback.FeedbackRepositoryImpl
import com.welvitix.data.repository.filter.FilterRepositoryImpl
import com.welvitix.data.repository.geobanner.GeoBannerRepositoryImpl
import com.welvitix.data.repository.hotels.HotelsRepositoryImpl
import com.welvitix.data.repository.http.HttpCacheRepositoryImpl
import com.welvitix.data.repository.inappupdate.InAppUpdateRepositoryImpl
import com.welvitix.data.repository.leadform.LeadFormRepositoryImpl
import com.welvitix.data.repository.location.LocationRepositoryImpl
import com.welvitix.data.repository.mainpage.MainScreenRepositoryImpl
import com.welvitix.data.repository.onboarding.OnBoardingRepositoryImpl
import com.welvitix.data.repository.operationhistory.OperationHistoryRepositoryImpl
import com.welvitix.data.repository.order.OrderRepositoryImpl
import com.welvitix.data.repository.paged.CashbackStoresPagedRepositoryImpl
import com.welvitix.data.repository.paged.DealsPagedRepositoryImpl
import com.welvitix.data.repository.paged.FavoritesPagedRepositoryImpl
import com.welvitix.data.repository.paged.FilteredSearchPagedRepositoryImpl
import com.welvitix.data.repository.paged.QrCashbackStoresPagedRepositoryImpl
import com.welvitix.data.repository.paged.SearchPagedRepositoryImpl
import com.welvitix.data.repository.paged.SelectionPagedRepositoryImpl
import com.welvitix.data.repository.payment.PaymentMethodsRepositoryImpl
import com.welvitix.data.repository.payment.PaymentRepositoryImpl
import com.welvitix.data.repository.pdfoffer.PdfOfferRepositoryImpl
import com.welvitix.data.repository.purchase.PurchaseRepositoryImpl
import com.welvitix.data.repository.pushstatistic.PushStatisticRepositoryImpl
import com.welvitix.data.repository.queries.CashbackSearchQueriesRepositoryImpl
import com.welvitix.data.repository.queries.QrCashbackSearchQueriesRepositoryImpl
import com.welvitix.data.repository.refund.RefundRepositoryImpl
import com.welvitix.data.repository.reviews.ReviewsRepositoryImpl
import com.welvitix.data.repository.river.RiverRepositoryImpl
import com.welvitix.data.repository.screen.ScreenRepositoryImpl
import com.welvitix.data.repository.search.SearchRepositoryImpl
import com.welvitix.data.repository.search.SuggestRepositoryImpl
import com.welvitix.data.repository.sort.SortRepositoryImpl
import com.welvitix.data.repository.support.SupportRepositoryImpl
import com.welvitix.data.repository.survey.SurveyRepositoryImpl
import com.welvitix.data.repository.user.UserDataRepositoryImpl
import com.welvitix.data.repository.userorders.MyCouponsRepositoryImpl
import com.welvitix.data.repository.validationdata.ValidationDataRepositoryImpl
import com.welvitix.data.storage.booking.BookingStorage
import com.welvitix.data.storage.categories.CategoriesCache
import com.welvitix.data.storage.checkout.CheckoutDataStorage
import com.welvitix.data.storage.features.FeaturesStorage
import com.welvitix.data.storage.feedback.FeedbackStorage
import com.welvitix.data.storage.filter.FilterStorage
import com.welvitix.data.storage.hotels.HotelsCache
import com.welvitix.data.storage.inappupdate.InAppUpdateStorage
import com.welvitix.data.storage.leadform.LeadFormStorage
import com.welvitix.data.storage.location.LocationStorage
import com.welvitix.data.storage.offerpdf.PdfOfferStorage
import com.welvitix.data.storage.onboarding.OnBoardingStorage
import com.welvitix.data.storage.payment.PaymentCache
import com.welvitix.data.storage.queries.QueriesStorage
import com.welvitix.data.storage.screen.ScreenStorage
import com.welvitix.data.storage.sort.SortStorage
import com.welvitix.data.storage.survey.SurveyStorage
import com.welvitix.data.storage.user.UserStorage
import com.welvitix.data.storage.userorder.UserOrdersStorage
import com.welvitix.data.utils.OrderDataStringBuilder
import com.welvitix.service.advertising.AdvertisingIdRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.Cache

/**
 * The module has no fields or constructor arguments, so every provider depends only on its
 * parameters and Dagger can create the module itself when building the component.
 */
@Module
class RepositoryModule {

    /**
     * The "device_uuid" qualifier chooses one specific String binding out of several in the graph.
     * UserDataRepository below reads the same qualifier, so both repositories get their identifier
     * from the same binding.
     */
    @Provides
    fun providePushStatisticRepository(
        @Named("device_uuid") deviceUuid: String,
        pushStatisticApi: PushStatisticApi
    ): PushStatisticRepository = PushStatisticRepositoryImpl(
        deviceUuid,
        pushStatisticApi
    )

    /**
     * SearchApiV4 is also injected into the search and suggest repositories. Context is the
     * unqualified Context binding, the same one the deal card mode, validation, advertising and
     * advent calendar providers receive.
     */
    @Provides
    fun provideGeoBannerRepository(
        context: Context,
        searchApiV4: SearchApiV4
    ): GeoBannerRepository =
        GeoBannerRepositoryImpl(context, searchApiV4)

    /**
     * Gets only Context, so whatever this repository keeps must be derived from or stored through
     * that Context.
     */
    @Provides
    fun provideDealCardModeRepository(context: Context): DealCardModeRepository =
        DealCardModeRepositoryImpl(context)

    /**
     * Built with no arguments. Because the provider is unscoped, the instance handed to
     * CashbackStoresPagedRepository is new for each injection, so metadata held in it is not
     * shared with other consumers.
     */
    @Provides
    fun provideCashbacksMetaDataRepository(): CashbacksMetaDataRepository =
        CashbacksMetaDataRepositoryImpl()

    /**
     * Mirrors the cashback metadata provider for the QR variant and is unscoped in the same way,
     * so QrCashbackStoresPagedRepository receives a fresh instance each time.
     */
    @Provides
    fun provideQrCashbacksMetaDataRepository(): QrCashbacksMetaDataRepository {
        return QrCashbacksMetaDataRepositoryImpl()
    }

    /**
     * QueriesStorage is injected here, into the cashback queries repository and into
     * SuggestRepository. Whether all three see one storage instance depends on how QueriesStorage
     * itself is bound, not on this module.
     */
    @Provides
    fun provideQrCashbackSearchQueriesRepository(
        storage: QueriesStorage
    ): QrCashbackSearchQueriesRepository =
        QrCashbackSearchQueriesRepositoryImpl(storage)

    /**
     * Takes the same storage type as the QR queries provider above; the two differ only in which
     * implementation class wraps it.
     */
    @Provides
    fun provideCashbackSearchQueriesRepository(
        storage: QueriesStorage
    ): CashbackSearchQueriesRepository =
        CashbackSearchQueriesRepositoryImpl(storage)

    /**
     * Wraps the okhttp3 Cache binding. Every paged repository provider below asks for
     * HttpCacheRepository, so each paged repository gets its own new wrapper around whatever Cache
     * the graph supplies.
     */
    @Provides
    fun provideHttpCacheRepository(cache: Cache): HttpCacheRepository =
        HttpCacheRepositoryImpl(cache)

    /**
     * Both review API versions are passed, legacy first and V4 second. The constructor's parameter
     * order decides which is which, since they are distinct types.
     */
    @Provides
    fun provideReviewsRepository(
        reviewsApi: ReviewsApi,
        reviewsApiV4: ReviewsApiV4
    ): ReviewsRepository =
        ReviewsRepositoryImpl(reviewsApi, reviewsApiV4)

    /**
     * The key arrives as a plain String chosen by the "google_api_key" qualifier. Dropping the
     * qualifier would make Dagger look for an unqualified String binding instead.
     */
    @Provides
    fun provideMapImagesRepository(@Named("google_api_key") googleApiKey: String): MapImagesRepository {
        return MapImagesRepositoryImpl(googleApiKey)
    }

    /**
     * The method name mentions statistics but the return type is FeedbackRepository. Dagger binds
     * by return type and qualifier only, so renaming the method changes nothing, while changing
     * the return type would change what gets injected.
     */
    @Provides
    fun provideStatisticRepository(
        feedbackStorage: FeedbackStorage
    ): FeedbackRepository =
        FeedbackRepositoryImpl(feedbackStorage)

    /**
     * DealOffersRepository and SearchRepository request LocationRepository, and Dagger satisfies
     * those parameters by calling this method again. Each of them therefore holds its own
     * LocationRepositoryImpl over the injected API and storage.
     */
    @Provides
    fun provideLocationRepository(
        locationsApi: LocationsApi,
        locationStorage: LocationStorage
    ): LocationRepository =
        LocationRepositoryImpl(
            locationsApi,
            locationStorage
        )

    /**
     * Pairs the categories API with CategoriesCache; the cache is passed in rather than created
     * here, so its lifetime follows its own binding.
     */
    @Provides
    fun provideCategoriesRepository(
        categoriesApi: CategoriesApi,
        cache: CategoriesCache
    ): CategoriesRepository =
        CategoriesRepositoryImpl(
            categoriesApi,
            cache
        )

    /**
     * Argument order follows the constructor: three deal APIs, then location, then the cache.
     * DealCache is also injected into SearchRepository and FavoritesPagedRepository, so any
     * sharing between them comes from how DealCache is bound.
     */
    @Provides
    fun provideDealOffersRepository(
        dealOffersApi: DealOffersApi,
        dealOffersApiV4: DealOffersApiV4,
        dealOffersBiglnApi: DealOffersBiglnApi,
        locationRepository: LocationRepository,
        dealCache: DealCache
    ): DealOffersRepository =
        DealOffersRepositoryImpl(
            dealOffersApi,
            dealOffersApiV4,
            dealOffersBiglnApi,
            locationRepository,
            dealCache
        )

    /**
     * deviceUuid and appKey are both Strings passed by position. Swapping them would still
     * compile, so their order must match the constructor exactly. LegacyCashbacksApi is received
     * under the name cashbacksApi; it is a different type from the CashbacksApi that
     * CashbacksRepository uses.
     */
    @Provides
    fun provideUserDataRepository(
        @Named("device_uuid") deviceUuid: String,
        @Named("app_key") appKey: String,
        userStorage: UserStorage,
        userApi: UserApi,
        userApiV4: UserApiV4,
        userApiV5: UserApiV5,
        cashbacksApi: LegacyCashbacksApi,
        inviteFriendApi: InviteFriendApiV4
    ): UserDataRepository =
        UserDataRepositoryImpl(
            deviceUuid,
            appKey,
            userStorage,
            userApi,
            userApiV4,
            userApiV5,
            cashbacksApi,
            inviteFriendApi
        )

    /**
     * Combines persistent checkout storage with the CDataCache; both come from the graph, so this
     * provider does not decide how long cached checkout data lives.
     */
    @Provides
    fun provideCheckoutDataRepository(
        checkoutDataStorage: CheckoutDataStorage,
        dataCache: CDataCache
    ): CheckoutDataRepository =
        CheckoutDataRepositoryImpl(
            checkoutDataStorage,
            dataCache
        )

    /**
     * Gets only the payment methods API, so lookups of available methods go to the network layer
     * without a local cache supplied here.
     */
    @Provides
    fun providePaymentMethodsRepository(
        paymentMethodsApi: PaymentMethodsApi
    ): PaymentMethodsRepository =
        PaymentMethodsRepositoryImpl(paymentMethodsApi)

    /**
     * userDataRepository is declared near the end of the parameter list but passed first to the
     * constructor. Edits must follow the constructor's order, not the order declared here. Being
     * unscoped, each PaymentRepository gets a freshly built UserDataRepositoryImpl.
     */
    @Provides
    fun providePaymentRepository(
        @Named("app_key") appKey: String,
        paymentApi: PaymentApi,
        sslApi: SslApi,
        qrNspkApi: QrNspkApi,
        sbpApiV4: SbpApiV4,
        userDataRepository: UserDataRepository,
        paymentCache: PaymentCache
    ): PaymentRepository =
        PaymentRepositoryImpl(
            userDataRepository,
            appKey,
            paymentApi,
            sslApi,
            qrNspkApi,
            sbpApiV4,
            paymentCache
        )

    /**
     * appKey is not passed to OrderRepositoryImpl directly. It goes into an OrderDataStringBuilder
     * created right here rather than injected, so each OrderRepository owns a separate builder.
     * buildVersionName is the first constructor argument.
     */
    @Provides
    fun provideOrderRepository(
        @Named("app_key") appKey: String,
        @Named("build_version_name") buildVersionName: String,
        orderApi: OrderApi,
        orderCostApi: OrderCostApi
    ): OrderRepository =
        OrderRepositoryImpl(
            buildVersionName,
            orderApi, orderCostApi,
            OrderDataStringBuilder(appKey)
        )

    /**
     * Shares UserStorage and UserApi with UserDataRepository, so operation history reads from the
     * same storage and API types as user data.
     */
    @Provides
    fun provideOperationHistoryRepository(
        userStorage: UserStorage,
        userApi: UserApi
    ): OperationHistoryRepository =
        OperationHistoryRepositoryImpl(
            userStorage,
            userApi
        )

    /**
     * Needs only the support API; no storage is involved.
     */
    @Provides
    fun provideSupportRepository(
        supportApi: SupportApi
    ): SupportRepository =
        SupportRepositoryImpl(supportApi)

    /**
     * Receives the general DTOToModelMapper. The hotels repository uses a separate
     * HotelsDTOToModelMapper, so changes to one mapper do not reach the other.
     */
    @Provides
    fun provideValidationDataRepository(
        context: Context,
        toModelMapper: DTOToModelMapper
    ): ValidationDataRepository =
        ValidationDataRepositoryImpl(
            context,
            toModelMapper
        )

    @Provides
    fun getMyCouponsRepository(
        api: MyCouponsApi,
        userOrdersStorage: UserOrdersStorage
    ): MyCouponsRepository =
        MyCouponsRepositoryImpl(api, userOrdersStorage)

    /**
     * Storage is the only input, so onboarding state lives wherever OnBoardingStorage keeps it.
     */
    @Provides
    fun provideOnboardingRepository(storage: OnBoardingStorage): OnBoardingRepository {
        return OnBoardingRepositoryImpl(storage)
    }

    /**
     * Survey state comes solely from SurveyStorage; no API is injected.
     */
    @Provides
    fun provideSurveyRepository(surveyStorage: SurveyStorage): SurveyRepository {
        return SurveyRepositoryImpl(surveyStorage)
    }

    /**
     * Uses the newer CashbacksApi. The QR cashback provider below uses LegacyCashbacksApi plus
     * QrCashbackApi instead.
     */
    @Provides
    fun provideCashbacksRepository(cashbacksApi: CashbacksApi): CashbacksRepository {
        return CashbacksRepositoryImpl(cashbacksApi)
    }

    /**
     * Takes the legacy cashbacks API, which UserDataRepository also receives, together with the
     * QR-specific API, in that order.
     */
    @Provides
    fun provideQrCashbackRepository(
        legacyCashbacksApi: LegacyCashbacksApi,
        qrCashbackApi: QrCashbackApi
    ): QrCashbackRepository {
        return QrCashbackRepositoryImpl(legacyCashbacksApi, qrCashbackApi)
    }

    /**
     * Built from the V4 banners API alone.
     */
    @Provides
    fun provideBannersRepository(api: BannersApiV4): BannersRepository {
        return BannersRepositoryImpl(api)
    }

    /**
     * Order is API, hotel-specific mapper, then HotelsCache. The cache is injected, so its
     * contents outlive this repository only if the cache binding does.
     */
    @Provides
    fun provideHotelsRepository(
        api: HotelsApi,
        toModelMapper: HotelsDTOToModelMapper,
        hotelsCache: HotelsCache
    ): HotelsRepository {
        return HotelsRepositoryImpl(api, toModelMapper, hotelsCache)
    }

    /**
     * The "is_develop" Boolean is declared first but passed last to the constructor; the distinct
     * types keep a misplaced argument from compiling.
     */
    @Provides
    fun provideFeatureToggleRepository(
        @Named("is_develop") isDevelop: Boolean,
        api: FeatureToggleApi,
        featuresStorage: FeaturesStorage
    ): FeatureToggleRepository {
        return FeatureToggleRepositoryImpl(api, featuresStorage, isDevelop)
    }

    /**
     * appKey is used twice: passed directly and also used to build a new OrderDataStringBuilder.
     * Both copies therefore carry the same key value.
     */
    @Provides
    fun providePurchaseRepository(
        @Named("app_key") appKey: String,
        purchaseApi: PurchaseApiV4
    ): PurchaseRepository {
        return PurchaseRepositoryImpl(
            appKey,
            purchaseApi,
            OrderDataStringBuilder(appKey)
        )
    }

    /**
     * Named without the "provide" prefix; this is still a normal binding because Dagger looks only
     * at the annotation and return type.
     */
    @Provides
    fun screenRepository(storage: ScreenStorage): ScreenRepository =
        ScreenRepositoryImpl(storage)

    /**
     * The constructor takes dealCache first, then the three search APIs, appKey, user data and
     * location. Each SearchRepository pulls in new UserDataRepositoryImpl and
     * LocationRepositoryImpl instances through the providers above, and SearchRepository is itself
     * rebuilt for every paged repository that asks for it.
     */
    @Provides
    fun searchRepository(
        searchApiV4: SearchApiV4,
        elasticCatalogApi: ElasticCatalogApi,
        alternativeSearchApiV4: AlternativeSearchApiV4,
        dealCache: DealCache,
        @Named("app_key") appKey: String,
        userDataRepository: UserDataRepository,
        locationRepository: LocationRepository
    ): SearchRepository {
        return SearchRepositoryImpl(
            dealCache,
            searchApiV4,
            elasticCatalogApi,
            alternativeSearchApiV4,
            appKey,
            userDataRepository,
            locationRepository
        )
    }

    /**
     * Shares SearchApiV4 with the search and geo banner repositories, and QueriesStorage with the
     * two query repositories.
     */
    @Provides
    fun suggestRepository(searchApiV4: SearchApiV4, storage: QueriesStorage): SuggestRepository {
        return SuggestRepositoryImpl(searchApiV4, storage)
    }

    /**
     * appKey comes before the favorites API in the constructor; FavoritesPagedRepository uses this
     * repository as its data source.
     */
    @Provides
    fun favoritesRepository(
        @Named("app_key") appKey: String,
        favoritesApiV4: FavoritesApiV4
    ): FavoritesRepository {
        return FavoritesRepositoryImpl(appKey, favoritesApiV4)
    }

    /**
     * Wraps SharedObjectsStorage from the common package; this is the only provider here that uses
     * it.
     */
    @Provides
    fun pushRepo(sharedObjectsStorage: SharedObjectsStorage): PushRepository {
        return PushRepositoryImpl(sharedObjectsStorage)
    }

    /**
     * The method name says main filters, but the binding is plain FilterRepository over
     * FilterStorage and FilterApi.
     */
    @Provides
    fun provideMainFiltersRepository(
        filterStorage: FilterStorage,
        filterApi: FilterApi
    ): FilterRepository {
        return FilterRepositoryImpl(filterStorage, filterApi)
    }

    /**
     * Each call builds a new HttpCacheRepositoryImpl, CashbacksRepositoryImpl and
     * CashbacksMetaDataRepositoryImpl through the providers above. The paged repository therefore
     * owns its own set rather than sharing them with other consumers.
     */
    @Provides
    fun provideCashbackStoresPagedRepository(
        httpCacheRepository: HttpCacheRepository,
        cashbacksRepository: CashbacksRepository,
        cashbacksMetaDataRepository: CashbacksMetaDataRepository
    ): CashbackStoresPagedRepository {
        return CashbackStoresPagedRepositoryImpl(
            httpCacheRepository,
            cashbacksRepository,
            cashbacksMetaDataRepository
        )
    }

    /**
     * Parameter names reuse the non-QR names, but their types are the QR repository and QR
     * metadata, so the right bindings are picked by type whatever the names say.
     */
    @Provides
    fun provideQrCashbackStoresPagedRepository(
        httpCacheRepository: HttpCacheRepository,
        cashbacksRepository: QrCashbackRepository,
        cashbacksMetaDataRepository: QrCashbacksMetaDataRepository
    ): QrCashbackStoresPagedRepository {
        return QrCashbackStoresPagedRepositoryImpl(
            httpCacheRepository,
            cashbacksRepository,
            cashbacksMetaDataRepository
        )
    }

    /**
     * Pages over DealOffersRepository, which brings its own deal APIs, a LocationRepository and
     * DealCache through the provider above.
     */
    @Provides
    fun provideDealsPagedRepository(
        httpCacheRepository: HttpCacheRepository,
        dealOffersRepository: DealOffersRepository
    ): DealsPagedRepository {
        return DealsPagedRepositoryImpl(
            httpCacheRepository,
            dealOffersRepository
        )
    }

    /**
     * appKey reaches SearchRepositoryImpl twice: once directly here and once inside
     * searchRepository. Both come from the same "app_key" binding.
     */
    @Provides
    fun provideSearchPagedRepository(
        httpCacheRepository: HttpCacheRepository,
        searchRepository: SearchRepository,
        @Named("app_key") appKey: String
    ): SearchPagedRepository {
        return SearchPagedRepositoryImpl(
            httpCacheRepository,
            searchRepository,
            appKey
        )
    }

    /**
     * In the constructor, featureToggleUseCases comes second, before searchRepository, unlike the
     * declaration order here. This is the only paged repository that depends on feature toggles.
     */
    @Provides
    fun provideFilteredSearchPagedRepository(
        httpCacheRepository: HttpCacheRepository,
        searchRepository: SearchRepository,
        featureToggleUseCases: FeatureToggleUseCases,
        @Named("app_key") appKey: String
    ): FilteredSearchPagedRepository {
        return FilteredSearchPagedRepositoryImpl(
            httpCacheRepository,
            featureToggleUseCases,
            searchRepository,
            appKey
        )
    }

    /**
     * Same inputs and order as the search paged provider, so both page through their own
     * SearchRepository instances.
     */
    @Provides
    fun provideSelectionPagedRepository(
        httpCacheRepository: HttpCacheRepository,
        searchRepository: SearchRepository,
        @Named("app_key") appKey: String
    ): SelectionPagedRepository {
        return SelectionPagedRepositoryImpl(
            httpCacheRepository,
            searchRepository,
            appKey
        )
    }

    /**
     * Combines FavoritesRepository with DealCache, the same cache type that deal offers and search
     * receive.
     */
    @Provides
    fun provideFavoritesPagedRepository(
        httpCacheRepository: HttpCacheRepository,
        favoritesRepository: FavoritesRepository,
        dealCache: DealCache
    ): FavoritesPagedRepository {
        return FavoritesPagedRepositoryImpl(
            httpCacheRepository,
            favoritesRepository,
            dealCache
        )
    }

    /**
     * Storage is passed before the API in the constructor.
     */
    @Provides
    fun provideLeadFormRepository(
        leadFormStorage: LeadFormStorage,
        leadFormApi: LeadFormApi
    ): LeadFormRepository {
        return LeadFormRepositoryImpl(leadFormStorage, leadFormApi)
    }

    /**
     * Sorting choices come only from SortStorage; no API is involved.
     */
    @Provides
    fun provideSortRepository(sortStorage: SortStorage): SortRepository {
        return SortRepositoryImpl(sortStorage)
    }

    /**
     * Update-related state is read through InAppUpdateStorage alone.
     */
    @Provides
    fun provideInAppUpdateRepository(
        inAppUpdateStorage: InAppUpdateStorage
    ): InAppUpdateRepository {
        return InAppUpdateRepositoryImpl(inAppUpdateStorage)
    }

    /**
     * API first, then storage; PdfOfferStorage is injected, so where files end up depends on its
     * binding.
     */
    @Provides
    fun providePdfOfferRepository(
        api: PdfOfferApi,
        storage: PdfOfferStorage
    ): PdfOfferRepository {
        return PdfOfferRepositoryImpl(api, storage)
    }

    /**
     * appKey follows the API in the constructor, matching the order declared here.
     */
    @Provides
    fun provideMainScreenRepository(
        api: MainScreenApi,
        @Named("app_key") appKey: String
    ): MainScreenRepository {
        return MainScreenRepositoryImpl(api, appKey)
    }

    /**
     * The implementation comes from the service package rather than the data package, but it is
     * bound the same way from Context alone.
     */
    @Provides
    fun provideAdvertisingIdRepository(
        context: Context
    ): AdvertisingIdRepository {
        return AdvertisingIdRepositoryImpl(context)
    }

    /**
     * No dependencies, so Dagger calls the no-argument constructor on every injection.
     */
    @Provides
    fun provideDeviceDataRepository(): DeviceDataRepository {
        return DeviceDataRepositoryImpl()
    }

    /**
     * Order is Context, appKey, then the V4 API, the same as the constructor call.
     */
    @Provides
    fun provideAdventCalendarRepository(
        context: Context,
        @Named("app_key") appKey: String,
        api: AdventCalendarApiV4,
    ): AdventCalendarRepository {
        return AdventCalendarRepositoryImpl(context, appKey, api)
    }

    /**
     * The constructor takes the API before appKey, the reverse of the order declared here; the
     * distinct types keep a swap from compiling.
     */
    @Provides
    fun provideRefundRepository(
        @Named("app_key") appKey: String,
        api: RefundApiV4
    ): RefundRepository {
        return RefundRepositoryImpl(api, appKey)
    }

    /**
     * Pairs the booking API with BookingStorage, API first.
     */
    @Provides
    fun provideBookingRepository(
        api: BookingApiV4,
        bookingStorage: BookingStorage
    ): BookingRepository {
        return BookingRepositoryImpl(api, bookingStorage)
    }

    /**
     * The river repository comes from the river package and needs only its V4 API.
     */
    @Provides
    fun provideRiverRepository(api: RiverApiV4): RiverRepository {
        return RiverRepositoryImpl(api)
    }

}
