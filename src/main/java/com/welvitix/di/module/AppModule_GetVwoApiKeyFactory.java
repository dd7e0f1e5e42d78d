/*
 * Exposes AppModule.getVwoApiKey as a String binding in a Dagger graph, calling the module again
 * on each get() without caching.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetVwoApiKeyFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_GetVwoApiKeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getVwoApiKey(module);
  }

  public static AppModule_GetVwoApiKeyFactory create(AppModule module) {
    return new AppModule_GetVwoApiKeyFactory(module);
  }

  public static String getVwoApiKey(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getVwoApiKey());
  }
}
