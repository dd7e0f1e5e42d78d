/*
 * Dagger factory for the Context that AppModule provides; each get() calls the module again, with
 * no caching here.
 */
package com.welvitix.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_GetContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return getContext(module);
  }

  public static AppModule_GetContextFactory create(AppModule module) {
    return new AppModule_GetContextFactory(module);
  }

  public static Context getContext(AppModule instance) {
    // Throws NullPointerException if the module's getContext returns null.
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }
}
