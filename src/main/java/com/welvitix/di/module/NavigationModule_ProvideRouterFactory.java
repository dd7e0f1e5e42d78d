/*
 * Supplies a NavigationRouter by calling NavigationModule.provideRouter on each get. It takes no
 * providers, so the module alone decides which router instance is returned.
 */
package com.welvitix.di.module;

import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideRouterFactory implements Factory<NavigationRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigationRouter get() {
    return provideRouter(module);
  }

  public static NavigationModule_ProvideRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideRouterFactory(module);
  }

  public static NavigationRouter provideRouter(NavigationModule instance) {
    // A null from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
