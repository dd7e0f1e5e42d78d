/*
 * Exposes AppModule.getGoogleApiKey as a String binding in a Dagger graph, calling the module
 * again on each get() without caching.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetGoogleApiKeyFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_GetGoogleApiKeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getGoogleApiKey(module);
  }

  public static AppModule_GetGoogleApiKeyFactory create(AppModule module) {
    return new AppModule_GetGoogleApiKeyFactory(module);
  }

  public static String getGoogleApiKey(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getGoogleApiKey());
  }
}
