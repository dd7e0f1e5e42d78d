/*
 * Assembles the gateway Retrofit by resolving nine dependencies and handing them to
 * NetworkModule.provideGatewayRetrofit. It is the only factory here that also takes a
 * CookieManager, the type that NetworkModule_ProvideCookieManagerFactory supplies. Providers are
 * stored at construction and resolved on every get(), so each call requests the builder, cache,
 * cookie manager and the rest again. The static provideGatewayRetrofit accepts resolved values
 * directly and rejects a null result.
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

public final class NetworkModule_ProvideGatewayRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The boxed Boolean is unboxed when get() passes it on, so a null value throws
   * NullPointerException before the module runs.
   */
  private final Provider<Boolean> isDebugProvider;

  private final Provider<String> appKeyProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * Used only by this gateway factory. The other Retrofit factories here take no cookie manager.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  private final Provider<FeaturesStorage> featuresStorageProvider;

  /**
   * Gson comes last in this factory's constructor, create and static method, after
   * FeaturesStorage. Arguments must follow this order even though the other Retrofit factories
   * list Gson earlier.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGatewayRetrofitFactory(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<String> appKeyProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<Cache> cacheProvider,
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
    // Providers are queried left to right in the constructor's order. If one throws, later
    // providers are not asked and the module method is not called.
    return provideGatewayRetrofit(module, isDebugProvider.get(), appKeyProvider.get(), okHttpClientBuilderProvider.get(), cookieManagerProvider.get(), cacheProvider.get(), serverConfigUseCaseProvider.get(), featuresStorageProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideGatewayRetrofitFactory create(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<String> appKeyProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<Cache> cacheProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<FeaturesStorage> featuresStorageProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGatewayRetrofitFactory(module, isDebugProvider, appKeyProvider, okHttpClientBuilderProvider, cookieManagerProvider, cacheProvider, serverConfigUseCaseProvider, featuresStorageProvider, gsonProvider);
  }

  public static Retrofit provideGatewayRetrofit(NetworkModule instance, boolean isDebug,
      String appKey, OkHttpClient.Builder okHttpClientBuilder, CookieManager cookieManager,
      Cache cache, ServerConfigUseCase serverConfigUseCase, FeaturesStorage featuresStorage,
      Gson gson) {
    // A null Retrofit from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayRetrofit(isDebug, appKey, okHttpClientBuilder, cookieManager, cache, serverConfigUseCase, featuresStorage, gson));
  }
}
