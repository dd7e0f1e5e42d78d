/*
 * Supplies an OkHttp Cache from NetworkModule.provideHttpCache. The get() form resolves the
 * Context through a Provider on each call, while the static proxy takes a Context directly and is
 * the form DaggerNetworkComponent uses. Both forms turn a null cache into a NullPointerException
 * carrying the message shown.
 */
package com.welvitix.support.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideHttpCacheFactory implements Factory<Cache> {

  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideHttpCacheFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The context is resolved again on every get(), so each call may hand the module a different
    // Context.
    return Preconditions.checkNotNull(
        module.provideHttpCache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideHttpCacheFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHttpCacheFactory(module, contextProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideHttpCache(Context)}.
   */
  public static Cache provideHttpCache(NetworkModule instance, Context context) {
    // Same null rule as get(), but the caller supplies the Context itself instead of a Provider.
    return Preconditions.checkNotNull(
        instance.provideHttpCache(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
