/*
 * Exposes AppModule.getAppsFlyerKey as a String binding in a Dagger graph, calling the module
 * again on each get() without caching.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAppsFlyerKeyFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_GetAppsFlyerKeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getAppsFlyerKey(module);
  }

  public static AppModule_GetAppsFlyerKeyFactory create(AppModule module) {
    return new AppModule_GetAppsFlyerKeyFactory(module);
  }

  public static String getAppsFlyerKey(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // a key.
    return Preconditions.checkNotNullFromProvides(instance.getAppsFlyerKey());
  }
}
