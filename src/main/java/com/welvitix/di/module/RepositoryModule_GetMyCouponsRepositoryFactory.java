/*
 * Builds a MyCouponsRepository that pairs a MyCouponsApi client with UserOrdersStorage. get pulls
 * each dependency from its provider and hands both to RepositoryModule.getMyCouponsRepository, and
 * Preconditions rejects a null return.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.MyCouponsRepository;
import com.welvitix.data.net.api.MyCouponsApi;
import com.welvitix.data.storage.userorder.UserOrdersStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetMyCouponsRepositoryFactory implements Factory<MyCouponsRepository> {
  private final RepositoryModule module;

  private final Provider<MyCouponsApi> apiProvider;

  private final Provider<UserOrdersStorage> userOrdersStorageProvider;

  public RepositoryModule_GetMyCouponsRepositoryFactory(RepositoryModule module,
      Provider<MyCouponsApi> apiProvider, Provider<UserOrdersStorage> userOrdersStorageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userOrdersStorageProvider = userOrdersStorageProvider;
  }

  @Override
  public MyCouponsRepository get() {
    // Both providers are queried on every call, the API first and then the storage, so this
    // factory holds no instance between calls.
    return getMyCouponsRepository(module, apiProvider.get(), userOrdersStorageProvider.get());
  }

  /**
   * create and the constructor are interchangeable, because create only wraps the constructor.
   */
  public static RepositoryModule_GetMyCouponsRepositoryFactory create(RepositoryModule module,
      Provider<MyCouponsApi> apiProvider, Provider<UserOrdersStorage> userOrdersStorageProvider) {
    return new RepositoryModule_GetMyCouponsRepositoryFactory(module, apiProvider, userOrdersStorageProvider);
  }

  /**
   * Static path for arguments that are already resolved. It applies the same null check as get.
   */
  public static MyCouponsRepository getMyCouponsRepository(RepositoryModule instance,
      MyCouponsApi api, UserOrdersStorage userOrdersStorage) {
    return Preconditions.checkNotNullFromProvides(instance.getMyCouponsRepository(api, userOrdersStorage));
  }
}
