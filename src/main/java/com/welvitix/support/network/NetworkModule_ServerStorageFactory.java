/*
 * Supplies a ServerStorage that NetworkModule builds from a Context. The get() form resolves the
 * Context through a Provider, while the static proxy receives it directly and is called by
 * DaggerNetworkComponent at the start of the storage, repository and use-case chain. A null
 * storage is turned into a NullPointerException in either form.
 */
package com.welvitix.support.network;

import android.content.Context;

import com.welvitix.data.storage.server.ServerStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ServerStorageFactory implements Factory<ServerStorage> {

  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ServerStorageFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerStorage get() {
    // The Context is fetched from the provider on every call, and the module is asked for a new
    // storage each time.
    return Preconditions.checkNotNull(
        module.serverStorage(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ServerStorageFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ServerStorageFactory(module, contextProvider);
  }

  /**
   * Proxies {@link NetworkModule#serverStorage(Context)}.
   */
  public static ServerStorage serverStorage(NetworkModule instance, Context context) {
    // Same null rule as get(); the component calls this with the Context it was built with.
    return Preconditions.checkNotNull(
        instance.serverStorage(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
