/*
 * Exposes AppModule's isDebug flag as an injectable Boolean. get autoboxes the primitive result,
 * and a boolean cannot be null, so no null check is applied.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;

public final class AppModule_IsDebugFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_IsDebugFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return isDebug(module);
  }

  public static AppModule_IsDebugFactory create(AppModule module) {
    return new AppModule_IsDebugFactory(module);
  }

  public static boolean isDebug(AppModule instance) {
    return instance.isDebug();
  }
}
