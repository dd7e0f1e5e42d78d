/*
 * Produces DealOffersApi instances for injection by passing a Retrofit from the stored provider to
 * ApiModule.provideDealOffersApi. It works the same way as the DealOffersApiV4 factory but targets
 * a different API type.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.DealOffersApi;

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
public final class ApiModule_ProvideDealOffersApiFactory implements Factory<DealOffersApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDealOffersApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // The provider is queried on each call, so every get runs the module method again.
  @Override
  public DealOffersApi get() {
    return provideDealOffersApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDealOffersApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDealOffersApiFactory(module, retrofitProvider);
  }

  // Rejects a null from the module with NullPointerException so no null DealOffersApi is handed
  // out.
  public static DealOffersApi provideDealOffersApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDealOffersApi(retrofit));
  }
}
