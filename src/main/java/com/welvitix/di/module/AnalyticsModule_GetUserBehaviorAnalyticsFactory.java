/*
 * Binds UserBehaviorAnalytics in a Dagger graph by calling
 * AnalyticsModule.getUserBehaviorAnalytics. Nothing is cached, so each get() call asks the module
 * again.
 */
package com.welvitix.di.module;

import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_GetUserBehaviorAnalyticsFactory implements Factory<UserBehaviorAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_GetUserBehaviorAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public UserBehaviorAnalytics get() {
    return getUserBehaviorAnalytics(module);
  }

  public static AnalyticsModule_GetUserBehaviorAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_GetUserBehaviorAnalyticsFactory(module);
  }

  public static UserBehaviorAnalytics getUserBehaviorAnalytics(AnalyticsModule instance) {
    // A null return from the module is turned into a NullPointerException by
    // checkNotNullFromProvides rather than reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.getUserBehaviorAnalytics());
  }
}
