/*
 * Exposes AppModule.getYandexApiKey as a String binding in a Dagger graph, calling the module
 * again on each get() without caching.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetYandexApiKeyFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_GetYandexApiKeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getYandexApiKey(module);
  }

  public static AppModule_GetYandexApiKeyFactory create(AppModule module) {
    return new AppModule_GetYandexApiKeyFactory(module);
  }

  public static String getYandexApiKey(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // a key.
    return Preconditions.checkNotNullFromProvides(instance.getYandexApiKey());
  }
}
