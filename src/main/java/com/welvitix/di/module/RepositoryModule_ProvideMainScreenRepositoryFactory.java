/*
 * Supplies a MainScreenRepository that RepositoryModule.provideMainScreenRepository builds from a
 * MainScreenApi and an app key string. get() takes both from their providers on every call.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.MainScreenRepository;
import com.welvitix.data.net.api.MainScreenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMainScreenRepositoryFactory implements Factory<MainScreenRepository> {
  private final RepositoryModule module;

  private final Provider<MainScreenApi> apiProvider;

  /**
   * The type alone does not say which String arrives. Whatever Provider<String> is passed to the
   * constructor is used as the app key, and a different string provider would still compile.
   */
  private final Provider<String> appKeyProvider;

  public RepositoryModule_ProvideMainScreenRepositoryFactory(RepositoryModule module,
      Provider<MainScreenApi> apiProvider, Provider<String> appKeyProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public MainScreenRepository get() {
    return provideMainScreenRepository(module, apiProvider.get(), appKeyProvider.get());
  }

  public static RepositoryModule_ProvideMainScreenRepositoryFactory create(RepositoryModule module,
      Provider<MainScreenApi> apiProvider, Provider<String> appKeyProvider) {
    return new RepositoryModule_ProvideMainScreenRepositoryFactory(module, apiProvider, appKeyProvider);
  }

  public static MainScreenRepository provideMainScreenRepository(RepositoryModule instance,
      MainScreenApi api, String appKey) {
    // Rejects a null repository from the module with a NullPointerException, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenRepository(api, appKey));
  }
}
