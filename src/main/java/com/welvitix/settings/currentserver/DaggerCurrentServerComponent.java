/*
 * Implements CurrentServerComponent through a builder. view, serverUseCase and useCaseComponent
 * are set on the Builder and null-checked as they arrive, then checked again for presence in
 * build(). build() hands them to CurrentServerComponentImpl, which keeps them and creates a new
 * CurrentServerPresenter on each createPresenter() call. The setters can be called in any order,
 * but all three must be set before build().
 */
package com.welvitix.settings.currentserver;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.data.usecase.ServerConfigUseCase;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCurrentServerComponent {
  private DaggerCurrentServerComponent() {
  }

  public static CurrentServerComponent.Builder builder() {
    return new Builder();
  }

  public static final class CurrentServerComponentImpl implements CurrentServerComponent {
    private final CurrentServerComponentImpl currentServerComponentImpl = this;

    private final CurrentServerView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final ServerConfigUseCase serverUseCase;

    public CurrentServerComponentImpl(IUseCaseComponent iUseCaseComponent, CurrentServerView viewParam,
        ServerConfigUseCase serverUseCaseParam) {

      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponent;

      this.serverUseCase = serverUseCaseParam;
    }

    @Override
    public CurrentServerPresenter createPresenter() {
      // The CurrentServerUseCase slot is filled from the use-case component's
      // getServerConfigUseCase(), while the last argument is the ServerConfigUseCase given to the
      // builder. Only values from the component go through checkNotNullFromComponent, because the
      // builder inputs were already null-checked on entry.
      return new CurrentServerPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getServerConfigUseCase()), serverUseCase);
    }
  }

  public static final class Builder implements CurrentServerComponent.Builder {
    private CurrentServerView view;

    private ServerConfigUseCase serverUseCase;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(CurrentServerView view) {
      // Rejects null immediately. Calling a setter a second time simply replaces the earlier
      // value, for this setter and the two below.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder serverUseCase(ServerConfigUseCase serverUseCase) {
      this.serverUseCase = Preconditions.checkNotNull(serverUseCase);
      return this;
    }

    @Override
    public Builder useCaseComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public CurrentServerComponent build() {
      // Checks run in this order and the first unset value throws, naming its type. So if all
      // three are unset, only CurrentServerView is reported.
      Preconditions.checkBuilderRequirement(view, CurrentServerView.class);
      Preconditions.checkBuilderRequirement(serverUseCase, ServerConfigUseCase.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new CurrentServerComponentImpl(iUseCaseComponent, view, serverUseCase);
    }
  }
}
