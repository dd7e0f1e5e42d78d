/*
 * Supplies a PdfOfferRepository by taking a PdfOfferApi and a PdfOfferStorage from their providers
 * and passing them to RepositoryModule.providePdfOfferRepository on each get().
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.PdfOfferRepository;
import com.welvitix.data.net.api.PdfOfferApi;
import com.welvitix.data.storage.offerpdf.PdfOfferStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePdfOfferRepositoryFactory implements Factory<PdfOfferRepository> {
  private final RepositoryModule module;

  private final Provider<PdfOfferApi> apiProvider;

  private final Provider<PdfOfferStorage> storageProvider;

  public RepositoryModule_ProvidePdfOfferRepositoryFactory(RepositoryModule module,
      Provider<PdfOfferApi> apiProvider, Provider<PdfOfferStorage> storageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public PdfOfferRepository get() {
    // The API is resolved before the storage, following left-to-right argument evaluation. If the
    // API provider throws, the storage is never requested.
    return providePdfOfferRepository(module, apiProvider.get(), storageProvider.get());
  }

  public static RepositoryModule_ProvidePdfOfferRepositoryFactory create(RepositoryModule module,
      Provider<PdfOfferApi> apiProvider, Provider<PdfOfferStorage> storageProvider) {
    // Gives the same result as the public constructor with these arguments.
    return new RepositoryModule_ProvidePdfOfferRepositoryFactory(module, apiProvider, storageProvider);
  }

  public static PdfOfferRepository providePdfOfferRepository(RepositoryModule instance,
      PdfOfferApi api, PdfOfferStorage storage) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePdfOfferRepository(api, storage));
  }
}
