/*
 * Wires the balance-payment screen with Dagger: factory().create(view, useCaseComponent) checks
 * and keeps both. Each getPresenter() call builds a new BalancePaymentPresenter from the view plus
 * the logger, user, checkout, validation, checkout-data and analytics dependencies read from the
 * use-case component.
 */
package com.welvitix.checkout.balancepayment;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerBalancePaymentComponent {
  private DaggerBalancePaymentComponent() {
  }

  public static BalancePaymentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BalancePaymentComponent.Factory {
    private Factory() {
    }

    @Override
    public BalancePaymentComponent create(BalancePaymentView view,
        IUseCaseComponent iUseCaseComponent) {
      // Null arguments are rejected here with NullPointerException, so getPresenter() can rely on
      // both fields being set.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(iUseCaseComponent);
      return new BalancePaymentComponentImpl(iUseCaseComponent, view);
    }
  }

  public static final class BalancePaymentComponentImpl implements BalancePaymentComponent {
    private final BalancePaymentComponentImpl balancePaymentComponentImpl = this;

    private final BalancePaymentView view;

    private final IUseCaseComponent iUseCaseComponent;

    private BalancePaymentComponentImpl(IUseCaseComponent iUseCaseComponent,
        BalancePaymentView viewParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponent;
    }

    @Override
    public BalancePaymentPresenter getPresenter() {
      // Dependencies are fetched from the use-case component on every call, so this component
      // caches neither the presenter nor its dependencies; a null result from any getter throws
      // NullPointerException.
      return new BalancePaymentPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getValidationUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()));
    }
  }
}
