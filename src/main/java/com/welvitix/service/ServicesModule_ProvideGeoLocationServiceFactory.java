/*
 * Supplies a GeoLocationService built by ServicesModule from a Context. The factory stores only
 * the module and the context provider, and each get asks the provider for the Context again before
 * calling the module.
 */
package com.welvitix.service;

import android.content.Context;

import com.welvitix.common.location.GeoLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideGeoLocationServiceFactory implements Factory<GeoLocationService> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ServicesModule_ProvideGeoLocationServiceFactory(ServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoLocationService get() {
    return provideGeoLocationService(module, contextProvider.get());
  }

  public static ServicesModule_ProvideGeoLocationServiceFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ServicesModule_ProvideGeoLocationServiceFactory(module, contextProvider);
  }

  public static GeoLocationService provideGeoLocationService(ServicesModule instance,
      Context context) {
    // Rejects a null service from the module with a NullPointerException rather than passing it
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationService(context));
  }
}
