/*
 * Builds a ServerConfigUseCase from one Android Context. The builder takes the Context, and build
 * wraps it with a fresh ServerConfigModule. Each getServerUseCase call then runs a chain: storage
 * from the Context, repository from that storage, use case from that repository.
 */
package com.welvitix.data.di.component;

import android.content.Context;

import com.welvitix.data.di.module.ServerConfigModule;
import com.welvitix.data.di.module.ServerConfigModule_ServerRepositoryFactory;
import com.welvitix.data.di.module.ServerConfigModule_ServerStorageFactory;
import com.welvitix.data.di.module.ServerConfigModule_ServerUseCaseFactory;
import com.welvitix.data.repository.server.ServerRepository;
import com.welvitix.data.storage.server.ServerStorage;
import com.welvitix.data.usecase.ServerConfigUseCase;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerServerConfigComponent {
  private DaggerServerConfigComponent() {
  }

  // Each call returns a new Builder with no shared state, so two builders produce two independent
  // components.
  public static ServerConfigComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ServerConfigComponent.Builder {
    private Context context;

    @Override
    public Builder context(Context context) {
      // A null Context fails here at once with a NullPointerException instead of later inside the
      // module.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public ServerConfigComponent build() {
      // Throws IllegalStateException if context was never called, so context must be called before
      // build.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new ServerConfigComponentImpl(new ServerConfigModule(), context);
    }
  }

  private static final class ServerConfigComponentImpl implements ServerConfigComponent {
    private final ServerConfigComponentImpl serverConfigComponentImpl = this;

    private final ServerConfigModule serverConfigModule;

    private final Context context;

    private ServerConfigComponentImpl(ServerConfigModule serverConfigModuleParam,
        Context contextParam) {
      this.serverConfigModule = serverConfigModuleParam;
      this.context = contextParam;
    }

    private ServerStorage serverStorage() {
      return ServerConfigModule_ServerStorageFactory.serverStorage(serverConfigModule, context);
    }

    private ServerRepository serverRepository() {
      return ServerConfigModule_ServerRepositoryFactory.serverRepository(serverConfigModule, serverStorage());
    }

    @Override
    public ServerConfigUseCase getServerUseCase() {
      // Nothing is cached at this level: every call requests a new repository, which requests a
      // new storage, so the whole chain runs again.
      return ServerConfigModule_ServerUseCaseFactory.serverUseCase(serverConfigModule, serverRepository());
    }
  }
}
