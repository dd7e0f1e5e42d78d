/*
 * Exposes AppModule.getBuildVersionName as a String binding in a Dagger graph, calling the module
 * again on each get() without caching.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetBuildVersionNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_GetBuildVersionNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getBuildVersionName(module);
  }

  public static AppModule_GetBuildVersionNameFactory create(AppModule module) {
    return new AppModule_GetBuildVersionNameFactory(module);
  }

  public static String getBuildVersionName(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null version
    // name.
    return Preconditions.checkNotNullFromProvides(instance.getBuildVersionName());
  }
}
