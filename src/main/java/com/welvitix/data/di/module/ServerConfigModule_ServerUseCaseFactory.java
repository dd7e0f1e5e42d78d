/*
 * Supplies ServerConfigUseCase through Dagger, the last link after storage and repository: get()
 * takes a ServerRepository from its provider and passes it to ServerConfigModule.serverUseCase.
 * create builds the factory around a module and a provider, and serverUseCase makes the module
 * call directly for a caller that already holds a repository.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.repository.server.ServerRepository;
import com.welvitix.data.usecase.ServerConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServerConfigModule_ServerUseCaseFactory implements Factory<ServerConfigUseCase> {
  private final ServerConfigModule module;

  private final Provider<ServerRepository> serverRepositoryProvider;

  public ServerConfigModule_ServerUseCaseFactory(ServerConfigModule module,
      Provider<ServerRepository> serverRepositoryProvider) {
    this.module = module;
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public ServerConfigUseCase get() {
    return serverUseCase(module, serverRepositoryProvider.get());
  }

  public static ServerConfigModule_ServerUseCaseFactory create(ServerConfigModule module,
      Provider<ServerRepository> serverRepositoryProvider) {
    return new ServerConfigModule_ServerUseCaseFactory(module, serverRepositoryProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static ServerConfigUseCase serverUseCase(ServerConfigModule instance,
      ServerRepository serverRepository) {
    return Preconditions.checkNotNullFromProvides(instance.serverUseCase(serverRepository));
  }
}
