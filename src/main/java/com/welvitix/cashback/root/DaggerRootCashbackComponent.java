/*
 * Assembles RootCashbackPresenter instances from four objects the caller supplies. A caller gets a
 * Builder from builder(), sets the view, router, request codes and use-case component, then calls
 * build(). The resulting RootCashbackComponentImpl keeps those four references. On each
 * getPresenter() call it pulls the logger, metrics, analytics and use cases from the
 * IUseCaseComponent, checks each for null and constructs a new presenter. Nothing is cached, so
 * every getPresenter() call yields a fresh presenter and a fresh use-case bundle.
 */
package com.welvitix.cashback.root;

import com.welvitix.common.usecase.cashback.RootCashbackPresenterUseCases;
import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerRootCashbackComponent {
  /**
   * Private so no instance exists; the only entry point is the static builder().
   */
  private DaggerRootCashbackComponent() {
  }

  public static RootCashbackComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements RootCashbackComponent.Builder {
    private RootCashbackView view;

    private NavigationRouter router;

    private RootRequestCodes rootRequestCodes;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(RootCashbackView view) {
      // checkNotNull throws at once on a null argument, so a bad value is caught at the setter
      // rather than later inside the presenter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder rootRequestCodes(RootRequestCodes rootRequestCodes) {
      this.rootRequestCodes = Preconditions.checkNotNull(rootRequestCodes);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public RootCashbackComponent build() {
      // All four setters must have been called before build(); each check throws naming the class
      // of the first value still unset, so the order of the setter calls does not matter.
      Preconditions.checkBuilderRequirement(view, RootCashbackView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(rootRequestCodes, RootRequestCodes.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new RootCashbackComponentImpl(iUseCaseComponent, view, router, rootRequestCodes);
    }
  }

  public static final class RootCashbackComponentImpl implements RootCashbackComponent {
    private final NavigationRouter router;

    private final RootRequestCodes rootRequestCodes;

    private final RootCashbackView view;

    private final RootCashbackComponentImpl rootCashbackComponentImpl = this;

    private final IUseCaseComponent iUseCaseComponent;

    private RootCashbackComponentImpl(IUseCaseComponent iUseCaseComponent,
        RootCashbackView viewParam, NavigationRouter routerParam,
        RootRequestCodes rootRequestCodesParam) {

      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponent;
      this.router = routerParam;
      this.rootRequestCodes = rootRequestCodesParam;
    }

    /**
     * Bundles four use-case groups from the component into one object; checkNotNullFromComponent
     * throws if the component returns null for any of them.
     */
    private RootCashbackPresenterUseCases rootCashbackPresenterUseCases() {
      return new RootCashbackPresenterUseCases(Preconditions.checkNotNullFromComponent(iUseCaseComponent.getBannersUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCashbackUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getQrCashbackUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLocationUseCases()));
    }

    @Override
    public RootCashbackPresenter getPresenter() {
      // The presenter gets CashbackUseCases twice, once directly and once inside the bundle from
      // rootCashbackPresenterUseCases(); whether both are the same instance depends on what
      // IUseCaseComponent returns on repeated calls.
      return new RootCashbackPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbMetrics()), router, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCashbackUseCases()), rootRequestCodes, rootCashbackPresenterUseCases(), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalytics()));
    }
  }
}
