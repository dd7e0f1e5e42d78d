/*
 * Supplies a BannersRepository built by RepositoryModule from a BannersApiV4 client that is
 * resolved on each call. A null repository is rejected with NullPointerException.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.BannersRepository;
import com.welvitix.data.net.api.BannersApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBannersRepositoryFactory implements Factory<BannersRepository> {
  private final RepositoryModule module;

  private final Provider<BannersApiV4> apiProvider;

  public RepositoryModule_ProvideBannersRepositoryFactory(RepositoryModule module,
      Provider<BannersApiV4> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public BannersRepository get() {
    // The API client is taken from apiProvider before the module is called. If resolving it
    // throws, the build stops before the module runs.
    return provideBannersRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideBannersRepositoryFactory create(RepositoryModule module,
      Provider<BannersApiV4> apiProvider) {
    return new RepositoryModule_ProvideBannersRepositoryFactory(module, apiProvider);
  }

  public static BannersRepository provideBannersRepository(RepositoryModule instance,
      BannersApiV4 api) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannersRepository(api));
  }
}
