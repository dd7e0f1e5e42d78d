/*
 * Supplies a SupportRepository by passing the SupportApi from supportApiProvider to
 * RepositoryModule.provideSupportRepository and returning its non-null result.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.SupportRepository;
import com.welvitix.data.net.api.SupportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSupportRepositoryFactory implements Factory<SupportRepository> {
  private final RepositoryModule module;

  private final Provider<SupportApi> supportApiProvider;

  public RepositoryModule_ProvideSupportRepositoryFactory(RepositoryModule module,
      Provider<SupportApi> supportApiProvider) {
    this.module = module;
    this.supportApiProvider = supportApiProvider;
  }

  @Override
  public SupportRepository get() {
    // The API client is fetched from its provider when get() runs, not when the factory is built.
    // The constructor only stores the provider.
    return provideSupportRepository(module, supportApiProvider.get());
  }

  public static RepositoryModule_ProvideSupportRepositoryFactory create(RepositoryModule module,
      Provider<SupportApi> supportApiProvider) {
    return new RepositoryModule_ProvideSupportRepositoryFactory(module, supportApiProvider);
  }

  public static SupportRepository provideSupportRepository(RepositoryModule instance,
      SupportApi supportApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportRepository(supportApi));
  }
}
