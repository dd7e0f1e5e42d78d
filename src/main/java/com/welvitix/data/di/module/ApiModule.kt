/*
 * Binds each network service interface to an implementation that Retrofit generates with create().
 * Each provider takes a Retrofit instance chosen by its @Named qualifier, so the qualifier alone
 * decides which configured client and base address backs an interface. None of the providers are
 * scoped, so Dagger runs the method again, and gets a new proxy, on each injection. Two providers
 * pick their result with isFrendiFlavor(): the search API and the card payment request builder.
 * The card builder is the only binding here not made by Retrofit; it reads the current server
 * config from ServerConfigUseCase when it is provided.
 */
package com.welvitix.data.di.module

import com.welvitix.common.usecase.checkout.CardPaymentRequestBuilder
import com.welvitix.data.model.isFrendiFlavor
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
import com.welvitix.data.net.api.SearchApiV4Frendi
import com.welvitix.data.net.api.SslApi
import com.welvitix.data.net.api.SupportApi
import com.welvitix.data.net.api.UserApi
import com.welvitix.data.net.api.UserApiV4
import com.welvitix.data.net.api.UserApiV5
import com.welvitix.data.repository.payment.CardPaymentRequestBuilderFrendiImpl
import com.welvitix.data.repository.payment.CardPaymentRequestBuilderImpl
import com.welvitix.data.usecase.ServerConfigUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

/**
 * Dagger keys every binding below on its return type plus any qualifier, so two providers
 * returning the same type without a qualifier would clash at graph build time.
 */
@Module
class ApiModule {
    /**
     * Push statistics go through their own qualified Retrofit, unlike the general v1 and v4
     * services.
     */
    @Provides
    fun providePushStatisticApi(@Named("push_statistic_retrofit") retrofit: Retrofit): PushStatisticApi =
        retrofit.create(PushStatisticApi::class.java)

    @Provides
    fun provideFeatureToggleApi(@Named("v1_retrofit_name") retrofit: Retrofit): FeatureToggleApi =
        retrofit.create(FeatureToggleApi::class.java)

    @Provides
    fun provideReviewsApi(@Named("v1_retrofit_name") retrofit: Retrofit): ReviewsApi =
        retrofit.create(ReviewsApi::class.java)

    @Provides
    fun provideReviewsApiV4(@Named("v4_retrofit_name") retrofit: Retrofit): ReviewsApiV4 =
        retrofit.create(ReviewsApiV4::class.java)

    @Provides
    fun provideLocationsApi(@Named("v1_retrofit_name") retrofit: Retrofit): LocationsApi =
        retrofit.create(LocationsApi::class.java)

    @Provides
    fun provideDealOffersApi(@Named("v1_retrofit_name") retrofit: Retrofit): DealOffersApi =
        retrofit.create(DealOffersApi::class.java)

    @Provides
    fun provideCategoriesApi(@Named("v1_retrofit_name") retrofit: Retrofit): CategoriesApi =
        retrofit.create(CategoriesApi::class.java)

    /**
     * The Elastic catalog is the only interface here served by the gateway-qualified Retrofit.
     */
    @Provides
    fun provideElasticCatalogApi(@Named("gateway_retrofit_name") retrofit: Retrofit): ElasticCatalogApi =
        retrofit.create(ElasticCatalogApi::class.java)

    @Provides
    fun provideUserApi(@Named("v1_retrofit_name") retrofit: Retrofit): UserApi =
        retrofit.create(UserApi::class.java)

    @Provides
    fun provideSupportApi(@Named("v1_retrofit_name") retrofit: Retrofit): SupportApi =
        retrofit.create(SupportApi::class.java)

    @Provides
    fun providePaymentApi(@Named("v1_retrofit_name") retrofit: Retrofit): PaymentApi =
        retrofit.create(PaymentApi::class.java)

    /**
     * SSL payment calls use a Retrofit of their own, separate from PaymentApi on the v1 client.
     */
    @Provides
    fun provideSslApi(@Named("ssl_payment_retrofit_name") retrofit: Retrofit): SslApi =
        retrofit.create(SslApi::class.java)

    /**
     * QrNspkApi has its own qualified Retrofit, separate from the v4 client that backs SbpApiV4.
     */
    @Provides
    fun provideQrNspkApi(@Named("qr_nspk_retrofit_name") retrofit: Retrofit): QrNspkApi =
        retrofit.create(QrNspkApi::class.java)

    @Provides
    fun provideOrderApi(@Named("v1_retrofit_name") retrofit: Retrofit): OrderApi =
        retrofit.create(OrderApi::class.java)

    @Provides
    fun provideOrderCostApi(@Named("v1_retrofit_name") retrofit: Retrofit): OrderCostApi =
        retrofit.create(OrderCostApi::class.java)

    @Provides
    fun providePaymentMethodsApi(@Named("v1_retrofit_name") retrofit: Retrofit): PaymentMethodsApi =
        retrofit.create(PaymentMethodsApi::class.java)

    @Provides
    fun provideMyCouponsApi(@Named("v1_retrofit_name") retrofit: Retrofit): MyCouponsApi =
        retrofit.create(MyCouponsApi::class.java)

    /**
     * Despite the function name, this binds LegacyCashbacksApi on the v1 client. CashbacksApi is
     * bound by provideRestCashbacksApi, because Dagger matches on the return type, not on the
     * method name.
     */
    @Provides
    fun provideCashbacksApi(@Named("v1_retrofit_name") retrofit: Retrofit): LegacyCashbacksApi =
        retrofit.create(LegacyCashbacksApi::class.java)

    /**
     * The cashback-qualified Retrofit is shared with QrCashbackApi below.
     */
    @Provides
    fun provideRestCashbacksApi(@Named("cashback_retrofit_name") retrofit: Retrofit): CashbacksApi =
        retrofit.create(CashbacksApi::class.java)

    /**
     * This binds DealOffersBiglnApi on its own qualified Retrofit. It is a different type from
     * DealOffersApi (v1) and DealOffersApiV4 (v4), so the three bindings do not collide.
     */
    @Provides
    fun provideDealOfferApi(@Named("dealoffer_retrofit_name") retrofit: Retrofit): DealOffersBiglnApi =
        retrofit.create(DealOffersBiglnApi::class.java)

    @Provides
    fun provideQrCashbacksApi(@Named("cashback_retrofit_name") retrofit: Retrofit): QrCashbackApi =
        retrofit.create(QrCashbackApi::class.java)

    @Provides
    fun provideHotelsApi(@Named("hotels_retrofit_name") retrofit: Retrofit): HotelsApi =
        retrofit.create(HotelsApi::class.java)

    @Provides
    fun providePurchaseApiV4(@Named("v4_retrofit_name") retrofit: Retrofit): PurchaseApiV4 =
        retrofit.create(PurchaseApiV4::class.java)

    /**
     * Consumers always inject SearchApiV4 and can't tell which interface backs it. For the Frendi
     * flavor, Retrofit builds SearchApiV4Frendi instead, which must be assignable to SearchApiV4
     * for this to compile. Both branches use the same v4 Retrofit.
     */
    @Provides
    fun provideSearchApiV4(@Named("v4_retrofit_name") retrofit: Retrofit): SearchApiV4 =
        if (isFrendiFlavor()) {
            retrofit.create(SearchApiV4Frendi::class.java)
        } else {
            retrofit.create(SearchApiV4::class.java)
        }

    /**
     * UserApiV5 is the only service on the v5-qualified Retrofit; UserApi and UserApiV4 use the v1
     * and v4 clients.
     */
    @Provides
    fun provideUserApiV5(@Named("v5_retrofit_name") retrofit: Retrofit): UserApiV5 =
        retrofit.create(UserApiV5::class.java)

    @Provides
    fun provideAlternativeSearchApiV4(@Named("v4_retrofit_name") retrofit: Retrofit): AlternativeSearchApiV4 =
        retrofit.create(AlternativeSearchApiV4::class.java)

    @Provides
    fun provideFavoritesApiV4(@Named("v4_retrofit_name") retrofit: Retrofit): FavoritesApiV4 =
        retrofit.create(FavoritesApiV4::class.java)

    @Provides
    fun provideFiltersApi(@Named("v4_retrofit_name") retrofit: Retrofit): FilterApi =
        retrofit.create(FilterApi::class.java)

    @Provides
    fun provideDealOffersApiV4(@Named("v4_retrofit_name") retrofit: Retrofit): DealOffersApiV4 =
        retrofit.create(DealOffersApiV4::class.java)

    @Provides
    fun provideBannersApiV4(@Named("v4_retrofit_name") retrofit: Retrofit): BannersApiV4 =
        retrofit.create(BannersApiV4::class.java)

    @Provides
    fun provideUserApiV4(@Named("v4_retrofit_name") retrofit: Retrofit): UserApiV4 =
        retrofit.create(UserApiV4::class.java)

    @Provides
    fun provideSbpApiV4(@Named("v4_retrofit_name") retrofit: Retrofit): SbpApiV4 =
        retrofit.create(SbpApiV4::class.java)

    @Provides
    fun provideLeadFormApiV4(@Named("v4_retrofit_name") retrofit: Retrofit): LeadFormApi =
        retrofit.create(LeadFormApi::class.java)

    @Provides
    fun provideMainScreenApi(@Named("v4_retrofit_name") retrofit: Retrofit): MainScreenApi =
        retrofit.create(MainScreenApi::class.java)

    /**
     * The PDF offer service takes the Retrofit qualified pdf_data_name, not one of the versioned
     * clients.
     */
    @Provides
    fun providePdOfferApi(@Named("pdf_data_name") retrofit: Retrofit): PdfOfferApi =
        retrofit.create(PdfOfferApi::class.java)

    @Provides
    fun provideInviteFriendApi(@Named("v4_retrofit_name") retrofit: Retrofit): InviteFriendApiV4 =
        retrofit.create(InviteFriendApiV4::class.java)

    @Provides
    fun provideAdventCalendarApi(@Named("v4_retrofit_name") retrofit: Retrofit): AdventCalendarApiV4 =
        retrofit.create(AdventCalendarApiV4::class.java)

    @Provides
    fun provideRefundApi(@Named("v4_retrofit_name") retrofit: Retrofit): RefundApiV4 =
        retrofit.create(RefundApiV4::class.java)

    /**
     * This builds a plain object rather than a Retrofit proxy. It combines the injected app_key
     * string with paymentHost and scheme from the server config current at provision time. Because
     * the binding is unscoped, each injection reads the config again, so a builder keeps the host
     * it was created with. The Frendi and default implementations take the same three arguments in
     * the same order.
     */
    @Provides
    fun provideCardPaymentRequestBuilder(
        @Named("app_key") appKey: String,
        serverConfigUseCase: ServerConfigUseCase
    ): CardPaymentRequestBuilder =
        if (isFrendiFlavor()) {
            CardPaymentRequestBuilderFrendiImpl(
                appKey,
                serverConfigUseCase.getCurrentConfig().paymentHost,
                serverConfigUseCase.getCurrentConfig().scheme
            )
        } else {
            CardPaymentRequestBuilderImpl(
                appKey,
                serverConfigUseCase.getCurrentConfig().paymentHost,
                serverConfigUseCase.getCurrentConfig().scheme
            )
        }

    /**
     * Booking and river services share the same v4 Retrofit as most V4 interfaces above.
     */
    @Provides
    fun provideBookingApi(@Named("v4_retrofit_name") retrofit: Retrofit): BookingApiV4 =
        retrofit.create(BookingApiV4::class.java)

    @Provides
    fun provideRiverApi(@Named("v4_retrofit_name") retrofit: Retrofit): RiverApiV4 =
        retrofit.create(RiverApiV4::class.java)
}
