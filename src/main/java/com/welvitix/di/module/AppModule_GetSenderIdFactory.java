/*
 * Exposes AppModule.getSenderId as a String binding in a Dagger graph, calling the module again on
 * each get() without caching.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetSenderIdFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_GetSenderIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getSenderId(module);
  }

  public static AppModule_GetSenderIdFactory create(AppModule module) {
    return new AppModule_GetSenderIdFactory(module);
  }

  public static String getSenderId(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getSenderId());
  }
}
