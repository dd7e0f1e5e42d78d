/*
 * Supplies CurrentServerPresenter instances through Dagger's Factory contract. create() captures
 * five Providers, one per constructor argument, and they are only read when get() is called. get()
 * resolves all five and delegates to newInstance. newInstance is the single place that calls the
 * presenter constructor, with view, logger, user use case, current-server use case and
 * server-config use case in that order.
 */
package com.welvitix.settings.currentserver;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.serverconfig.CurrentServerUseCase;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.data.usecase.ServerConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentServerPresenter_Factory implements Factory<CurrentServerPresenter> {
  private final Provider<CurrentServerView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<CurrentServerUseCase> currentServerUseCaseProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  private CurrentServerPresenter_Factory(Provider<CurrentServerView> viewProvider,
      Provider<Logger> loggerProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<CurrentServerUseCase> currentServerUseCaseProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.currentServerUseCaseProvider = currentServerUseCaseProvider;
    this.serverConfigUseCaseProvider = serverConfigUseCaseProvider;
  }

  @Override
  public CurrentServerPresenter get() {
    // Builds a fresh presenter on each call. The providers are read in constructor order, so any
    // provider with side effects runs in that order.
    return newInstance(viewProvider.get(), loggerProvider.get(), userUseCaseProvider.get(), currentServerUseCaseProvider.get(), serverConfigUseCaseProvider.get());
  }

  public static CurrentServerPresenter_Factory create(Provider<CurrentServerView> viewProvider,
      Provider<Logger> loggerProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<CurrentServerUseCase> currentServerUseCaseProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider) {
    // The constructor is private, so this is the way to obtain a factory. No provider is invoked
    // or null-checked at this point.
    return new CurrentServerPresenter_Factory(viewProvider, loggerProvider, userUseCaseProvider, currentServerUseCaseProvider, serverConfigUseCaseProvider);
  }

  // Lets a caller that already holds the five dependencies build a presenter directly.
  // CurrentServerUseCase and ServerConfigUseCase are different types, so each must go in its own
  // slot.
  public static CurrentServerPresenter newInstance(CurrentServerView view, Logger logger,
      UserUseCase userUseCase, CurrentServerUseCase currentServerUseCase,
      ServerConfigUseCase serverConfigUseCase) {
    return new CurrentServerPresenter(view, logger, userUseCase, currentServerUseCase, serverConfigUseCase);
  }
}
