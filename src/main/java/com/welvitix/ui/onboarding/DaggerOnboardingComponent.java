/*
 * Assembles the onboarding screen's dependencies. The Builder collects the view, router,
 * permission id and the shared UseCasesComponent, and build() copies them into an
 * OnboardingComponentImpl. That implementation keeps no presenter of its own: each
 * createPresenter() call takes a logger and the onboarding use case from UseCasesComponent and
 * constructs a fresh OnboardingPresenter from them and the stored values. All setters must run
 * before build(), and calling a setter twice keeps the last value.
 */
package com.welvitix.ui.onboarding;

import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerOnboardingComponent {
  private DaggerOnboardingComponent() {
  }

  public static OnboardingComponent.Builder builder() {
    return new Builder();
  }

  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final OnboardingComponentImpl onboardingComponentImpl = this;

    private final OnboardingView view;

    private final UseCasesComponent useCasesComponent;

    /**
     * May be null, because the builder neither null-checks nor requires it, so the presenter can
     * receive null here.
     */
    private final String permissionId;

    private final NavigationRouter router;

    private OnboardingComponentImpl(UseCasesComponent useCasesComponentParam,
        OnboardingView viewParam, NavigationRouter routerParam, String permissionIdParam) {

      this.view = viewParam;
      this.useCasesComponent = useCasesComponentParam;
      this.permissionId = permissionIdParam;
      this.router = routerParam;


    }

    /**
     * Returns a new presenter on every call and reads the logger and use case again each time. A
     * null from either UseCasesComponent getter throws NullPointerException before the presenter
     * is built.
     */
    @Override
    public OnboardingPresenter createPresenter() {
      return new OnboardingPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), permissionId, router, Preconditions.checkNotNullFromComponent(useCasesComponent.getOnboardingUseCase()));
    }
  }

  private static final class Builder implements OnboardingComponent.Builder {
    private OnboardingView view;

    private NavigationRouter router;

    private String permissionId;

    private UseCasesComponent useCasesComponent;

    @Override
    public Builder view(OnboardingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    /**
     * Unlike the other setters, this one stores its argument without a null check, which keeps
     * permissionId optional.
     */
    @Override
    public Builder permissionId(String permissionId) {
      this.permissionId = permissionId;
      return this;
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public OnboardingComponent build() {
      // Each unset required input makes build() throw IllegalStateException, checked in the order
      // view, router, useCasesComponent. permissionId is not checked, so skipping its setter
      // leaves it null.
      Preconditions.checkBuilderRequirement(view, OnboardingView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new OnboardingComponentImpl(useCasesComponent, view, router, permissionId);
    }
  }
}
