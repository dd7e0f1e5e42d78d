/*
 * Implements PaymentDataComponent. The Builder stores the view, navigation data and use-case
 * component, rejecting null at each setter, and build requires all three to be set.
 * PaymentDataComponentImpl creates a new PaymentDataPresenter on every getPresenter call. It
 * builds it from the view plus eight dependencies fetched from the use-case component at call
 * time.
 */
package com.welvitix.checkout.payment_data;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.tools.DealsNavigationData;

import dagger.internal.Preconditions;

public final class DaggerPaymentDataComponent {
  private DaggerPaymentDataComponent() {
  }

  /**
   * This is the only source of builders, because the outer class has a private constructor.
   */
  public static PaymentDataComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PaymentDataComponent.Builder {
    private IUseCaseComponent iUseCaseComponent;

    private PaymentDataView view;

    private DealsNavigationData dealsNavigationData;

    private Builder() {
    }

    @Override
    public Builder view(PaymentDataView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder dealsNavigationData(DealsNavigationData dealsNavigationData) {
      // Null throws NullPointerException here, before build is reached.
      this.dealsNavigationData = Preconditions.checkNotNull(dealsNavigationData);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent useCasesComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public PaymentDataComponent build() {
      // Any field still null makes build throw IllegalStateException naming its type. The checks
      // run in the order view, navigation data, use-case component.
      Preconditions.checkBuilderRequirement(view, PaymentDataView.class);
      Preconditions.checkBuilderRequirement(dealsNavigationData, DealsNavigationData.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new PaymentDataComponentImpl(iUseCaseComponent, view, dealsNavigationData);
    }
  }

  public static final class PaymentDataComponentImpl implements PaymentDataComponent {
    private final IUseCaseComponent iUseCaseComponent;

    private final PaymentDataComponentImpl paymentDataComponentImpl = this;

    private final PaymentDataView view;

    private PaymentDataComponentImpl(IUseCaseComponent iUseCaseComponent, PaymentDataView viewParam,
        DealsNavigationData dealsNavigationDataParam) {

      this.iUseCaseComponent = iUseCaseComponent;
      this.view = viewParam;
    }

    @Override
    public PaymentDataPresenter getPresenter() {
      // Arguments follow the presenter's constructor order: checkout use cases, checkout data,
      // user use cases, view, logger, balance, analytics facade, Firebase analytics, analytics.
      // Each getter result is null-checked before use.
      return new PaymentDataPresenter(Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getBalanceUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalytics()));
    }
  }
}
