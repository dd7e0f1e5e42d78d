/*
 * Builds PdfOfferRepositoryImpl for Dagger from an API provider and a storage provider. Each get()
 * call reads both providers and passes the values to newInstance, which calls the constructor.
 * create() wraps the providers, and newInstance can be called directly when both dependencies are
 * already at hand.
 */
package com.welvitix.data.repository.pdfoffer;

import com.welvitix.data.net.api.PdfOfferApi;
import com.welvitix.data.storage.offerpdf.PdfOfferStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PdfOfferRepositoryImpl_Factory implements Factory<PdfOfferRepositoryImpl> {
  private final Provider<PdfOfferApi> apiProvider;

  private final Provider<PdfOfferStorage> storageProvider;

  public PdfOfferRepositoryImpl_Factory(Provider<PdfOfferApi> apiProvider,
      Provider<PdfOfferStorage> storageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public PdfOfferRepositoryImpl get() {
    // Unlike the filter factory, the API comes before the storage here, matching this
    // constructor's parameter order.
    return newInstance(apiProvider.get(), storageProvider.get());
  }

  public static PdfOfferRepositoryImpl_Factory create(Provider<PdfOfferApi> apiProvider,
      Provider<PdfOfferStorage> storageProvider) {
    return new PdfOfferRepositoryImpl_Factory(apiProvider, storageProvider);
  }

  public static PdfOfferRepositoryImpl newInstance(PdfOfferApi api, PdfOfferStorage storage) {
    return new PdfOfferRepositoryImpl(api, storage);
  }
}
