/*
 * Supplies PushActivityPresenter instances from six Providers, one per presenter constructor
 * argument. The constructor and create() store the providers untouched. get() asks each one for a
 * value at call time and forwards the values to newInstance, which calls the presenter constructor
 * directly.
 */
package com.welvitix.ui.push;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.push.PushPopup;
import com.welvitix.common.usecase.push.PushUseCase;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushActivityPresenter_Factory implements Factory<PushActivityPresenter> {
  private final Provider<Logger> loggerProvider;

  private final Provider<PushView> viewProvider;

  /**
   * Nothing here rejects a null popup, which matches the component builder's treatment of popup as
   * optional.
   */
  private final Provider<PushPopup> popupProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PushUseCase> pushUseCaseProvider;

  private final Provider<NavigationRouter> routerProvider;

  public PushActivityPresenter_Factory(Provider<Logger> loggerProvider,
      Provider<PushView> viewProvider, Provider<PushPopup> popupProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<PushUseCase> pushUseCaseProvider,
      Provider<NavigationRouter> routerProvider) {
    this.loggerProvider = loggerProvider;
    this.viewProvider = viewProvider;
    this.popupProvider = popupProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.pushUseCaseProvider = pushUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PushActivityPresenter get() {
    // Reads providers in constructor order: logger, view, popup, user use case, push use case,
    // router. A new presenter is built on each call.
    return newInstance(loggerProvider.get(), viewProvider.get(), popupProvider.get(), userUseCaseProvider.get(), pushUseCaseProvider.get(), routerProvider.get());
  }

  public static PushActivityPresenter_Factory create(Provider<Logger> loggerProvider,
      Provider<PushView> viewProvider, Provider<PushPopup> popupProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<PushUseCase> pushUseCaseProvider,
      Provider<NavigationRouter> routerProvider) {
    return new PushActivityPresenter_Factory(loggerProvider, viewProvider, popupProvider, userUseCaseProvider, pushUseCaseProvider, routerProvider);
  }

  /**
   * Argument order follows the presenter constructor, with logger first and router last.
   */
  public static PushActivityPresenter newInstance(Logger logger, PushView view, PushPopup popup,
      UserUseCase uuc, PushUseCase puc, NavigationRouter router) {
    return new PushActivityPresenter(logger, view, popup, uuc, puc, router);
  }
}
