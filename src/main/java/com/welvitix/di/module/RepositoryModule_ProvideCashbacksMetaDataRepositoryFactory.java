/*
 * Supplies a CashbacksMetaDataRepository by calling
 * RepositoryModule.provideCashbacksMetaDataRepository with no arguments, so the factory needs only
 * the module. The paged cashback stores factory takes this same type as an input. A null return
 * throws NullPointerException.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.CashbacksMetaDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideCashbacksMetaDataRepositoryFactory implements Factory<CashbacksMetaDataRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideCashbacksMetaDataRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CashbacksMetaDataRepository get() {
    return provideCashbacksMetaDataRepository(module);
  }

  public static RepositoryModule_ProvideCashbacksMetaDataRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideCashbacksMetaDataRepositoryFactory(module);
  }

  public static CashbacksMetaDataRepository provideCashbacksMetaDataRepository(
      RepositoryModule instance) {
    // The module is called again on each get.
    return Preconditions.checkNotNullFromProvides(instance.provideCashbacksMetaDataRepository());
  }
}
