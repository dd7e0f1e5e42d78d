/*
 * Supplies ABMetrics by calling ServicesModule.provideABMetrics with a Context, the ABTesting
 * repository, the develop flag and a Logger. The constructor only stores providers, and nothing is
 * resolved until get. get pulls one value from each provider and passes them, in that order, to
 * the static provideABMetrics helper. The ABTesting value comes from whatever binding is wired
 * into abTestingProvider, so resolving ABMetrics also resolves that binding.
 */
package com.welvitix.service;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.service.analytics.ab.ABMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideABMetricsFactory implements Factory<ABMetrics> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ABTesting> abTestingProvider;

  private final Provider<Boolean> isDevelopProvider;

  private final Provider<Logger> loggerProvider;

  public ServicesModule_ProvideABMetricsFactory(ServicesModule module,
      Provider<Context> contextProvider, Provider<ABTesting> abTestingProvider,
      Provider<Boolean> isDevelopProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.abTestingProvider = abTestingProvider;
    this.isDevelopProvider = isDevelopProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ABMetrics get() {
    // A null from isDevelopProvider would fail when unboxed to the boolean parameter, before the
    // module is reached.
    return provideABMetrics(module, contextProvider.get(), abTestingProvider.get(), isDevelopProvider.get(), loggerProvider.get());
  }

  public static ServicesModule_ProvideABMetricsFactory create(ServicesModule module,
      Provider<Context> contextProvider, Provider<ABTesting> abTestingProvider,
      Provider<Boolean> isDevelopProvider, Provider<Logger> loggerProvider) {
    return new ServicesModule_ProvideABMetricsFactory(module, contextProvider, abTestingProvider, isDevelopProvider, loggerProvider);
  }

  public static ABMetrics provideABMetrics(ServicesModule instance, Context context,
      ABTesting abTesting, boolean isDevelop, Logger logger) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideABMetrics(context, abTesting, isDevelop, logger));
  }
}
