/*
 * Supplies a PdfOfferStorage by passing a Logger, not a Context, to
 * StorageModule.providePdfOfferStorage. get() fetches the Logger from loggerProvider and delegates
 * to the static providePdfOfferStorage, which rejects a null result.
 */
package com.welvitix.di.module;

import com.welvitix.common.logger.Logger;
import com.welvitix.data.storage.offerpdf.PdfOfferStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidePdfOfferStorageFactory implements Factory<PdfOfferStorage> {
  private final StorageModule module;

  private final Provider<Logger> loggerProvider;

  public StorageModule_ProvidePdfOfferStorageFactory(StorageModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PdfOfferStorage get() {
    // The Logger is resolved on each call, and the factory keeps no PdfOfferStorage between calls.
    return providePdfOfferStorage(module, loggerProvider.get());
  }

  public static StorageModule_ProvidePdfOfferStorageFactory create(StorageModule module,
      Provider<Logger> loggerProvider) {
    return new StorageModule_ProvidePdfOfferStorageFactory(module, loggerProvider);
  }

  public static PdfOfferStorage providePdfOfferStorage(StorageModule instance, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providePdfOfferStorage(logger));
  }
}
