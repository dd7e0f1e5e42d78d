/*
 * Builds the payment method screen's presenter. builder() returns a Builder that needs a
 * ChoosePaymentMethodView and an IUseCaseComponent. build() then yields a
 * ChoosePaymentMethodComponentImpl that holds both and builds a ChoosePaymentMethodPresenter from
 * them whenever getPresenter is called.
 */
package com.welvitix.checkout.payment_method;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerChoosePaymentMethodComponent {
  private DaggerChoosePaymentMethodComponent() {
  }

  public static ChoosePaymentMethodComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ChoosePaymentMethodComponent.Builder {
    private ChoosePaymentMethodView view;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    /**
     * A null argument is rejected here at once. build fails separately if this setter was never
     * called.
     */
    @Override
    public Builder view(ChoosePaymentMethodView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    /**
     * Both requirements are checked before construction, so a missing view or use case component
     * fails here rather than later in getPresenter.
     */
    @Override
    public ChoosePaymentMethodComponent build() {
      Preconditions.checkBuilderRequirement(view, ChoosePaymentMethodView.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new ChoosePaymentMethodComponentImpl(iUseCaseComponent, view);
    }
  }

  public static final class ChoosePaymentMethodComponentImpl implements ChoosePaymentMethodComponent {
    private final IUseCaseComponent iUseCaseComponent;

    private final ChoosePaymentMethodView view;

    private final ChoosePaymentMethodComponentImpl choosePaymentMethodComponentImpl = this;

    private ChoosePaymentMethodComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        ChoosePaymentMethodView viewParam) {
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.view = viewParam;
    }

    /**
     * Five of the six constructor arguments come from the use case component, each checked for
     * null, and only the view comes from the builder. Nothing is cached, so each call returns a
     * new presenter.
     */
    @Override
    public ChoosePaymentMethodPresenter getPresenter() {
      return new ChoosePaymentMethodPresenter(Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()));
    }
  }
}
