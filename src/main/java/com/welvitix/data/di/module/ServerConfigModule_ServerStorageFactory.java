/*
 * Supplies ServerStorage instances through Dagger by passing the Context from the injected
 * provider to ServerConfigModule.serverStorage; the result is the type the repository factory's
 * provider hands on.
 */
package com.welvitix.data.di.module;

import android.content.Context;

import com.welvitix.data.storage.server.ServerStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServerConfigModule_ServerStorageFactory implements Factory<ServerStorage> {
  private final ServerConfigModule module;

  private final Provider<Context> contextProvider;

  public ServerConfigModule_ServerStorageFactory(ServerConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the Context provider and calls the module method on every invocation; this class caches
   * no result.
   */
  @Override
  public ServerStorage get() {
    return serverStorage(module, contextProvider.get());
  }

  public static ServerConfigModule_ServerStorageFactory create(ServerConfigModule module,
      Provider<Context> contextProvider) {
    return new ServerConfigModule_ServerStorageFactory(module, contextProvider);
  }

  public static ServerStorage serverStorage(ServerConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.serverStorage(context));
  }
}
