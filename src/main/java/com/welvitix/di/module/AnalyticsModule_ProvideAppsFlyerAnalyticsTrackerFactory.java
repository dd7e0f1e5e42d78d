/*
 * Builds an AppsFlyerAnalyticsTracker for a Dagger graph from a Context, a Logger and an Analytics
 * instance, passing all three to AnalyticsModule.provideAppsFlyerAnalyticsTracker. The three
 * dependencies are held as Providers and are resolved only when get() runs, not when the factory
 * is built. Nothing is cached, so every get() resolves the providers again and calls the module
 * again.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.service.analytics.AppsFlyerAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAppsFlyerAnalyticsTrackerFactory implements Factory<AppsFlyerAnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Held as a Provider so the Analytics binding is looked up at get() time; the tracker receives
   * whatever instance that binding yields then.
   */
  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvideAppsFlyerAnalyticsTrackerFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppsFlyerAnalyticsTracker get() {
    // Each provider is resolved here in argument order (context, logger, analytics) before the
    // module method is called.
    return provideAppsFlyerAnalyticsTracker(module, contextProvider.get(), loggerProvider.get(), analyticsProvider.get());
  }

  public static AnalyticsModule_ProvideAppsFlyerAnalyticsTrackerFactory create(
      AnalyticsModule module, Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideAppsFlyerAnalyticsTrackerFactory(module, contextProvider, loggerProvider, analyticsProvider);
  }

  public static AppsFlyerAnalyticsTracker provideAppsFlyerAnalyticsTracker(AnalyticsModule instance,
      Context context, Logger logger, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // tracker is always handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerAnalyticsTracker(context, logger, analytics));
  }
}
