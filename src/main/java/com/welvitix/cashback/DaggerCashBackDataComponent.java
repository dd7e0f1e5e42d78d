/*
 * Assembles the cashback data screen's dependency graph. A Builder collects the view, request
 * codes, router and a parent IUseCaseComponent, and build produces a CashBackDataComponentImpl
 * that holds them. getPresenter combines those four stored values with the logger, A/B metrics,
 * user, cashback, QR cashback and analytics objects fetched from the parent component to construct
 * a CashBackDataPresenter. All four builder values must be set before build, in any order.
 */
package com.welvitix.cashback;

import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerCashBackDataComponent {
  private DaggerCashBackDataComponent() {
  }

  public static CashBackDataComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CashBackDataComponent.Builder {
    private IUseCaseComponent iUseCaseComponent;

    private CashbackDataView view;

    private RootRequestCodes rootRequestCodes;

    private NavigationRouter router;

    private Builder() {
    }

    @Override
    public Builder view(CashbackDataView view) {
      // Null is rejected here with a NullPointerException, so a value can only be missing at build
      // if its setter was never called; calling a setter twice keeps the last value.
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
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public CashBackDataComponent build() {
      // Each check throws IllegalStateException naming the class when its setter was never called,
      // so a half-configured builder fails here rather than inside getPresenter.
      Preconditions.checkBuilderRequirement(view, CashbackDataView.class);
      Preconditions.checkBuilderRequirement(rootRequestCodes, RootRequestCodes.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      // The builder keeps its fields after build, so calling build again returns a second
      // component sharing the same view, router and parent component.
      return new CashBackDataComponentImpl(iUseCaseComponent, view, rootRequestCodes, router);
    }
  }

  public static final class CashBackDataComponentImpl implements CashBackDataComponent {
    private final CashBackDataComponentImpl cashBackDataComponentImpl = this;

    private final IUseCaseComponent iUseCaseComponent;

    private final CashbackDataView view;

    private final RootRequestCodes rootRequestCodes;

    private final NavigationRouter router;

    private CashBackDataComponentImpl(IUseCaseComponent iUseCaseComponent, CashbackDataView view,
        RootRequestCodes rootRequestCodes, NavigationRouter router) {
      this.view = view;
      this.iUseCaseComponent = iUseCaseComponent;
      this.router = router;
      this.rootRequestCodes = rootRequestCodes;
    }

    @Override
    public CashBackDataPresenter getPresenter() {
      // Every call makes a new presenter and asks the parent component afresh for each use case;
      // checkNotNullFromComponent throws NullPointerException if the parent returns null. The
      // presenter constructor is called directly, not through CashBackDataPresenter_Factory, so a
      // change to its parameters must be reflected both here and in that factory.
      return new CashBackDataPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), router, rootRequestCodes, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCashbackUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getQrCashbackUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalytics()));
    }
  }
}
