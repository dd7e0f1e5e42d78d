/*
 * Supplies a UserDataRepository that needs eight inputs: a device UUID string, an app key string,
 * a UserStorage, three user API clients, a LegacyCashbacksApi and an InviteFriendApiV4. get()
 * pulls one value from each provider and forwards them in that fixed order to
 * RepositoryModule.provideUserDataRepository. The static provide method rejects a null result with
 * a NullPointerException. The constructor, create and both provide methods all use the same
 * parameter order.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.data.net.api.InviteFriendApiV4;
import com.welvitix.data.net.api.LegacyCashbacksApi;
import com.welvitix.data.net.api.UserApi;
import com.welvitix.data.net.api.UserApiV4;
import com.welvitix.data.net.api.UserApiV5;
import com.welvitix.data.storage.user.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserDataRepositoryFactory implements Factory<UserDataRepository> {
  private final RepositoryModule module;

  /**
   * This and appKeyProvider are both Provider<String>. Swapping them in a constructor or create
   * call still compiles, but passes the app key where the device UUID is expected and the reverse.
   */
  private final Provider<String> deviceUuidProvider;

  private final Provider<String> appKeyProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<UserApiV4> userApiV4Provider;

  private final Provider<UserApiV5> userApiV5Provider;

  /**
   * This is typed LegacyCashbacksApi and is passed on as the cashbacksApi argument of the module
   * method.
   */
  private final Provider<LegacyCashbacksApi> cashbacksApiProvider;

  private final Provider<InviteFriendApiV4> inviteFriendApiProvider;

  public RepositoryModule_ProvideUserDataRepositoryFactory(RepositoryModule module,
      Provider<String> deviceUuidProvider, Provider<String> appKeyProvider,
      Provider<UserStorage> userStorageProvider, Provider<UserApi> userApiProvider,
      Provider<UserApiV4> userApiV4Provider, Provider<UserApiV5> userApiV5Provider,
      Provider<LegacyCashbacksApi> cashbacksApiProvider,
      Provider<InviteFriendApiV4> inviteFriendApiProvider) {
    this.module = module;
    this.deviceUuidProvider = deviceUuidProvider;
    this.appKeyProvider = appKeyProvider;
    this.userStorageProvider = userStorageProvider;
    this.userApiProvider = userApiProvider;
    this.userApiV4Provider = userApiV4Provider;
    this.userApiV5Provider = userApiV5Provider;
    this.cashbacksApiProvider = cashbacksApiProvider;
    this.inviteFriendApiProvider = inviteFriendApiProvider;
  }

  @Override
  public UserDataRepository get() {
    // Arguments are evaluated left to right, so the device UUID is read first and the
    // invite-friend API last. An exception from one provider skips the rest and the module call.
    // All eight lookups repeat on each get().
    return provideUserDataRepository(module, deviceUuidProvider.get(), appKeyProvider.get(), userStorageProvider.get(), userApiProvider.get(), userApiV4Provider.get(), userApiV5Provider.get(), cashbacksApiProvider.get(), inviteFriendApiProvider.get());
  }

  public static RepositoryModule_ProvideUserDataRepositoryFactory create(RepositoryModule module,
      Provider<String> deviceUuidProvider, Provider<String> appKeyProvider,
      Provider<UserStorage> userStorageProvider, Provider<UserApi> userApiProvider,
      Provider<UserApiV4> userApiV4Provider, Provider<UserApiV5> userApiV5Provider,
      Provider<LegacyCashbacksApi> cashbacksApiProvider,
      Provider<InviteFriendApiV4> inviteFriendApiProvider) {
    return new RepositoryModule_ProvideUserDataRepositoryFactory(module, deviceUuidProvider, appKeyProvider, userStorageProvider, userApiProvider, userApiV4Provider, userApiV5Provider, cashbacksApiProvider, inviteFriendApiProvider);
  }

  public static UserDataRepository provideUserDataRepository(RepositoryModule instance,
      String deviceUuid, String appKey, UserStorage userStorage, UserApi userApi,
      UserApiV4 userApiV4, UserApiV5 userApiV5, LegacyCashbacksApi cashbacksApi,
      InviteFriendApiV4 inviteFriendApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataRepository(deviceUuid, appKey, userStorage, userApi, userApiV4, userApiV5, cashbacksApi, inviteFriendApi));
  }
}
