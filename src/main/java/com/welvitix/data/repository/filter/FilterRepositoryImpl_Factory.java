/*
 * Supplies FilterRepositoryImpl instances to Dagger from two providers, one for the filter storage
 * and one for the filter API. Each get() call pulls one value from each provider and passes both
 * to newInstance, which calls the constructor. create() only wraps the providers, while
 * newInstance lets code that already holds both dependencies build the repository directly.
 */
package com.welvitix.data.repository.filter;

import com.welvitix.data.net.api.FilterApi;
import com.welvitix.data.storage.filter.FilterStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterRepositoryImpl_Factory implements Factory<FilterRepositoryImpl> {
  private final Provider<FilterStorage> filtersStorageProvider;

  private final Provider<FilterApi> filterApiProvider;

  public FilterRepositoryImpl_Factory(Provider<FilterStorage> filtersStorageProvider,
      Provider<FilterApi> filterApiProvider) {
    this.filtersStorageProvider = filtersStorageProvider;
    this.filterApiProvider = filterApiProvider;
  }

  @Override
  public FilterRepositoryImpl get() {
    // Storage is fetched before the API, matching the constructor's parameter order.
    return newInstance(filtersStorageProvider.get(), filterApiProvider.get());
  }

  public static FilterRepositoryImpl_Factory create(Provider<FilterStorage> filtersStorageProvider,
      Provider<FilterApi> filterApiProvider) {
    return new FilterRepositoryImpl_Factory(filtersStorageProvider, filterApiProvider);
  }

  public static FilterRepositoryImpl newInstance(FilterStorage filtersStorage,
      FilterApi filterApi) {
    return new FilterRepositoryImpl(filtersStorage, filterApi);
  }
}
