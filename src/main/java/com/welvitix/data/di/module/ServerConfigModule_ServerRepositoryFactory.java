/*
 * Supplies ServerRepository instances through Dagger: get() takes a ServerStorage from its
 * provider and passes it to ServerConfigModule.serverRepository. ServerStorage is the type
 * ServerConfigModule_ServerStorageFactory produces, and ServerRepository is the input of
 * ServerConfigModule_ServerUseCaseFactory.
 */
package com.welvitix.data.di.module;

import com.welvitix.data.repository.server.ServerRepository;
import com.welvitix.data.storage.server.ServerStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServerConfigModule_ServerRepositoryFactory implements Factory<ServerRepository> {
  private final ServerConfigModule module;

  private final Provider<ServerStorage> serverStorageProvider;

  public ServerConfigModule_ServerRepositoryFactory(ServerConfigModule module,
      Provider<ServerStorage> serverStorageProvider) {
    this.module = module;
    this.serverStorageProvider = serverStorageProvider;
  }

  @Override
  public ServerRepository get() {
    return serverRepository(module, serverStorageProvider.get());
  }

  public static ServerConfigModule_ServerRepositoryFactory create(ServerConfigModule module,
      Provider<ServerStorage> serverStorageProvider) {
    return new ServerConfigModule_ServerRepositoryFactory(module, serverStorageProvider);
  }

  /**
   * Works without a factory instance; checkNotNullFromProvides throws NullPointerException if the
   * module method returns null, so null never reaches the caller.
   */
  public static ServerRepository serverRepository(ServerConfigModule instance,
      ServerStorage serverStorage) {
    return Preconditions.checkNotNullFromProvides(instance.serverRepository(serverStorage));
  }
}
