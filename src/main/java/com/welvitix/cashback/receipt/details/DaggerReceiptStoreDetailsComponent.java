/*
 * Wires the receipt-store details screen through a builder. Callers set the view, the
 * ReceiptStore, the router, the mediator and a use-case component, then build a component whose
 * getPresenter creates a ReceiptStoreDetailsPresenter. Values are null-checked as each setter
 * runs, and their presence is checked again in build, so setters may be called in any order but
 * all five are required. The component fetches the logger, user use cases, analytics services and
 * QR cashback use cases from the use-case component for each presenter.
 */
package com.welvitix.cashback.receipt.details;

import com.welvitix.common.model.cashback.ReceiptStore;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerReceiptStoreDetailsComponent {
  private DaggerReceiptStoreDetailsComponent() {
  }

  public static ReceiptStoreDetailsComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ReceiptStoreDetailsComponent.Builder {
    private ReceiptStoreDetailsView view;

    private ReceiptStore store;

    private NavigationRouter router;

    private FeatureMediator mediator;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(ReceiptStoreDetailsView view) {
      // Each setter rejects null at once and overwrites any earlier value, so calling a setter
      // twice keeps only the last value. It returns the same builder so calls can be chained.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder store(ReceiptStore store) {
      this.store = Preconditions.checkNotNull(store);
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
    public ReceiptStoreDetailsComponent build() {
      // Fails with an IllegalStateException if a setter was never called. The checks run in this
      // order, so when several inputs are missing only the first is reported: the view, then the
      // store, and so on.
      Preconditions.checkBuilderRequirement(view, ReceiptStoreDetailsView.class);
      Preconditions.checkBuilderRequirement(store, ReceiptStore.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(mediator, FeatureMediator.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      // The builder is not cleared, so building again yields a second component that shares the
      // same inputs.
      return new ReceiptStoreDetailsComponentImpl(iUseCaseComponent, view, store, router, mediator);
    }
  }

  public static final class ReceiptStoreDetailsComponentImpl implements ReceiptStoreDetailsComponent {
    private final ReceiptStoreDetailsComponentImpl receiptStoreDetailsComponentImpl = this;

    private final ReceiptStoreDetailsView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final ReceiptStore store;

    private final NavigationRouter router;

    private final FeatureMediator mediator;

    private ReceiptStoreDetailsComponentImpl(IUseCaseComponent iUseCaseComponent,
        ReceiptStoreDetailsView viewParam, ReceiptStore storeParam, NavigationRouter routerParam,
        FeatureMediator mediatorParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponent;
      this.store = storeParam;
      this.router = routerParam;
      this.mediator = mediatorParam;
    }

    @Override
    public ReceiptStoreDetailsPresenter getPresenter() {
      // Arguments are positional: the Firebase analytics object fills the seventh slot and the
      // analytics facade the eighth. Each service taken from the use-case component is
      // null-checked before the presenter is built.
      return new ReceiptStoreDetailsPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), store, router, mediator, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getQrCashbackUseCases()));
    }
  }
}
