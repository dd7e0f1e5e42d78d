/*
 * Exposes AppModule.getBuildVersionCode as an Integer binding in a Dagger graph; get() autoboxes
 * the int from the static helper.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;

public final class AppModule_GetBuildVersionCodeFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_GetBuildVersionCodeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return getBuildVersionCode(module);
  }

  public static AppModule_GetBuildVersionCodeFactory create(AppModule module) {
    return new AppModule_GetBuildVersionCodeFactory(module);
  }

  public static int getBuildVersionCode(AppModule instance) {
    // An int can never be null, so unlike the String factories this call needs no Preconditions
    // check.
    return instance.getBuildVersionCode();
  }
}
