/*
 * Assembles a CashbackReceiptDetailsComponent through a fluent Builder and uses it to create
 * CashbackReceiptDetailsPresenter objects for one receipt. The caller gets the builder from the
 * static builder method, sets the view, router, mediator, receipt and use-case component, then
 * calls build, which fails if any of them is missing. The built component holds those five
 * objects. On each call, getPresenter pairs them with four services taken from the use-case
 * component.
 */
package com.welvitix.cashback.mycashback.receipts.details;

import com.welvitix.common.model.cashback.Receipt;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerCashbackReceiptDetailsComponent {
  private DaggerCashbackReceiptDetailsComponent() {
  }

  public static CashbackReceiptDetailsComponent.Builder builder() {
    return new Builder();
  }

  public static final class CashbackReceiptDetailsComponentImpl implements CashbackReceiptDetailsComponent {
    private final CashbackReceiptDetailsComponentImpl cashbackReceiptDetailsComponentImpl = this;

    private final CashbackReceiptDetailsView view;

    private final IUseCaseComponent iUseCaseComponent;

    /**
     * Fixed at build time, so every presenter from this component shows the same receipt; showing
     * a different receipt needs a new component.
     */
    private final Receipt receipt;

    private final NavigationRouter router;

    private final FeatureMediator mediator;

    private CashbackReceiptDetailsComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        CashbackReceiptDetailsView viewParam, NavigationRouter routerParam,
        FeatureMediator mediatorParam, Receipt receiptParam) {

      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.receipt = receiptParam;
      this.router = routerParam;
      this.mediator = mediatorParam;


    }

    @Override
    public CashbackReceiptDetailsPresenter getPresenter() {
      // Each call makes a new presenter and fetches logger, Firebase analytics, analytics facade
      // and QR cashback use cases again; checkNotNullFromComponent throws if the use-case
      // component returns null for any of them.
      return new CashbackReceiptDetailsPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), receipt, router, mediator, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getQrCashbackUseCases()));
    }
  }

  public static final class Builder implements CashbackReceiptDetailsComponent.Builder {
    private IUseCaseComponent iUseCaseComponent;

    private FeatureMediator mediator;

    private CashbackReceiptDetailsView view;

    private Receipt receipt;

    private NavigationRouter router;

    private Builder() {
    }

    @Override
    public Builder view(CashbackReceiptDetailsView view) {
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
    public Builder receipt(Receipt receipt) {
      // Rejects a null receipt immediately, so the build check below catches only a receipt that
      // was never set.
      this.receipt = Preconditions.checkNotNull(receipt);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public CashbackReceiptDetailsComponent build() {
      // Checks run in this order and the first unset field throws, naming its type, for instance
      // Receipt when receipt was skipped.
      Preconditions.checkBuilderRequirement(view, CashbackReceiptDetailsView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(mediator, FeatureMediator.class);
      Preconditions.checkBuilderRequirement(receipt, Receipt.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new CashbackReceiptDetailsComponentImpl(iUseCaseComponent, view, router, mediator, receipt);
    }
  }
}
