/*
 * Supplies an OperationHistoryRepository built from a UserStorage and a UserApi. get() fetches
 * both from its two providers and hands them to
 * RepositoryModule.provideOperationHistoryRepository. The class holds no state beyond the module
 * and the providers given at construction.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.OperationHistoryRepository;
import com.welvitix.data.net.api.UserApi;
import com.welvitix.data.storage.user.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOperationHistoryRepositoryFactory implements Factory<OperationHistoryRepository> {
  private final RepositoryModule module;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserApi> userApiProvider;

  public RepositoryModule_ProvideOperationHistoryRepositoryFactory(RepositoryModule module,
      Provider<UserStorage> userStorageProvider, Provider<UserApi> userApiProvider) {
    this.module = module;
    this.userStorageProvider = userStorageProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public OperationHistoryRepository get() {
    // Storage is resolved before the API because Java evaluates arguments left to right. If the
    // storage provider throws, the API provider is not called.
    return provideOperationHistoryRepository(module, userStorageProvider.get(), userApiProvider.get());
  }

  public static RepositoryModule_ProvideOperationHistoryRepositoryFactory create(
      RepositoryModule module, Provider<UserStorage> userStorageProvider,
      Provider<UserApi> userApiProvider) {
    return new RepositoryModule_ProvideOperationHistoryRepositoryFactory(module, userStorageProvider, userApiProvider);
  }

  public static OperationHistoryRepository provideOperationHistoryRepository(
      RepositoryModule instance, UserStorage userStorage, UserApi userApi) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOperationHistoryRepository(userStorage, userApi));
  }
}
