/*
 * Supplies the Retrofit for hotels by collecting a debug flag, an app key, an
 * OkHttpClient.Builder, a Cache, Gson, a FeaturesStorage and a ServerConfigUseCase and passing
 * them to NetworkModule.provideHotelsRetrofit. The constructor and create only store the
 * providers. get() resolves all of them again on each call and goes through the static
 * provideHotelsRetrofit, which throws if the module yields null.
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

public final class NetworkModule_ProvideHotelsRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * get() unboxes this Boolean, so a null value throws NullPointerException before the module
   * method is reached.
   */
  private final Provider<Boolean> isDebugProvider;

  /**
   * The app key string is passed through without checks, so a null value arrives at the module
   * method unchanged.
   */
  private final Provider<String> appKeyProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * In this factory FeaturesStorage comes before ServerConfigUseCase in every parameter list, the
   * reverse of the elastic catalog factory. Callers must follow this order.
   */
  private final Provider<FeaturesStorage> featuresStorageProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  public NetworkModule_ProvideHotelsRetrofitFactory(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<String> appKeyProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Cache> cacheProvider,
      Provider<Gson> gsonProvider, Provider<FeaturesStorage> featuresStorageProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
    this.appKeyProvider = appKeyProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
    this.featuresStorageProvider = featuresStorageProvider;
    this.serverConfigUseCaseProvider = serverConfigUseCaseProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments resolve left to right in the stored order. An exception from any provider stops
    // the remaining lookups and the module call.
    return provideHotelsRetrofit(module, isDebugProvider.get(), appKeyProvider.get(), okHttpClientBuilderProvider.get(), cacheProvider.get(), gsonProvider.get(), featuresStorageProvider.get(), serverConfigUseCaseProvider.get());
  }

  public static NetworkModule_ProvideHotelsRetrofitFactory create(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<String> appKeyProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Cache> cacheProvider,
      Provider<Gson> gsonProvider, Provider<FeaturesStorage> featuresStorageProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider) {
    return new NetworkModule_ProvideHotelsRetrofitFactory(module, isDebugProvider, appKeyProvider, okHttpClientBuilderProvider, cacheProvider, gsonProvider, featuresStorageProvider, serverConfigUseCaseProvider);
  }

  public static Retrofit provideHotelsRetrofit(NetworkModule instance, boolean isDebug,
      String appKey, OkHttpClient.Builder okHttpClientBuilder, Cache cache, Gson gson,
      FeaturesStorage featuresStorage, ServerConfigUseCase serverConfigUseCase) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelsRetrofit(isDebug, appKey, okHttpClientBuilder, cache, gson, featuresStorage, serverConfigUseCase));
  }
}
