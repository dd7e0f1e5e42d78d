/*
 * Builds an AdventCalendarRepository from three inputs: an Android Context, an app key String and
 * an AdventCalendarApiV4 client. get resolves them from their providers and forwards them in that
 * order to RepositoryModule.provideAdventCalendarRepository. A null result raises
 * NullPointerException instead of being injected.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.common.repository.AdventCalendarRepository;
import com.welvitix.data.net.api.AdventCalendarApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAdventCalendarRepositoryFactory implements Factory<AdventCalendarRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> appKeyProvider;

  private final Provider<AdventCalendarApiV4> apiProvider;

  /**
   * The providers are stored but not resolved, so creating the factory does no work. Resolution
   * waits until get.
   */
  public RepositoryModule_ProvideAdventCalendarRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<String> appKeyProvider,
      Provider<AdventCalendarApiV4> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appKeyProvider = appKeyProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AdventCalendarRepository get() {
    // Arguments resolve left to right: the context, then the app key, then the API. Each is
    // fetched afresh on every call.
    return provideAdventCalendarRepository(module, contextProvider.get(), appKeyProvider.get(), apiProvider.get());
  }

  public static RepositoryModule_ProvideAdventCalendarRepositoryFactory create(
      RepositoryModule module, Provider<Context> contextProvider, Provider<String> appKeyProvider,
      Provider<AdventCalendarApiV4> apiProvider) {
    return new RepositoryModule_ProvideAdventCalendarRepositoryFactory(module, contextProvider, appKeyProvider, apiProvider);
  }

  /**
   * Usable without a factory when the three values are already at hand.
   */
  public static AdventCalendarRepository provideAdventCalendarRepository(RepositoryModule instance,
      Context context, String appKey, AdventCalendarApiV4 adventCalendarApiV4) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdventCalendarRepository(context, appKey, adventCalendarApiV4));
  }
}
