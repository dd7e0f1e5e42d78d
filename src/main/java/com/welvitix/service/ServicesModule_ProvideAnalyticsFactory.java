/*
 * Supplies the AnalyticsFacade by passing nineteen values to ServicesModule.provideAnalytics.
 * These are a Context and Logger, several key and ID strings, an integer tracker ID, the develop
 * and debug flags, ABMetrics, ABTesting, and repositories and use cases for deal offers, location,
 * balance, analytics, checkout data and the user. The constructor only stores the providers. get
 * resolves every one of them on each call and sends them through the static provideAnalytics
 * helper, which null-checks the module's result. ABMetrics and ABTesting arrive as their own
 * bindings, so resolving this facade also resolves those providers.
 */
package com.welvitix.service;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.repository.DealOffersRepository;
import com.welvitix.common.repository.LocationRepository;
import com.welvitix.common.usecase.analytics.AnalyticsUseCase;
import com.welvitix.common.usecase.balance.BalanceUseCase;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.service.analytics.ab.ABMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideAnalyticsFactory implements Factory<AnalyticsFacade> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Six String providers follow: appKey, yandexApiKey, yandexApiTestKey, appsFlyerKey,
   * facebookAppId and senderId. Because they share a type, reordering them in the constructor,
   * create or get would still compile and would silently pass the wrong key.
   */
  private final Provider<String> appKeyProvider;

  /**
   * This Integer is unboxed to the int globalTrackerId parameter when get runs; a null from the
   * provider throws NullPointerException.
   */
  private final Provider<Integer> globalTrackerIdProvider;

  private final Provider<String> yandexApiKeyProvider;

  private final Provider<String> yandexApiTestKeyProvider;

  private final Provider<String> appsFlyerKeyProvider;

  private final Provider<String> facebookAppIdProvider;

  private final Provider<String> senderIdProvider;

  private final Provider<Boolean> isDevelopProvider;

  /**
   * isDevelop and isDebug are both Boolean providers unboxed in get, so a null from either fails
   * before the module is called, and swapping them would not be caught at compile time.
   */
  private final Provider<Boolean> isDebugProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<DealOffersRepository> dealOffersRepositoryProvider;

  /**
   * Passed to the module in the locationStorage position, right after dealOffersRepository.
   */
  private final Provider<LocationRepository> locationStorageProvider;

  private final Provider<ABTesting> abTestingProvider;

  private final Provider<BalanceUseCase> balanceUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public ServicesModule_ProvideAnalyticsFactory(ServicesModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<String> appKeyProvider, Provider<Integer> globalTrackerIdProvider,
      Provider<String> yandexApiKeyProvider, Provider<String> yandexApiTestKeyProvider,
      Provider<String> appsFlyerKeyProvider, Provider<String> facebookAppIdProvider,
      Provider<String> senderIdProvider, Provider<Boolean> isDevelopProvider,
      Provider<Boolean> isDebugProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<DealOffersRepository> dealOffersRepositoryProvider,
      Provider<LocationRepository> locationStorageProvider,
      Provider<ABTesting> abTestingProvider, Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.appKeyProvider = appKeyProvider;
    this.globalTrackerIdProvider = globalTrackerIdProvider;
    this.yandexApiKeyProvider = yandexApiKeyProvider;
    this.yandexApiTestKeyProvider = yandexApiTestKeyProvider;
    this.appsFlyerKeyProvider = appsFlyerKeyProvider;
    this.facebookAppIdProvider = facebookAppIdProvider;
    this.senderIdProvider = senderIdProvider;
    this.isDevelopProvider = isDevelopProvider;
    this.isDebugProvider = isDebugProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.dealOffersRepositoryProvider = dealOffersRepositoryProvider;
    this.locationStorageProvider = locationStorageProvider;
    this.abTestingProvider = abTestingProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.checkoutDataUseCasesProvider = checkoutDataUseCasesProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public AnalyticsFacade get() {
    // Providers are resolved left to right in this argument order on every call. Any work a
    // provider does, such as producing ABMetrics or ABTesting, therefore happens here each time,
    // not when the factory is created.
    return provideAnalytics(module, contextProvider.get(), loggerProvider.get(), appKeyProvider.get(), globalTrackerIdProvider.get(), yandexApiKeyProvider.get(), yandexApiTestKeyProvider.get(), appsFlyerKeyProvider.get(), facebookAppIdProvider.get(), senderIdProvider.get(), isDevelopProvider.get(), isDebugProvider.get(), abMetricsProvider.get(), dealOffersRepositoryProvider.get(), locationStorageProvider.get(), abTestingProvider.get(), balanceUseCaseProvider.get(), analyticsUseCaseProvider.get(), checkoutDataUseCasesProvider.get(), userUseCaseProvider.get());
  }

  public static ServicesModule_ProvideAnalyticsFactory create(ServicesModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<String> appKeyProvider, Provider<Integer> globalTrackerIdProvider,
      Provider<String> yandexApiKeyProvider, Provider<String> yandexApiTestKeyProvider,
      Provider<String> appsFlyerKeyProvider, Provider<String> facebookAppIdProvider,
      Provider<String> senderIdProvider, Provider<Boolean> isDevelopProvider,
      Provider<Boolean> isDebugProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<DealOffersRepository> dealOffersRepositoryProvider,
      Provider<LocationRepository> locationStorageProvider,
      Provider<ABTesting> abTestingProvider, Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    // create forwards its twenty arguments, module first, unchanged to the constructor; this
    // parameter order is what any wiring code calling it relies on.
    return new ServicesModule_ProvideAnalyticsFactory(module, contextProvider, loggerProvider, appKeyProvider, globalTrackerIdProvider, yandexApiKeyProvider, yandexApiTestKeyProvider, appsFlyerKeyProvider, facebookAppIdProvider, senderIdProvider, isDevelopProvider, isDebugProvider, abMetricsProvider, dealOffersRepositoryProvider, locationStorageProvider, abTestingProvider, balanceUseCaseProvider, analyticsUseCaseProvider, checkoutDataUseCasesProvider, userUseCaseProvider);
  }

  public static AnalyticsFacade provideAnalytics(ServicesModule instance, Context context,
      Logger logger, String appKey, int globalTrackerId, String yandexApiKey,
      String yandexApiTestKey, String appsFlyerKey, String facebookAppId, String senderId,
      boolean isDevelop, boolean isDebug, ABMetrics abMetrics,
      DealOffersRepository dealOffersRepository, LocationRepository locationStorage,
      ABTesting abTesting, BalanceUseCase balanceUseCase,
      AnalyticsUseCase analyticsUseCase, CheckoutDataUseCases checkoutDataUseCases,
      UserUseCase userUseCase) {
    // The nineteen values reach the module in the same order as this method's parameters; a null
    // result becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context, logger, appKey, globalTrackerId, yandexApiKey, yandexApiTestKey, appsFlyerKey, facebookAppId, senderId, isDevelop, isDebug, abMetrics, dealOffersRepository, locationStorage, abTesting, balanceUseCase, analyticsUseCase, checkoutDataUseCases, userUseCase));
  }
}
