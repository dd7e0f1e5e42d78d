/*
 * Supplies a Cicerone typed with NavigationRouter by delegating to
 * NavigationModule.provideCicerone. It needs no dependency beyond the module itself.
 */
package com.welvitix.di.module;

import com.welvitix.core.navigation.NavigationRouter;
import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideCiceroneFactory implements Factory<Cicerone<NavigationRouter>> {
  private final NavigationModule module;

  public NavigationModule_ProvideCiceroneFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<NavigationRouter> get() {
    return provideCicerone(module);
  }

  public static NavigationModule_ProvideCiceroneFactory create(NavigationModule module) {
    return new NavigationModule_ProvideCiceroneFactory(module);
  }

  public static Cicerone<NavigationRouter> provideCicerone(NavigationModule instance) {
    // Each call asks the module again. A null Cicerone throws NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCicerone());
  }
}
