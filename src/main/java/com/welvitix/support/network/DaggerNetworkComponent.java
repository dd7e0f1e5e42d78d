/*
 * Assembles the network objects from a Context given through the Builder and a NetworkModule
 * created in build(). Each provideServerUseCase call builds a new chain: storage from the context,
 * a repository from that storage, then the use case from that repository; the component keeps none
 * of them. provideCache likewise asks the module again on every call.
 */
package com.welvitix.support.network;

import android.content.Context;

import com.welvitix.data.repository.server.ServerRepository;
import com.welvitix.data.storage.server.ServerStorage;
import com.welvitix.data.usecase.ServerConfigUseCase;

import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class DaggerNetworkComponent implements NetworkComponent {

  private final NetworkModule networkModule;

  private final Context context;

  private DaggerNetworkComponent(NetworkModule networkModule, Context context) {
    this.context = context;
    this.networkModule = networkModule;
  }

  public static NetworkComponent.Builder builder() {
    return new DaggerNetworkComponent.Builder();
  }

  /**
   * A new storage is requested on each call; nothing is cached.
   */
  private ServerStorage getServerStorage() {
    return NetworkModule_ServerStorageFactory.serverStorage(this.networkModule, this.context);
  }

  private ServerRepository getServerRepo() {
    return NetworkModule_ServerRepoFactory.serverRepo(this.networkModule, getServerStorage());
  }

  @Override
  public ServerConfigUseCase provideServerUseCase() {
    return NetworkModule_ServerUseCaseFactory.serverUseCase(this.networkModule, getServerRepo());
  }

  @Override
  public Cache provideCache() {
    return NetworkModule_ProvideHttpCacheFactory.provideHttpCache(this.networkModule, this.context);
  }

  private static final class Builder implements NetworkComponent.Builder {

    private Context context;

    private Builder() {}

    @Override
    public DaggerNetworkComponent.Builder context(Context context) {
      // A null context is rejected at once rather than when build runs.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public NetworkComponent build() {
      // build fails if context was never called.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new DaggerNetworkComponent(new NetworkModule(), context);
    }
  }
}
