/*
 * Builds a LocationRepository on request by taking a LocationsApi and a LocationStorage from their
 * providers and passing both to RepositoryModule.provideLocationRepository. Nothing is cached
 * here: each get() resolves both providers again and calls the module method again.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.LocationRepository;
import com.welvitix.data.net.api.LocationsApi;
import com.welvitix.data.storage.location.LocationStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final RepositoryModule module;

  private final Provider<LocationsApi> locationsApiProvider;

  private final Provider<LocationStorage> locationStorageProvider;

  public RepositoryModule_ProvideLocationRepositoryFactory(RepositoryModule module,
      Provider<LocationsApi> locationsApiProvider,
      Provider<LocationStorage> locationStorageProvider) {
    this.module = module;
    this.locationsApiProvider = locationsApiProvider;
    this.locationStorageProvider = locationStorageProvider;
  }

  @Override
  public LocationRepository get() {
    // Java evaluates arguments left to right, so the API provider runs before the storage
    // provider. If the API provider throws, the storage provider is never called and no repository
    // is built.
    return provideLocationRepository(module, locationsApiProvider.get(), locationStorageProvider.get());
  }

  public static RepositoryModule_ProvideLocationRepositoryFactory create(RepositoryModule module,
      Provider<LocationsApi> locationsApiProvider,
      Provider<LocationStorage> locationStorageProvider) {
    return new RepositoryModule_ProvideLocationRepositoryFactory(module, locationsApiProvider, locationStorageProvider);
  }

  public static LocationRepository provideLocationRepository(RepositoryModule instance,
      LocationsApi locationsApi, LocationStorage locationStorage) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRepository(locationsApi, locationStorage));
  }
}
