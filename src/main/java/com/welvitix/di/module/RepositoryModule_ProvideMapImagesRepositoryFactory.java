/*
 * Supplies a MapImagesRepository that RepositoryModule.provideMapImagesRepository makes from a
 * single key string, read from its provider on each get().
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.MapImagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMapImagesRepositoryFactory implements Factory<MapImagesRepository> {
  private final RepositoryModule module;

  /**
   * Any Provider<String> given to the constructor is taken as the key, since the type does not set
   * it apart from other string bindings.
   */
  private final Provider<String> googleApiKeyProvider;

  public RepositoryModule_ProvideMapImagesRepositoryFactory(RepositoryModule module,
      Provider<String> googleApiKeyProvider) {
    this.module = module;
    this.googleApiKeyProvider = googleApiKeyProvider;
  }

  @Override
  public MapImagesRepository get() {
    return provideMapImagesRepository(module, googleApiKeyProvider.get());
  }

  public static RepositoryModule_ProvideMapImagesRepositoryFactory create(RepositoryModule module,
      Provider<String> googleApiKeyProvider) {
    return new RepositoryModule_ProvideMapImagesRepositoryFactory(module, googleApiKeyProvider);
  }

  public static MapImagesRepository provideMapImagesRepository(RepositoryModule instance,
      String googleApiKey) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMapImagesRepository(googleApiKey));
  }
}
