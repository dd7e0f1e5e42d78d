/*
 * Builds a YandexAnalyticsTracker for a Dagger graph from a Logger and an Analytics instance via
 * AnalyticsModule.provideYandexAnalyticsTracker. Unlike the other tracker factories here, it takes
 * no Context. Both dependencies are Providers resolved only inside get(), and nothing is cached,
 * so each get() call fetches them again and invokes the module again.
 */
package com.welvitix.di.module;

import com.welvitix.common.logger.Logger;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.service.analytics.YandexAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideYandexAnalyticsTrackerFactory implements Factory<YandexAnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvideYandexAnalyticsTrackerFactory(AnalyticsModule module,
      Provider<Logger> loggerProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public YandexAnalyticsTracker get() {
    // The logger is resolved before analytics, matching the order of the module method's
    // parameters.
    return provideYandexAnalyticsTracker(module, loggerProvider.get(), analyticsProvider.get());
  }

  public static AnalyticsModule_ProvideYandexAnalyticsTrackerFactory create(
      AnalyticsModule module, Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideYandexAnalyticsTrackerFactory(module, loggerProvider, analyticsProvider);
  }

  public static YandexAnalyticsTracker provideYandexAnalyticsTracker(AnalyticsModule instance,
      Logger logger, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideYandexAnalyticsTracker(logger, analytics));
  }
}
