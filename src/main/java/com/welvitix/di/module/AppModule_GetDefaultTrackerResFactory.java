/*
 * Exposes AppModule.getDefaultTrackerRes as an Integer binding in a Dagger graph; get() autoboxes
 * the primitive int.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;

public final class AppModule_GetDefaultTrackerResFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_GetDefaultTrackerResFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return getDefaultTrackerRes(module);
  }

  public static AppModule_GetDefaultTrackerResFactory create(AppModule module) {
    return new AppModule_GetDefaultTrackerResFactory(module);
  }

  public static int getDefaultTrackerRes(AppModule instance) {
    // A primitive int cannot be null, so this call is not wrapped in a Preconditions check.
    return instance.getDefaultTrackerRes();
  }
}
