/*
 * Assembles the cashback-orders screen's dependencies with Dagger. The Builder takes five inputs:
 * a view, request codes, a router, a mediator and a use-case component. Each input is checked for
 * null when it is set, and build() throws if any of them was never set. build() then passes all
 * five to CashbackOrdersComponentImpl. Its getPresenter() combines the four caller-supplied values
 * with a logger, Firebase analytics, cashback use cases and an analytics facade, all read from the
 * use-case component.
 */
package com.welvitix.cashback.mycashback.orders;

import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerCashbackOrdersComponent {
  /**
   * Private so that builder() is the only way in.
   */
  private DaggerCashbackOrdersComponent() {
  }

  public static CashbackOrdersComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CashbackOrdersComponent.Builder {
    private CashbackOrdersView view;

    private RootRequestCodes rootRequestCodes;

    private NavigationRouter router;

    private FeatureMediator mediator;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(CashbackOrdersView view) {
      // Each setter rejects null when called, so the checks in build() only catch setters that
      // were skipped.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder rootRequestCodes(RootRequestCodes rootRequestCodes) {
      this.rootRequestCodes = Preconditions.checkNotNull(rootRequestCodes);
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
    public Builder useCasesComponent(IUseCaseComponent useCasesComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public CashbackOrdersComponent build() {
      // The checks run in this order, so if several inputs are missing, the first one in this list
      // is the one reported.
      Preconditions.checkBuilderRequirement(view, CashbackOrdersView.class);
      Preconditions.checkBuilderRequirement(rootRequestCodes, RootRequestCodes.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(mediator, FeatureMediator.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      // The Impl constructor takes the use-case component first, then the view, request codes,
      // router and mediator, which differs from the order of the builder's setters.
      return new CashbackOrdersComponentImpl(iUseCaseComponent, view, rootRequestCodes, router, mediator);
    }
  }

  public static final class CashbackOrdersComponentImpl implements CashbackOrdersComponent {
    private final CashbackOrdersComponentImpl cashbackOrdersComponentImpl = this;

    private final CashbackOrdersView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final NavigationRouter router;

    private final FeatureMediator mediator;

    private final RootRequestCodes rootRequestCodes;

    private CashbackOrdersComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        CashbackOrdersView viewParam, RootRequestCodes rootRequestCodesParam,
        NavigationRouter routerParam, FeatureMediator mediatorParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.router = routerParam;
      this.mediator = mediatorParam;
      this.rootRequestCodes = rootRequestCodesParam;
    }

    @Override
    public CashbackOrdersPresenter getPresenter() {
      // Four arguments are read from the use-case component on every call.
      // checkNotNullFromComponent throws if any getter returns null, so a presenter is never built
      // with a null logger, analytics or use cases. Each call returns a new presenter.
      return new CashbackOrdersPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), router, mediator, rootRequestCodes, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCashbackUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()));
    }
  }
}
