/*
 * Builds a FeatureMediator for injection. get first resolves a NavigationRouter from its provider,
 * then passes it to MediatorModule.provideFeatureMediator and rejects a null result with
 * NullPointerException.
 */
package com.welvitix.di.module;

import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediatorModule_ProvideFeatureMediatorFactory implements Factory<FeatureMediator> {
  private final MediatorModule module;

  private final Provider<NavigationRouter> routerProvider;

  public MediatorModule_ProvideFeatureMediatorFactory(MediatorModule module,
      Provider<NavigationRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public FeatureMediator get() {
    // The router is fetched on each call, so whether mediators share one router depends on how
    // routerProvider is bound, not on this class.
    return provideFeatureMediator(module, routerProvider.get());
  }

  public static MediatorModule_ProvideFeatureMediatorFactory create(MediatorModule module,
      Provider<NavigationRouter> routerProvider) {
    return new MediatorModule_ProvideFeatureMediatorFactory(module, routerProvider);
  }

  public static FeatureMediator provideFeatureMediator(MediatorModule instance,
      NavigationRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureMediator(router));
  }
}
