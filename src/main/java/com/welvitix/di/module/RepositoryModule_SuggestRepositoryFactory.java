/*
 * Supplies a SuggestRepository that RepositoryModule builds from a SearchApiV4 and a
 * QueriesStorage. get() resolves both from their providers and delegates to the static
 * suggestRepository method, which checks the module's result for null.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.SuggestRepository;
import com.welvitix.data.net.api.SearchApiV4;
import com.welvitix.data.storage.queries.QueriesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_SuggestRepositoryFactory implements Factory<SuggestRepository> {
  private final RepositoryModule module;

  private final Provider<SearchApiV4> searchApiV4Provider;

  private final Provider<QueriesStorage> storageProvider;

  public RepositoryModule_SuggestRepositoryFactory(RepositoryModule module,
      Provider<SearchApiV4> searchApiV4Provider, Provider<QueriesStorage> storageProvider) {
    this.module = module;
    this.searchApiV4Provider = searchApiV4Provider;
    this.storageProvider = storageProvider;
  }

  @Override
  public SuggestRepository get() {
    // The API provider is asked before the storage provider. Nothing is cached, so every call
    // returns whatever the module method gives on that call.
    return suggestRepository(module, searchApiV4Provider.get(), storageProvider.get());
  }

  public static RepositoryModule_SuggestRepositoryFactory create(RepositoryModule module,
      Provider<SearchApiV4> searchApiV4Provider, Provider<QueriesStorage> storageProvider) {
    return new RepositoryModule_SuggestRepositoryFactory(module, searchApiV4Provider, storageProvider);
  }

  public static SuggestRepository suggestRepository(RepositoryModule instance,
      SearchApiV4 searchApiV4, QueriesStorage storage) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.suggestRepository(searchApiV4, storage));
  }
}
