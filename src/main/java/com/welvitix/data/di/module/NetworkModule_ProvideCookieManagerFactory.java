/*
 * Offers the CookieManager from NetworkModule.provideCookieManager as a Provider. With no other
 * dependencies, get() just calls the module through the static provideCookieManager on each
 * request.
 */
package com.welvitix.data.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

public final class NetworkModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final NetworkModule module;

  public NetworkModule_ProvideCookieManagerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static NetworkModule_ProvideCookieManagerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(NetworkModule instance) {
    // A null from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager());
  }
}
