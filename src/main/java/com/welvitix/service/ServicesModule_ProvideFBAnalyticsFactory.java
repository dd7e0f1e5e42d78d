/*
 * Supplies FBAnalytics from a Context alone: get resolves contextProvider on each call and routes
 * the Context through the static provideFBAnalytics helper to ServicesModule.provideFBAnalytics.
 */
package com.welvitix.service;

import android.content.Context;

import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideFBAnalyticsFactory implements Factory<FBAnalytics> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ServicesModule_ProvideFBAnalyticsFactory(ServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FBAnalytics get() {
    return provideFBAnalytics(module, contextProvider.get());
  }

  public static ServicesModule_ProvideFBAnalyticsFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ServicesModule_ProvideFBAnalyticsFactory(module, contextProvider);
  }

  public static FBAnalytics provideFBAnalytics(ServicesModule instance, Context context) {
    // A null returned by the module is turned into a NullPointerException, so callers of get never
    // see null.
    return Preconditions.checkNotNullFromProvides(instance.provideFBAnalytics(context));
  }
}
