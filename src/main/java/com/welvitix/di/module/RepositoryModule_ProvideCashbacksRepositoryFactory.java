/*
 * Supplies a CashbacksRepository built by RepositoryModule from a CashbacksApi client. get
 * resolves the client from its provider on each call and passes it to the module, throwing
 * NullPointerException if the module returns null.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.CashbacksRepository;
import com.welvitix.data.net.api.CashbacksApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCashbacksRepositoryFactory implements Factory<CashbacksRepository> {
  private final RepositoryModule module;

  /**
   * The same repository type is an input of the paged cashback stores factory, which receives it
   * through its own provider.
   */
  private final Provider<CashbacksApi> cashbacksApiProvider;

  public RepositoryModule_ProvideCashbacksRepositoryFactory(RepositoryModule module,
      Provider<CashbacksApi> cashbacksApiProvider) {
    this.module = module;
    this.cashbacksApiProvider = cashbacksApiProvider;
  }

  @Override
  public CashbacksRepository get() {
    return provideCashbacksRepository(module, cashbacksApiProvider.get());
  }

  public static RepositoryModule_ProvideCashbacksRepositoryFactory create(RepositoryModule module,
      Provider<CashbacksApi> cashbacksApiProvider) {
    return new RepositoryModule_ProvideCashbacksRepositoryFactory(module, cashbacksApiProvider);
  }

  public static CashbacksRepository provideCashbacksRepository(RepositoryModule instance,
      CashbacksApi cashbacksApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCashbacksRepository(cashbacksApi));
  }
}
