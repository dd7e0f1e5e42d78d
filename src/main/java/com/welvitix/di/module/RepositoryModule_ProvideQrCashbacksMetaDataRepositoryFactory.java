/*
 * Supplies a QrCashbacksMetaDataRepository by calling the no-argument
 * RepositoryModule.provideQrCashbacksMetaDataRepository on each get() and rejecting a null result
 * with a NullPointerException.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.QrCashbacksMetaDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideQrCashbacksMetaDataRepositoryFactory implements Factory<QrCashbacksMetaDataRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideQrCashbacksMetaDataRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public QrCashbacksMetaDataRepository get() {
    // No caching happens at this level, so each get() call invokes the module method again.
    return provideQrCashbacksMetaDataRepository(module);
  }

  public static RepositoryModule_ProvideQrCashbacksMetaDataRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideQrCashbacksMetaDataRepositoryFactory(module);
  }

  public static QrCashbacksMetaDataRepository provideQrCashbacksMetaDataRepository(
      RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrCashbacksMetaDataRepository());
  }
}
