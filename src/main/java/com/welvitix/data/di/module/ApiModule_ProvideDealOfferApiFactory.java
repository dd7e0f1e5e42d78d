/*
 * Supplies DealOffersBiglnApi instances. get takes a Retrofit from the provider and calls
 * ApiModule.provideDealOfferApi with it. create builds a reusable factory around the module and
 * provider.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.DealOffersBiglnApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideDealOfferApiFactory implements Factory<DealOffersBiglnApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDealOfferApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // No caching happens here; repeated calls ask the provider and the module again each time.
  @Override
  public DealOffersBiglnApi get() {
    return provideDealOfferApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDealOfferApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDealOfferApiFactory(module, retrofitProvider);
  }

  // The module's result is null-checked, and a null becomes a NullPointerException instead of
  // being returned to the caller.
  public static DealOffersBiglnApi provideDealOfferApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDealOfferApi(retrofit));
  }
}
