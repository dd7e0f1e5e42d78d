/*
 * Dagger factory for SettingsPresenter that holds one provider per constructor argument, eighteen
 * in all. create stores the providers through the private constructor. get resolves every provider
 * on each call and forwards the values to newInstance, which calls the SettingsPresenter
 * constructor in the same order. A dependency graph can thus build the presenter lazily, while
 * newInstance serves callers that already hold plain values.
 */
package com.welvitix.settings;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.push.PushService;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.repository.HttpCacheRepository;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.data.usecase.ServerConfigUseCase;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * The view is supplied through a provider like any other dependency, so its binding decides
   * whether it is shared.
   */
  private final Provider<SettingsView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<FeatureMediator> mediatorProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<ABTesting> abTestingProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<PushService> pushServiceProvider;

  private final Provider<HttpCacheRepository> httpCacheRepositoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Supplies the FeatureToggleUseCases argument, which newInstance receives as
   * featureToggleUseCases.
   */
  private final Provider<FeatureToggleUseCases> featureStorageProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  /**
   * The last four providers carry plain configuration values rather than services; the version
   * code and the two flags are boxed here and unboxed when passed to newInstance.
   */
  private final Provider<String> versionNameProvider;

  private final Provider<Integer> versionCodeProvider;

  private final Provider<Boolean> isDevelopProvider;

  private final Provider<Boolean> isDebugProvider;

  /**
   * Private, so instances come only from create.
   */
  private SettingsPresenter_Factory(
      Provider<SettingsView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<FeatureMediator> mediatorProvider,
      Provider<AnalyticsFacade> analyticsProvider,
      Provider<ABTesting> abTestingProvider,
      Provider<ABMetrics> abMetricsProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<PushService> pushServiceProvider,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<FeatureToggleUseCases> featureStorageProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<String> versionNameProvider,
      Provider<Integer> versionCodeProvider,
      Provider<Boolean> isDevelopProvider,
      Provider<Boolean> isDebugProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.mediatorProvider = mediatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.abTestingProvider = abTestingProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.httpCacheRepositoryProvider = httpCacheRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.featureStorageProvider = featureStorageProvider;
    this.serverConfigUseCaseProvider = serverConfigUseCaseProvider;
    this.versionNameProvider = versionNameProvider;
    this.versionCodeProvider = versionCodeProvider;
    this.isDevelopProvider = isDevelopProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Providers are queried in parameter order, one get per provider per call.
    // versionCodeProvider, isDevelopProvider and isDebugProvider yield boxed values that
    // newInstance takes as int and boolean, so a null from any of them throws NullPointerException
    // during unboxing. The two Boolean providers sit next to each other, so swapping isDevelop and
    // isDebug would still compile while exchanging the two flags.
    return newInstance(
        viewProvider.get(),
        loggerProvider.get(),
        contextProvider.get(),
        routerProvider.get(),
        mediatorProvider.get(),
        analyticsProvider.get(),
        abTestingProvider.get(),
        abMetricsProvider.get(),
        fbAnalyticsProvider.get(),
        pushServiceProvider.get(),
        httpCacheRepositoryProvider.get(),
        userUseCaseProvider.get(),
        featureStorageProvider.get(),
        serverConfigUseCaseProvider.get(),
        versionNameProvider.get(),
        versionCodeProvider.get(),
        isDevelopProvider.get(),
        isDebugProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing, so a provider that cannot yet produce a value
   * fails only later, when get runs.
   */
  public static SettingsPresenter_Factory create(
      Provider<SettingsView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<FeatureMediator> mediatorProvider,
      Provider<AnalyticsFacade> analyticsProvider,
      Provider<ABTesting> abTestingProvider,
      Provider<ABMetrics> abMetricsProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<PushService> pushServiceProvider,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<FeatureToggleUseCases> featureStorageProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<String> versionNameProvider,
      Provider<Integer> versionCodeProvider,
      Provider<Boolean> isDevelopProvider,
      Provider<Boolean> isDebugProvider) {
    // Argument order mirrors the constructor parameters one to one.
    return new SettingsPresenter_Factory(viewProvider, loggerProvider, contextProvider, routerProvider, mediatorProvider, analyticsProvider, abTestingProvider, abMetricsProvider, fbAnalyticsProvider, pushServiceProvider, httpCacheRepositoryProvider, userUseCaseProvider, featureStorageProvider, serverConfigUseCaseProvider, versionNameProvider, versionCodeProvider, isDevelopProvider, isDebugProvider);
  }

  /**
   * Static constructor call for callers holding resolved values; versionCode is an int and both
   * flags are primitive, so no null can reach those three parameters here.
   */
  public static SettingsPresenter newInstance(SettingsView view, Logger logger, Context context,
      NavigationRouter router, FeatureMediator mediator, AnalyticsFacade analyticsFacade,
      ABTesting abTesting, ABMetrics abMetrics, FBAnalytics fbAnalytics, PushService pushService,
      HttpCacheRepository httpCacheRepository, UserUseCase userUseCase,
      FeatureToggleUseCases featureToggleUseCases, ServerConfigUseCase serverConfigUseCase,
      String versionName, int versionCode, boolean isDevelop, boolean isDebug) {
    // Passes the arguments straight through in this method's parameter order, so this method and
    // the SettingsPresenter constructor must be changed together.
    return new SettingsPresenter(view, logger, context, router, mediator, analyticsFacade, abTesting, abMetrics, fbAnalytics, pushService, httpCacheRepository, userUseCase, featureToggleUseCases, serverConfigUseCase, versionName, versionCode, isDevelop, isDebug);
  }
}
