/*
 * Builds OperationHistoryRepositoryImpl for Dagger from the user storage and the user API, so
 * operation history is served by user-level dependencies rather than by a store of its own. Each
 * get() call draws one value from each provider and forwards both to newInstance, which calls the
 * constructor. create() only wraps the two providers.
 */
package com.welvitix.data.repository.operationhistory;

import com.welvitix.data.net.api.UserApi;
import com.welvitix.data.storage.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OperationHistoryRepositoryImpl_Factory implements Factory<OperationHistoryRepositoryImpl> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserApi> userApiProvider;

  public OperationHistoryRepositoryImpl_Factory(Provider<UserStorage> userStorageProvider,
      Provider<UserApi> userApiProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public OperationHistoryRepositoryImpl get() {
    // Arguments follow the constructor order: user storage first, then user API.
    return newInstance(userStorageProvider.get(), userApiProvider.get());
  }

  public static OperationHistoryRepositoryImpl_Factory create(
      Provider<UserStorage> userStorageProvider, Provider<UserApi> userApiProvider) {
    return new OperationHistoryRepositoryImpl_Factory(userStorageProvider, userApiProvider);
  }

  public static OperationHistoryRepositoryImpl newInstance(UserStorage userStorage,
      UserApi userApi) {
    return new OperationHistoryRepositoryImpl(userStorage, userApi);
  }
}
