/*
 * Implements ChooseOfferPriceComponent. The Builder stores the view, mediator and use-case
 * component, rejecting null at each setter, and build refuses to proceed until all three are set.
 * ChooseOfferPriceComponentImpl keeps the three references and creates a new presenter on every
 * getPresenter call. It reads the remaining dependencies from the use-case component at that
 * moment instead of caching them.
 */
package com.welvitix.checkout.offer_price;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.mediator.FeatureMediator;

import dagger.internal.Preconditions;

public final class DaggerChooseOfferPriceComponent {
  private DaggerChooseOfferPriceComponent() {
  }

  /**
   * This is the only way to get a builder, since the private constructor prevents creating the
   * outer class.
   */
  public static ChooseOfferPriceComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ChooseOfferPriceComponent.Builder {
    private IUseCaseComponent iUseCaseComponent;

    private ChooseOfferPriceView view;

    private FeatureMediator mediator;

    private Builder() {
    }

    @Override
    public Builder view(ChooseOfferPriceView view) {
      // Null fails here at once with a NullPointerException instead of being deferred to build.
      this.view = Preconditions.checkNotNull(view);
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
    public ChooseOfferPriceComponent build() {
      // A setter that was never called leaves its field null, and build then throws
      // IllegalStateException naming that type. When several are missing, the first one in this
      // check order is the one reported.
      Preconditions.checkBuilderRequirement(view, ChooseOfferPriceView.class);
      Preconditions.checkBuilderRequirement(mediator, FeatureMediator.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new ChooseOfferPriceComponentImpl(iUseCaseComponent, view, mediator);
    }
  }

  public static final class ChooseOfferPriceComponentImpl implements ChooseOfferPriceComponent {
    private final IUseCaseComponent iUseCaseComponent;

    private final ChooseOfferPriceComponentImpl chooseOfferPriceComponentImpl = this;

    private final FeatureMediator mediator;

    private final ChooseOfferPriceView view;

    private ChooseOfferPriceComponentImpl(IUseCaseComponent iUseCaseComponent,
        ChooseOfferPriceView viewParam, FeatureMediator mediatorParam) {

      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponent;
      this.mediator = mediatorParam;
    }

    @Override
    public ChooseOfferPricePresenter getPresenter() {
      // Each use-case getter result is null-checked, so a getter returning null throws here rather
      // than passing null to the presenter.
      return new ChooseOfferPricePresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), mediator, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalytics()));
    }
  }
}
