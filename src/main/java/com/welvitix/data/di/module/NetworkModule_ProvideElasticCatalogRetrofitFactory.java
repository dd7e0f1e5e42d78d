/*
 * Creates the Retrofit for the elastic catalog binding from eight inputs: the module, a debug
 * flag, an app key string, an OkHttpClient.Builder, a Cache, Gson, a ServerConfigUseCase and a
 * FeaturesStorage. Construction only records the providers. Each get() resolves all seven
 * dependencies in argument order and forwards them to NetworkModule.provideElasticCatalogRetrofit
 * through the static method, whose null check guarantees that a null Retrofit is never returned.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.storage.features.FeaturesStorage;
import com.welvitix.data.usecase.ServerConfigUseCase;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideElasticCatalogRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Unboxed to boolean in get(), so a null Boolean from this provider throws NullPointerException
   * before the module method is called.
   */
  private final Provider<Boolean> isDebugProvider;

  /**
   * The String is passed through unchanged, and unlike the Boolean it is not unboxed, so a null
   * app key reaches the module method as null.
   */
  private final Provider<String> appKeyProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  private final Provider<FeaturesStorage> featuresStorageProvider;

  public NetworkModule_ProvideElasticCatalogRetrofitFactory(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<String> appKeyProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Cache> cacheProvider,
      Provider<Gson> gsonProvider, Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<FeaturesStorage> featuresStorageProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
    this.appKeyProvider = appKeyProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
    this.serverConfigUseCaseProvider = serverConfigUseCaseProvider;
    this.featuresStorageProvider = featuresStorageProvider;
  }

  @Override
  public Retrofit get() {
    // Left-to-right evaluation queries the providers in declaration order, ending with
    // FeaturesStorage. An exception in one provider skips the rest and the module call.
    return provideElasticCatalogRetrofit(module, isDebugProvider.get(), appKeyProvider.get(), okHttpClientBuilderProvider.get(), cacheProvider.get(), gsonProvider.get(), serverConfigUseCaseProvider.get(), featuresStorageProvider.get());
  }

  public static NetworkModule_ProvideElasticCatalogRetrofitFactory create(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<String> appKeyProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Cache> cacheProvider,
      Provider<Gson> gsonProvider, Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<FeaturesStorage> featuresStorageProvider) {
    return new NetworkModule_ProvideElasticCatalogRetrofitFactory(module, isDebugProvider, appKeyProvider, okHttpClientBuilderProvider, cacheProvider, gsonProvider, serverConfigUseCaseProvider, featuresStorageProvider);
  }

  public static Retrofit provideElasticCatalogRetrofit(NetworkModule instance, boolean isDebug,
      String appKey, OkHttpClient.Builder okHttpClientBuilder, Cache cache, Gson gson,
      ServerConfigUseCase serverConfigUseCase, FeaturesStorage featuresStorage) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideElasticCatalogRetrofit(isDebug, appKey, okHttpClientBuilder, cache, gson, serverConfigUseCase, featuresStorage));
  }
}
