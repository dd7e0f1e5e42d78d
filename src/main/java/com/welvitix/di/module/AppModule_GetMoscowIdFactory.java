/*
 * Exposes AppModule.getMoscowId as a String binding in a Dagger graph, calling the module again on
 * each get() without caching.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetMoscowIdFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_GetMoscowIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getMoscowId(module);
  }

  public static AppModule_GetMoscowIdFactory create(AppModule module) {
    return new AppModule_GetMoscowIdFactory(module);
  }

  public static String getMoscowId(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getMoscowId());
  }
}
