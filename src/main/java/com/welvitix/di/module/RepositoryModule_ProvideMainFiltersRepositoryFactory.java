/*
 * Supplies a FilterRepository by asking its providers for a FilterStorage and a FilterApi and
 * passing them to RepositoryModule.provideMainFiltersRepository. Each get() repeats this from
 * scratch.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.FilterRepository;
import com.welvitix.data.net.api.FilterApi;
import com.welvitix.data.storage.filter.FilterStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMainFiltersRepositoryFactory implements Factory<FilterRepository> {
  private final RepositoryModule module;

  private final Provider<FilterStorage> filterStorageProvider;

  private final Provider<FilterApi> filterApiProvider;

  /**
   * The storage provider comes before the API provider here. get(), create and the static method
   * keep that same order, and it must match the parameter order of the module method.
   */
  public RepositoryModule_ProvideMainFiltersRepositoryFactory(RepositoryModule module,
      Provider<FilterStorage> filterStorageProvider, Provider<FilterApi> filterApiProvider) {
    this.module = module;
    this.filterStorageProvider = filterStorageProvider;
    this.filterApiProvider = filterApiProvider;
  }

  @Override
  public FilterRepository get() {
    return provideMainFiltersRepository(module, filterStorageProvider.get(), filterApiProvider.get());
  }

  public static RepositoryModule_ProvideMainFiltersRepositoryFactory create(
      RepositoryModule module, Provider<FilterStorage> filterStorageProvider,
      Provider<FilterApi> filterApiProvider) {
    return new RepositoryModule_ProvideMainFiltersRepositoryFactory(module, filterStorageProvider, filterApiProvider);
  }

  public static FilterRepository provideMainFiltersRepository(RepositoryModule instance,
      FilterStorage filterStorage, FilterApi filterApi) {
    // A null from the module method raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMainFiltersRepository(filterStorage, filterApi));
  }
}
