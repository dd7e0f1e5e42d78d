/*
 * Exposes AppModule.getDeviceUuid as a String binding in a Dagger graph, calling the module again
 * on each get() without caching.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetDeviceUuidFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_GetDeviceUuidFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getDeviceUuid(module);
  }

  public static AppModule_GetDeviceUuidFactory create(AppModule module) {
    return new AppModule_GetDeviceUuidFactory(module);
  }

  public static String getDeviceUuid(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getDeviceUuid());
  }
}
