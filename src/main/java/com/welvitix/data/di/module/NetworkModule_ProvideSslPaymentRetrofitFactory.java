/*
 * Supplies the Retrofit built by NetworkModule.provideSslPaymentRetrofit from eight inputs: debug
 * flag, app key, OkHttp builder, cookie manager, HTTP cache, server config, feature storage and
 * Gson. Its dependency list and order are the same as NetworkModule_ProvideRetrofitFactory, so a
 * change to one module signature does not carry over to the other. The constructor and create()
 * keep providers, each get() resolves all eight again, and the result is null-checked before it is
 * returned.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.storage.features.FeaturesStorage;
import com.welvitix.data.usecase.ServerConfigUseCase;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSslPaymentRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Unboxed in get(); a null Boolean from this provider throws NullPointerException.
   */
  private final Provider<Boolean> isDebugProvider;

  /**
   * String app key, passed second to the module after the unboxed debug flag.
   */
  private final Provider<String> appKeyProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  private final Provider<FeaturesStorage> featuresStorageProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideSslPaymentRetrofitFactory(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<String> appKeyProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<Cache> cacheProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<FeaturesStorage> featuresStorageProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
    this.appKeyProvider = appKeyProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.cacheProvider = cacheProvider;
    this.serverConfigUseCaseProvider = serverConfigUseCaseProvider;
    this.featuresStorageProvider = featuresStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The factory keeps no result of its own: the eight providers are asked in argument order on
    // every invocation, and any reuse comes from the providers or the module.
    return provideSslPaymentRetrofit(module, isDebugProvider.get(), appKeyProvider.get(), okHttpClientBuilderProvider.get(), cookieManagerProvider.get(), cacheProvider.get(), serverConfigUseCaseProvider.get(), featuresStorageProvider.get(), gsonProvider.get());
  }

  /**
   * Same as calling the constructor; providers stay unresolved until get().
   */
  public static NetworkModule_ProvideSslPaymentRetrofitFactory create(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<String> appKeyProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<Cache> cacheProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<FeaturesStorage> featuresStorageProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideSslPaymentRetrofitFactory(module, isDebugProvider, appKeyProvider, okHttpClientBuilderProvider, cookieManagerProvider, cacheProvider, serverConfigUseCaseProvider, featuresStorageProvider, gsonProvider);
  }

  /**
   * Direct path for callers already holding the values; if the module returns null,
   * checkNotNullFromProvides throws NullPointerException.
   */
  public static Retrofit provideSslPaymentRetrofit(NetworkModule instance, boolean isDebug,
      String appKey, OkHttpClient.Builder okHttpClientBuilder, CookieManager cookieManager, Cache cache,
      ServerConfigUseCase serverConfigUseCase, FeaturesStorage featuresStorage, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideSslPaymentRetrofit(isDebug, appKey, okHttpClientBuilder, cookieManager, cache, serverConfigUseCase, featuresStorage, gson));
  }
}
