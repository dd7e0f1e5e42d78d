/*
 * Dagger Factory whose get() returns a PdfOfferApi made by ApiModule.providePdOfferApi from the
 * Retrofit the provider supplies at that moment.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.PdfOfferApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePdOfferApiFactory implements Factory<PdfOfferApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePdOfferApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PdfOfferApi get() {
    // Nothing is memoised; each get() repeats both lookups.
    return providePdOfferApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePdOfferApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePdOfferApiFactory(module, retrofitProvider);
  }

  public static PdfOfferApi providePdOfferApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into NullPointerException and returns
    // any other value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePdOfferApi(retrofit));
  }
}
