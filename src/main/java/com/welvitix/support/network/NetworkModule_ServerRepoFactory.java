/*
 * Supplies a ServerRepository that NetworkModule builds from a ServerStorage. The instance form
 * resolves the storage through a Provider, while the static serverRepo proxy takes a storage
 * directly; DaggerNetworkComponent calls the proxy with a freshly built storage. Either path
 * rejects a null repository.
 */
package com.welvitix.support.network;

import com.welvitix.data.repository.server.ServerRepository;
import com.welvitix.data.storage.server.ServerStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ServerRepository; it asks the storage provider for a storage on each get().
 */
public final class NetworkModule_ServerRepoFactory implements Factory<ServerRepository> {

  private final NetworkModule module;

  /**
   * Never called in the constructor; it is consulted only inside get().
   */
  private final Provider<ServerStorage> serverStorageProvider;

  public NetworkModule_ServerRepoFactory(
      NetworkModule module, Provider<ServerStorage> serverStorageProvider) {
    this.module = module;
    this.serverStorageProvider = serverStorageProvider;
  }

  @Override
  public ServerRepository get() {
    // A null repository from the module ends here with a NullPointerException carrying the message
    // shown, rather than being handed to callers.
    return Preconditions.checkNotNull(
        module.serverRepo(serverStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ServerRepoFactory create(
      NetworkModule module, Provider<ServerStorage> serverStorageProvider) {
    // Equivalent to the constructor.
    return new NetworkModule_ServerRepoFactory(module, serverStorageProvider);
  }

  /**
   * Proxies {@link NetworkModule#serverRepo(ServerStorage)}.
   */
  public static ServerRepository serverRepo(NetworkModule instance, ServerStorage storage) {
    // Used by DaggerNetworkComponent.getServerRepo, which passes a new storage on each call, so
    // each call yields its own repository.
    return Preconditions.checkNotNull(
        instance.serverRepo(storage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
