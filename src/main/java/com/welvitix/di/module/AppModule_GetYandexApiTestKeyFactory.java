/*
 * Supplies a String for injection by asking the given AppModule for its getYandexApiTestKey value
 * on every get call, and throws NullPointerException if that value is null.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetYandexApiTestKeyFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_GetYandexApiTestKeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getYandexApiTestKey(module);
  }

  public static AppModule_GetYandexApiTestKeyFactory create(AppModule module) {
    return new AppModule_GetYandexApiTestKeyFactory(module);
  }

  public static String getYandexApiTestKey(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getYandexApiTestKey());
  }
}
