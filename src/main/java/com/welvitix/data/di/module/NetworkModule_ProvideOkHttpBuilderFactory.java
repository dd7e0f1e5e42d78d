/*
 * Supplies an OkHttpClient.Builder by reading the debug flag and a Context from their providers
 * and passing both to NetworkModule.provideOkHttpBuilder. The Retrofit factories in this package
 * each take a Provider of this builder type as an input, so the builder they receive comes through
 * this path unless a caller uses a static provide method with its own builder.
 */
package com.welvitix.data.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<Boolean> isDebugProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpBuilderFactory(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // isDebugProvider.get() is unboxed to boolean, so a null Boolean throws before the module is
    // called; the flag is read before the Context.
    return provideOkHttpBuilder(module, isDebugProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpBuilderFactory create(NetworkModule module,
      Provider<Boolean> isDebugProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpBuilderFactory(module, isDebugProvider, contextProvider);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(NetworkModule instance, boolean isDebug,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpBuilder(isDebug, context));
  }
}
