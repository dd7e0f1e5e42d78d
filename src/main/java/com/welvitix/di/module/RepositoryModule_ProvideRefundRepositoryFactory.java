/*
 * Supplies a RefundRepository by taking an app key string and a RefundApiV4 from their providers
 * and handing both to RepositoryModule.provideRefundRepository. A null result is turned into a
 * NullPointerException.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.RefundRepository;
import com.welvitix.data.net.api.RefundApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRefundRepositoryFactory implements Factory<RefundRepository> {
  private final RepositoryModule module;

  /**
   * This is typed only as Provider<String>, so the compiler cannot tell it from any other string
   * provider. Whoever calls the constructor or create must pass the app key provider in this
   * position.
   */
  private final Provider<String> appKeyProvider;

  private final Provider<RefundApiV4> apiProvider;

  public RepositoryModule_ProvideRefundRepositoryFactory(RepositoryModule module,
      Provider<String> appKeyProvider, Provider<RefundApiV4> apiProvider) {
    this.module = module;
    this.appKeyProvider = appKeyProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RefundRepository get() {
    // Both provider lookups happen on every call, in argument order: the app key before the API.
    return provideRefundRepository(module, appKeyProvider.get(), apiProvider.get());
  }

  public static RepositoryModule_ProvideRefundRepositoryFactory create(RepositoryModule module,
      Provider<String> appKeyProvider, Provider<RefundApiV4> apiProvider) {
    return new RepositoryModule_ProvideRefundRepositoryFactory(module, appKeyProvider, apiProvider);
  }

  public static RefundRepository provideRefundRepository(RepositoryModule instance, String appKey,
      RefundApiV4 api) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefundRepository(appKey, api));
  }
}
