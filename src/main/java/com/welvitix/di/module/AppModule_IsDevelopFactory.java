/*
 * Exposes AppModule's isDevelop flag as an injectable Boolean. get autoboxes the primitive result,
 * and a primitive cannot be null, so no null check is applied.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;

public final class AppModule_IsDevelopFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_IsDevelopFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return isDevelop(module);
  }

  public static AppModule_IsDevelopFactory create(AppModule module) {
    return new AppModule_IsDevelopFactory(module);
  }

  public static boolean isDevelop(AppModule instance) {
    return instance.isDevelop();
  }
}
