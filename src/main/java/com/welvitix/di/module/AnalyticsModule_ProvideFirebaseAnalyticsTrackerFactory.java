/*
 * Builds a FirebaseAnalyticsTracker for a Dagger graph from a Context, a Logger and an Analytics
 * instance, passing all three to AnalyticsModule.provideFirebaseAnalyticsTracker. The dependencies
 * are kept as Providers and resolved only inside get(), not in the constructor. Since nothing is
 * cached, each get() resolves the providers again and calls the module again.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.service.analytics.FirebaseAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory implements Factory<FirebaseAnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Held as a Provider so the Analytics binding is looked up at get() time; the tracker receives
   * whatever instance that binding yields then.
   */
  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseAnalyticsTracker get() {
    // The providers are resolved here in argument order (context, logger, analytics), then the
    // module method runs.
    return provideFirebaseAnalyticsTracker(module, contextProvider.get(), loggerProvider.get(), analyticsProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory create(
      AnalyticsModule module, Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory(module, contextProvider, loggerProvider, analyticsProvider);
  }

  public static FirebaseAnalyticsTracker provideFirebaseAnalyticsTracker(AnalyticsModule instance,
      Context context, Logger logger, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers always receive a tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsTracker(context, logger, analytics));
  }
}
