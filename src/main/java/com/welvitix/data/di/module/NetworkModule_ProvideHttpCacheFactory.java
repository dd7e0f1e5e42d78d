/*
 * Supplies an OkHttp Cache by handing the Context from contextProvider to
 * NetworkModule.provideHttpCache. get() resolves the Context afresh on each call, so any reuse of
 * one Cache depends on how the module or the graph holds it.
 */
package com.welvitix.data.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideHttpCacheFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache(module, contextProvider.get());
  }

  public static NetworkModule_ProvideHttpCacheFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHttpCacheFactory(module, contextProvider);
  }

  public static Cache provideHttpCache(NetworkModule instance, Context context) {
    // A null from the module becomes a NullPointerException here instead of reaching OkHttp.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(context));
  }
}
