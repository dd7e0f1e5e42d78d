/*
 * Assembles the dependency graph for the web view with authentication. Builder collects the view,
 * url, showButton flag and two parent components, and build() rejects any that were never set.
 * WebViewWithAuthComponentImpl then constructs a WebViewWithAuthPresenter on demand from those
 * values plus the logger, router, user use cases and app key it fetches from the parents. Setters
 * can be called in any order and each rejects null, but build() must come last.
 */
package com.welvitix.cashback.webviewwithauth;

import com.welvitix.core.di.IAppComponent;
import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerWebViewWithAuthComponent {
  private DaggerWebViewWithAuthComponent() {
  }

  /**
   * Returns a fresh, empty Builder on each call, so two screens never share bound values.
   */
  public static WebViewWithAuthComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements WebViewWithAuthComponent.Builder {
    private IUseCaseComponent iUseCaseComponent;

    private IAppComponent iAppComponent;

    private WebViewWithAuthView view;

    private String url;

    private Boolean showButton;

    private Builder() {
    }

    @Override
    public Builder view(WebViewWithAuthView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder url(String url) {
      this.url = Preconditions.checkNotNull(url);
      return this;
    }

    @Override
    public Builder showButton(boolean showButton) {
      // The boolean is boxed before the check, so this call cannot fail; storing it as a Boolean
      // lets build() tell a flag that was never set (still null) from an explicit false.
      this.showButton = Preconditions.checkNotNull(showButton);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent component) {
      this.iUseCaseComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder appComponent(IAppComponent component) {
      this.iAppComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public WebViewWithAuthComponent build() {
      // Checks run in this order and the first value never given throws; passing false for
      // showButton still counts as set because only null fails.
      Preconditions.checkBuilderRequirement(view, WebViewWithAuthView.class);
      Preconditions.checkBuilderRequirement(url, String.class);
      Preconditions.checkBuilderRequirement(showButton, Boolean.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      Preconditions.checkBuilderRequirement(iAppComponent, IAppComponent.class);
      return new WebViewWithAuthComponentImpl(iUseCaseComponent, iAppComponent, view, url, showButton);
    }
  }

  public static final class WebViewWithAuthComponentImpl implements WebViewWithAuthComponent {
    private final IAppComponent iAppComponent;

    private final IUseCaseComponent iUseCaseComponent;

    private final WebViewWithAuthComponentImpl webViewWithAuthComponentImpl = this;

    private final String url;

    private final Boolean showButton;

    private final WebViewWithAuthView view;

    private WebViewWithAuthComponentImpl(IUseCaseComponent iUseCaseComponent,
        IAppComponent iAppComponentParam, WebViewWithAuthView viewParam, String urlParam,
        Boolean showButtonParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponent;

      this.url = urlParam;
      this.showButton = showButtonParam;
      this.iAppComponent = iAppComponentParam;
    }

    /**
     * Builds a new presenter on every call with no caching, asking the parents for the logger,
     * router, user use cases and app key each time; any of them returning null fails here rather
     * than inside the presenter.
     */
    private WebViewWithAuthPresenter getWebViewWithAuthPresenter() {
      return new WebViewWithAuthPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), url, showButton, Preconditions.checkNotNullFromComponent(iAppComponent.getRouter()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iAppComponent.getAppKey()));
    }

    @Override
    public WebViewWithAuthPresenter getPresenter() {
      return getWebViewWithAuthPresenter();
    }
  }
}
