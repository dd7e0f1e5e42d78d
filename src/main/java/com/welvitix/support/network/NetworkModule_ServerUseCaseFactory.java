/*
 * Supplies the ServerConfigUseCase that NetworkModule builds from a ServerRepository, the last
 * step of the storage, repository and use-case chain. The get() form resolves the repository
 * through a Provider, while the static proxy takes one directly;
 * DaggerNetworkComponent.provideServerUseCase uses the proxy with a repository built just for that
 * call. Both forms reject a null result.
 */
package com.welvitix.support.network;

import com.welvitix.data.repository.server.ServerRepository;
import com.welvitix.data.usecase.ServerConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ServerUseCaseFactory implements Factory<ServerConfigUseCase> {
  private final NetworkModule module;

  private final Provider<ServerRepository> serverRepoProvider;

  public NetworkModule_ServerUseCaseFactory(
      NetworkModule module, Provider<ServerRepository> serverRepoProvider) {
    this.module = module;
    this.serverRepoProvider = serverRepoProvider;
  }

  @Override
  public ServerConfigUseCase get() {
    // The repository is resolved only when get() runs, and a null use case from the module becomes
    // a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.serverUseCase(serverRepoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ServerUseCaseFactory create(
      NetworkModule module, Provider<ServerRepository> serverRepoProvider) {
    return new NetworkModule_ServerUseCaseFactory(module, serverRepoProvider);
  }

  /** Proxies {@link NetworkModule#serverUseCase(ServerRepository)}. */
  public static ServerConfigUseCase serverUseCase(NetworkModule instance, ServerRepository repo) {
    // No Provider is involved, so the repository passed in is used exactly as given.
    return Preconditions.checkNotNull(
        instance.serverUseCase(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
