/*
 * Supplies a GeoBannerRepository built from an Android Context and a SearchApiV4. get() fetches
 * both from their Providers, context first, and passes them to the static
 * provideGeoBannerRepository. That method calls RepositoryModule and rejects a null return.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.common.repository.GeoBannerRepository;
import com.welvitix.data.net.api.SearchApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGeoBannerRepositoryFactory implements Factory<GeoBannerRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SearchApiV4> searchApiV4Provider;

  public RepositoryModule_ProvideGeoBannerRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<SearchApiV4> searchApiV4Provider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.searchApiV4Provider = searchApiV4Provider;
  }

  @Override
  public GeoBannerRepository get() {
    // Each call asks both providers again, and this class keeps no reference to the Context it
    // receives.
    return provideGeoBannerRepository(module, contextProvider.get(), searchApiV4Provider.get());
  }

  public static RepositoryModule_ProvideGeoBannerRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<SearchApiV4> searchApiV4Provider) {
    return new RepositoryModule_ProvideGeoBannerRepositoryFactory(module, contextProvider, searchApiV4Provider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
   * repository never leaves this method.
   */
  public static GeoBannerRepository provideGeoBannerRepository(RepositoryModule instance,
      Context context, SearchApiV4 searchApiV4) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeoBannerRepository(context, searchApiV4));
  }
}
