/*
 * Assembles a CashbackReceiptsComponent through a fluent Builder and uses it to create
 * CashbackReceiptsPresenter objects. Callers get the builder from the static builder method and
 * set the view, root request codes, router, feature mediator and use-case component in any order.
 * They then call build, which fails if any of the five is missing. The resulting component keeps
 * those five objects and, on each getPresenter call, combines them with four services fetched from
 * the use-case component.
 */
package com.welvitix.cashback.mycashback.receipts;

import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerCashbackReceiptsComponent {
  /**
   * Private, so the class can be reached only through the static builder method.
   */
  private DaggerCashbackReceiptsComponent() {
  }

  public static CashbackReceiptsComponent.Builder builder() {
    return new Builder();
  }

  public static final class CashbackReceiptsComponentImpl implements CashbackReceiptsComponent {
    private final CashbackReceiptsComponentImpl cashbackReceiptsComponentImpl = this;

    private final CashbackReceiptsView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final NavigationRouter router;

    private final FeatureMediator mediator;

    private final RootRequestCodes rootRequestCodes;

    private CashbackReceiptsComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        CashbackReceiptsView viewParam, RootRequestCodes rootRequestCodesParam, NavigationRouter routerParam, FeatureMediator mediatorParam) {

      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.router = routerParam;
      this.mediator = mediatorParam;
      this.rootRequestCodes = rootRequestCodesParam;


    }

    @Override
    public CashbackReceiptsPresenter getPresenter() {
      // Creates a new presenter on each call. Logger, Firebase analytics, QR cashback use cases
      // and analytics facade are requested from the use-case component every time, and
      // checkNotNullFromComponent throws if any of them comes back null. View, router, mediator
      // and request codes are the same objects for every presenter.
      return new CashbackReceiptsPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), router, mediator, rootRequestCodes, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getQrCashbackUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()));
    }
  }

  public static final class Builder implements CashbackReceiptsComponent.Builder {
    private IUseCaseComponent iUseCaseComponent;

    private FeatureMediator mediator;

    private CashbackReceiptsView view;

    private RootRequestCodes rootRequestCodes;

    private NavigationRouter router;

    private Builder() {
    }

    @Override
    public Builder view(CashbackReceiptsView view) {
      // Null is rejected when the value is set, so build never sees an explicitly passed null;
      // calling a setter again replaces the earlier value.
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
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public CashbackReceiptsComponent build() {
      // Each check throws when its field was never set and names the missing type, for example
      // NavigationRouter if router was skipped; the checks run in this order, so the first unset
      // field is the one reported.
      Preconditions.checkBuilderRequirement(view, CashbackReceiptsView.class);
      Preconditions.checkBuilderRequirement(rootRequestCodes, RootRequestCodes.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(mediator, FeatureMediator.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      // Arguments follow the Impl constructor order, which differs from the setter order, so match
      // them by type when editing.
      return new CashbackReceiptsComponentImpl(iUseCaseComponent, view, rootRequestCodes, router, mediator);
    }
  }
}
