/*
 * Exposes AppModule.getAppKey as a String binding in a Dagger graph, calling the module again on
 * each get() without caching.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAppKeyFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_GetAppKeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getAppKey(module);
  }

  public static AppModule_GetAppKeyFactory create(AppModule module) {
    return new AppModule_GetAppKeyFactory(module);
  }

  public static String getAppKey(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getAppKey());
  }
}
