/*
 * Supplies a QrCashbackRepository that RepositoryModule.provideQrCashbackRepository builds from
 * two cashback APIs, a LegacyCashbacksApi and a QrCashbackApi. Each is resolved from its own
 * provider when get() runs.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.QrCashbackRepository;
import com.welvitix.data.net.api.LegacyCashbacksApi;
import com.welvitix.data.net.api.QrCashbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideQrCashbackRepositoryFactory implements Factory<QrCashbackRepository> {
  private final RepositoryModule module;

  private final Provider<LegacyCashbacksApi> legacyCashbacksApiProvider;

  private final Provider<QrCashbackApi> qrCashbackApiProvider;

  public RepositoryModule_ProvideQrCashbackRepositoryFactory(RepositoryModule module,
      Provider<LegacyCashbacksApi> legacyCashbacksApiProvider,
      Provider<QrCashbackApi> qrCashbackApiProvider) {
    this.module = module;
    this.legacyCashbacksApiProvider = legacyCashbacksApiProvider;
    this.qrCashbackApiProvider = qrCashbackApiProvider;
  }

  @Override
  public QrCashbackRepository get() {
    // The legacy API provider is asked first and the QR cashback API provider second, matching the
    // parameter order of the module method. An exception from the first skips the second.
    return provideQrCashbackRepository(module, legacyCashbacksApiProvider.get(), qrCashbackApiProvider.get());
  }

  public static RepositoryModule_ProvideQrCashbackRepositoryFactory create(RepositoryModule module,
      Provider<LegacyCashbacksApi> legacyCashbacksApiProvider,
      Provider<QrCashbackApi> qrCashbackApiProvider) {
    // Equivalent to the public constructor with the same three arguments.
    return new RepositoryModule_ProvideQrCashbackRepositoryFactory(module, legacyCashbacksApiProvider, qrCashbackApiProvider);
  }

  public static QrCashbackRepository provideQrCashbackRepository(RepositoryModule instance,
      LegacyCashbacksApi legacyCashbacksApi, QrCashbackApi qrCashbackApi) {
    // A null repository from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideQrCashbackRepository(legacyCashbacksApi, qrCashbackApi));
  }
}
