/*
 * Creates WebViewWithAuthPresenter instances from seven Providers, one per constructor argument,
 * kept in the order the constructor takes them. The constructor and create() only store the
 * Providers; nothing is resolved until get(), which pulls one value from each Provider and passes
 * them on through newInstance.
 */
package com.welvitix.cashback.webviewwithauth;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewWithAuthPresenter_Factory implements Factory<WebViewWithAuthPresenter> {
  private final Provider<WebViewWithAuthView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<String> urlProvider;

  private final Provider<Boolean> showButtonProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<String> appKeyProvider;

  public WebViewWithAuthPresenter_Factory(Provider<WebViewWithAuthView> viewProvider,
      Provider<Logger> loggerProvider, Provider<String> urlProvider,
      Provider<Boolean> showButtonProvider, Provider<NavigationRouter> routerProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<String> appKeyProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.urlProvider = urlProvider;
    this.showButtonProvider = showButtonProvider;
    this.routerProvider = routerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public WebViewWithAuthPresenter get() {
    // Every call asks each Provider anew and returns a new presenter, so nothing is shared between
    // calls unless a Provider itself returns the same object. showButtonProvider must not yield
    // null, because newInstance takes a primitive boolean and unboxing null throws
    // NullPointerException.
    return newInstance(viewProvider.get(), loggerProvider.get(), urlProvider.get(), showButtonProvider.get(), routerProvider.get(), userUseCaseProvider.get(), appKeyProvider.get());
  }

  public static WebViewWithAuthPresenter_Factory create(Provider<WebViewWithAuthView> viewProvider,
      Provider<Logger> loggerProvider, Provider<String> urlProvider,
      Provider<Boolean> showButtonProvider, Provider<NavigationRouter> routerProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<String> appKeyProvider) {
    return new WebViewWithAuthPresenter_Factory(viewProvider, loggerProvider, urlProvider, showButtonProvider, routerProvider, userUseCaseProvider, appKeyProvider);
  }

  /**
   * Lets a caller that already holds the values build a presenter directly, with no Providers
   * involved.
   */
  public static WebViewWithAuthPresenter newInstance(WebViewWithAuthView view, Logger logger,
      String url, boolean showButton, NavigationRouter router, UserUseCase userUseCase,
      String appKey) {
    return new WebViewWithAuthPresenter(view, logger, url, showButton, router, userUseCase, appKey);
  }
}
