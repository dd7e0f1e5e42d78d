/*
 * Wires the receipt suggestions screen's presenter for Dagger. A caller gets a Builder from
 * builder() and sets the root request codes, the suggestions view, the router and the use-case
 * component. build() then checks that all four were set and returns a component that holds them.
 * Each getPresenter() call on that component creates a presenter from the stored values plus the
 * logger and QR cashback use cases taken from the use-case component.
 */
package com.welvitix.cashback.receipt.suggests;

import com.welvitix.cashback.basesuggests.SuggestsView;
import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerReceiptSuggestsComponent {
  private DaggerReceiptSuggestsComponent() {}

  /**
   * Each call starts an independent Builder with all four fields unset.
   */
  public static ReceiptSuggestsComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ReceiptSuggestsComponent.Builder {
    private RootRequestCodes rootRequestCodes;

    private SuggestsView view;

    private NavigationRouter router;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {}

    @Override
    public Builder rootRequestCodes(RootRequestCodes rootRequestCodes) {
      // Null is rejected immediately with a NullPointerException, so a missing value surfaces at
      // the setter call rather than later.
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
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public ReceiptSuggestsComponent build() {
      // Throws IllegalStateException for the first of the four fields still unset; the checks run
      // in this order, so the reported type names the earliest one missing.
      Preconditions.checkBuilderRequirement(rootRequestCodes, RootRequestCodes.class);
      Preconditions.checkBuilderRequirement(view, SuggestsView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      // Arguments go to the constructor by role, with the use-case component first, regardless of
      // the order the setters were called.
      return new ReceiptSuggestsComponentImpl(
          iUseCaseComponent, rootRequestCodes, view, router);
    }
  }

  public static final class ReceiptSuggestsComponentImpl implements ReceiptSuggestsComponent {
    private final IUseCaseComponent iUseCaseComponent;

    private final RootRequestCodes rootRequestCodes;

    private final SuggestsView view;

    private final NavigationRouter router;

    private final ReceiptSuggestsComponentImpl receiptSuggestsComponentImpl = this;

    private ReceiptSuggestsComponentImpl(IUseCaseComponent iUseCaseComponentParam, RootRequestCodes rootRequestCodesParam, SuggestsView viewParam, NavigationRouter routerParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.router = routerParam;
      this.rootRequestCodes = rootRequestCodesParam;
    }

    @Override
    public ReceiptSuggestsPresenter getPresenter() {
      // Builds a new presenter per call from the held view, router and request codes. Unlike the
      // search screen, it takes no user use cases. A null logger or null cashback use cases from
      // the use-case component makes this call throw.
      return new ReceiptSuggestsPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), router, rootRequestCodes, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getQrCashbackUseCases()));
    }
  }
}
