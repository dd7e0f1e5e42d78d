/*
 * Binds the Analytics type in a Dagger graph by calling AnalyticsModule.provideAnalytics on each
 * get(), with no caching in this factory.
 */
package com.welvitix.di.module;

import com.welvitix.core.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module);
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideAnalytics(AnalyticsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
