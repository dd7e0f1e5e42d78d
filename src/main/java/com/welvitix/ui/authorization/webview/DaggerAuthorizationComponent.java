/*
 * Implements AuthorizationComponent. The builder collects the view, router, mediator, tab screen
 * and UseCasesComponent, and build checks that the required ones were set. The resulting component
 * creates presenters from those instances plus five dependencies fetched from UseCasesComponent.
 */
package com.welvitix.ui.authorization.webview;

import com.welvitix.common.model.root.Screen;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerAuthorizationComponent {
  private DaggerAuthorizationComponent() {
  }

  public static AuthorizationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters return the same builder, so calls can be chained in any order before build.
   */
  private static final class Builder implements AuthorizationComponent.Builder {
    private AuthorizationView view;

    private NavigationRouter router;

    private FeatureMediator mediator;

    private UseCasesComponent useCasesComponent;

    private Screen tabScreen;

    @Override
    public Builder view(AuthorizationView view) {
      // Rejects null at once with a NullPointerException. The router, mediator and
      // useCasesComponent setters do the same.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder mediator(FeatureMediator mediator) {
      this.mediator = Preconditions.checkNotNull(mediator);
      return this;
    }

    @Override
    public Builder tabScreen(Screen screen) {
      // The only setter without a null check, so a null screen is accepted and passed through.
      this.tabScreen = screen;
      return this;
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public AuthorizationComponent build() {
      // Throws if view, router, mediator or useCasesComponent was never set. tabScreen is not
      // checked, so leaving it out leaves it null.
      Preconditions.checkBuilderRequirement(view, AuthorizationView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(mediator, FeatureMediator.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new AuthorizationComponentImpl(useCasesComponent, view, router, mediator, tabScreen);
    }
  }

  private static final class AuthorizationComponentImpl implements AuthorizationComponent {
    private final AuthorizationView view;

    private final UseCasesComponent useCasesComponent;

    private final NavigationRouter router;

    private final FeatureMediator mediator;

    private final Screen tabScreen;

    private final AuthorizationComponentImpl authorizationComponentImpl = this;

    private AuthorizationComponentImpl(UseCasesComponent useCasesComponent,
        AuthorizationView view, NavigationRouter routerParam, FeatureMediator mediatorParam,
        Screen tabScreenParam) {
      this.view = view;
      this.useCasesComponent = useCasesComponent;
      this.router = routerParam;
      this.mediator = mediatorParam;
      this.tabScreen = tabScreenParam;
    }

    @Override
    public AuthorizationWebViewPresenter getPresenter() {
      // Builds a new presenter on each call. The logger, user use cases, analytics, A/B metrics
      // and push service are read from UseCasesComponent at that moment, and each must be non-null
      // or the check throws.
      return new AuthorizationWebViewPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), router, mediator, Preconditions.checkNotNullFromComponent(useCasesComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getPushService()), tabScreen);
    }
  }
}
