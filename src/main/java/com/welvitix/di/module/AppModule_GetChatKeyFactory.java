/*
 * Exposes AppModule.getChatKey as a String binding in a Dagger graph, calling the module again on
 * each get() without caching.
 */
package com.welvitix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetChatKeyFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_GetChatKeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getChatKey(module);
  }

  public static AppModule_GetChatKeyFactory create(AppModule module) {
    return new AppModule_GetChatKeyFactory(module);
  }

  public static String getChatKey(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getChatKey());
  }
}
