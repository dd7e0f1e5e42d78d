/*
 * Builds the dependency graph behind the Profile tab and hands out ProfilePresenter instances.
 * builder() gives a fresh Builder whose setters each reject null at once. build() then insists
 * that all six inputs were set and wraps them in ProfileComponentImpl. That component keeps the
 * references and, on every getPresenter call, creates a new presenter, pulling the logger, context
 * and use cases from UseCasesComponent at that moment.
 */
package com.welvitix.ui.root.profile;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.core.tools.GooglePay;
import com.welvitix.core.tools.Sbp;
import com.welvitix.di.component.UseCasesComponent;

public final class DaggerProfileComponent {
  /**
   * Not instantiable; the only entry point is builder().
   */
  private DaggerProfileComponent() {
  }

  /**
   * Returns a new builder each time, so separate screens never share partly filled state.
   */
  public static ProfileComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ProfileComponent.Builder {
    private UseCasesComponent useCasesComponent;

    private ProfileView view;

    private NavigationRouter router;

    private Sbp sbp;

    private GooglePay googlePay;

    private FeatureMediator mediator;

    @Override
    public Builder useCasesComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public Builder view(ProfileView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = checkNotNull(router);
      return this;
    }

    @Override
    public Builder sbp(Sbp sbp) {
      this.sbp = checkNotNull(sbp);
      return this;
    }

    @Override
    public Builder googlePay(GooglePay googlePay) {
      this.googlePay = checkNotNull(googlePay);
      return this;
    }

    @Override
    public Builder mediator(FeatureMediator mediator) {
      this.mediator = checkNotNull(mediator);
      return this;
    }

    @Override
    public ProfileComponent build() {
      // Each requirement check throws IllegalStateException naming the missing type, so a builder
      // chain that skips a setter fails here rather than when the presenter is used.
      checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      checkBuilderRequirement(view, ProfileView.class);
      checkBuilderRequirement(router, NavigationRouter.class);
      checkBuilderRequirement(sbp, Sbp.class);
      checkBuilderRequirement(googlePay, GooglePay.class);
      checkBuilderRequirement(mediator, FeatureMediator.class);
      return new ProfileComponentImpl(useCasesComponent, view, router, sbp, googlePay, mediator);
    }
  }

  private static final class ProfileComponentImpl implements ProfileComponent {
    private final UseCasesComponent useCasesComponent;

    private final ProfileView view;

    private final NavigationRouter router;

    private final Sbp sbp;

    private final GooglePay googlePay;

    private final ProfileComponentImpl profileComponentImpl = this;

    private ProfileComponentImpl(UseCasesComponent useCasesComponentParam, ProfileView viewParam,
        NavigationRouter routerParam, Sbp sbpParam, GooglePay googlePayParam,
        FeatureMediator mediatorParam) {
      this.useCasesComponent = useCasesComponentParam;
      this.view = viewParam;
      this.router = routerParam;
      this.sbp = sbpParam;
      this.googlePay = googlePayParam;
    }

    @Override
    public ProfilePresenter getPresenter() {
      // No instance is cached: each call yields a new ProfilePresenter. Values taken from
      // UseCasesComponent go through checkNotNullFromComponent, which throws NullPointerException
      // if that component returns null. The per-filter coupon use case map that the presenter
      // loads from comes from getMyCouponsUseCases.
      return new ProfilePresenter(view, checkNotNullFromComponent(useCasesComponent.getLogger()), checkNotNullFromComponent(useCasesComponent.getContext()), router, sbp, googlePay, checkNotNullFromComponent(useCasesComponent.getProfileUseCases()), checkNotNullFromComponent(useCasesComponent.getMyCouponsUseCases()), checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()));
    }
  }
}
