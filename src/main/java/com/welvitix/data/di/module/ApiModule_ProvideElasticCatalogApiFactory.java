/*
 * Supplies ElasticCatalogApi instances through ApiModule.provideElasticCatalogApi, giving it a
 * Retrofit obtained from the injected provider. create wraps the module and provider in a reusable
 * factory. The static method lets callers skip the factory.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.net.api.ElasticCatalogApi;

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
public final class ApiModule_ProvideElasticCatalogApiFactory implements Factory<ElasticCatalogApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideElasticCatalogApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Every get pulls Retrofit from the provider and calls the module, so nothing is cached by this
  // class.
  @Override
  public ElasticCatalogApi get() {
    return provideElasticCatalogApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideElasticCatalogApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideElasticCatalogApiFactory(module, retrofitProvider);
  }

  // Throws NullPointerException if the module returns null, so an ElasticCatalogApi obtained here
  // is never null.
  public static ElasticCatalogApi provideElasticCatalogApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideElasticCatalogApi(retrofit));
  }
}
