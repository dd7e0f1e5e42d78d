/*
 * Builds the promo codes screen's component. The builder collects the view and the use case
 * component, and build checks that both were set before it creates the implementation. Each
 * getPresenter call creates a new PromoCodesPresenter from the view and four dependencies read
 * from the use case component.
 */
package com.welvitix.checkout.promo_codes;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerPromoCodesComponent {
  private DaggerPromoCodesComponent() {
  }

  public static PromoCodesComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PromoCodesComponent.Builder {
    private PromoCodesView view;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(PromoCodesView view) {
      // Passing null throws NullPointerException here, at once, rather than later at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent component) {
      this.iUseCaseComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public PromoCodesComponent build() {
      // A missing view or use case component throws IllegalStateException here, and the message
      // names the missing type.
      Preconditions.checkBuilderRequirement(view, PromoCodesView.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new PromoCodesComponentImpl(iUseCaseComponent, view);
    }
  }

  public static final class PromoCodesComponentImpl implements PromoCodesComponent {
    private final IUseCaseComponent iUseCaseComponent;

    private final PromoCodesView view;

    private final PromoCodesComponentImpl promoCodesComponentImpl = this;

    private PromoCodesComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        PromoCodesView viewParam) {

      this.iUseCaseComponent = iUseCaseComponentParam;
      this.view = viewParam;
    }

    private PromoCodesPresenter getPromoCodesPresenter() {
      // Nothing is cached: the dependencies are fetched again and a new presenter is made on every
      // call. A null from any of the four getters throws NullPointerException.
      return new PromoCodesPresenter(Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()));
    }

    @Override
    public PromoCodesPresenter getPresenter() {
      return getPromoCodesPresenter();
    }
  }
}
