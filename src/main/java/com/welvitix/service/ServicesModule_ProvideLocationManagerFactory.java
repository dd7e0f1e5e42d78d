/*
 * Supplies the RxLocationManager that ServicesModule.provideLocationManager builds from a Context.
 * get and the static provideLocationManager helper share one path, so both apply the same null
 * check to the module's result.
 */
package com.welvitix.service;

import android.content.Context;

import com.welvitix.core.rxlocationmanager.RxLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideLocationManagerFactory implements Factory<RxLocationManager> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ServicesModule_ProvideLocationManagerFactory(ServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxLocationManager get() {
    // No caching happens here: each call resolves the Context and asks the module for a manager
    // again.
    return provideLocationManager(module, contextProvider.get());
  }

  public static ServicesModule_ProvideLocationManagerFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ServicesModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  public static RxLocationManager provideLocationManager(ServicesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(context));
  }
}
