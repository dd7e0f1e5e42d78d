/*
 * Supplies a RootActivity with its Cicerone navigation holder. injectMembers asks the provider for
 * a value on each call and writes it into the activity's cicerone field through injectCicerone.
 * Callers can also use injectCicerone directly with a value they already hold.
 */
package com.welvitix.ui.root;

import com.welvitix.core.navigation.NavigationRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;

public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  private final Provider<Cicerone<NavigationRouter>> ciceroneProvider;

  public RootActivity_MembersInjector(Provider<Cicerone<NavigationRouter>> ciceroneProvider) {
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<RootActivity> create(
      Provider<Cicerone<NavigationRouter>> ciceroneProvider) {
    return new RootActivity_MembersInjector(ciceroneProvider);
  }

  @Override
  public void injectMembers(RootActivity instance) {
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectCicerone(RootActivity instance,
      Cicerone<NavigationRouter> cicerone) {
    instance.cicerone = cicerone;
  }
}
