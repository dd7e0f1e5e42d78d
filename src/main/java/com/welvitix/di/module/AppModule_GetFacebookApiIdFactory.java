/*
 * Exposes AppModule.getFacebookApiId as a String binding in a Dagger graph, calling the module
 * again on each get() without caching.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetFacebookApiIdFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_GetFacebookApiIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getFacebookApiId(module);
  }

  public static AppModule_GetFacebookApiIdFactory create(AppModule module) {
    return new AppModule_GetFacebookApiIdFactory(module);
  }

  public static String getFacebookApiId(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // an id.
    return Preconditions.checkNotNullFromProvides(instance.getFacebookApiId());
  }
}
