/*
 * Wires the internet store suggestions screen. A builder collects request codes, a SuggestsView, a
 * navigation router and a use-case component; all four are null-checked and required. getPresenter
 * builds an InternetSuggestsPresenter from the stored view, router and request codes, plus the
 * logger and cashback use cases. Those last two are fetched from the use-case component on every
 * call.
 */
package com.welvitix.cashback.internet.suggests;

import com.welvitix.cashback.basesuggests.SuggestsView;
import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerInternetSuggestsComponent {
  private DaggerInternetSuggestsComponent() {
  }

  public static InternetSuggestsComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements InternetSuggestsComponent.Builder {
    private SuggestsView view;

    private NavigationRouter router;

    private RootRequestCodes rootRequestCodes;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder rootRequestCodes(RootRequestCodes rootRequestCodes) {
      // Each setter throws NullPointerException on null and overwrites any earlier value. Setters
      // may be called in any order, since build checks them all.
      this.rootRequestCodes = Preconditions.checkNotNull(rootRequestCodes);
      return this;
    }

    @Override
    public Builder view(SuggestsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder useCasesComponent(
        IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public InternetSuggestsComponent build() {
      // A missing value makes build throw IllegalStateException naming its type. The request codes
      // are checked first, then view, router and use-case component.
      Preconditions.checkBuilderRequirement(rootRequestCodes, RootRequestCodes.class);
      Preconditions.checkBuilderRequirement(view, SuggestsView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new InternetSuggestsComponentImpl(iUseCaseComponent, rootRequestCodes, view, router);
    }
  }

  public static final class InternetSuggestsComponentImpl 
	  								implements InternetSuggestsComponent {
    private final InternetSuggestsComponentImpl internetSuggestsComponentImpl = this;

    private final SuggestsView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final NavigationRouter router;

    private final RootRequestCodes rootRequestCodes;

    /**
     * The constructor's parameter order (use cases, codes, view, router) differs from both the
     * setter order and the presenter's argument order. Only build calls it, so when adding a
     * dependency keep build and this signature in step.
     */
    private InternetSuggestsComponentImpl(IUseCaseComponent iUseCaseComponent, 
										  RootRequestCodes rootRequestCodes, SuggestsView view, 
										  NavigationRouter router) {
      this.view = view;
      this.iUseCaseComponent = iUseCaseComponent;
      this.router = router;
      this.rootRequestCodes = rootRequestCodes;
    }

    @Override
    public InternetSuggestsPresenter getPresenter() {
      // Builds a new presenter per call. The logger and cashback use cases are null-checked as
      // they come from the use-case component; the stored view, router and codes are passed as
      // held.
      return new InternetSuggestsPresenter(view, 
				Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), router, 
				rootRequestCodes, 
				Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCashbackUseCases()));
    }
  }
}
